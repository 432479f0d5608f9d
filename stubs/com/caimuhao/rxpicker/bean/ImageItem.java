/*
 * Replaces com.caimuhao.rxpicker.bean.ImageItem of RxPicker 1.1 (caimuhao, not served by any registry):
 * one picked image, by its file path.
 */
package com.caimuhao.rxpicker.bean;

public class ImageItem {
    private String path;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
