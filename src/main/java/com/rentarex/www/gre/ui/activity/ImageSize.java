package com.rentarex.www.gre.ui.activity;

import java.io.Serializable;

/**
 * 点开大图前缩略图的宽高，大图加载出来之前按这个大小占位
 */
public class ImageSize implements Serializable {

    private int width;
    private int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
