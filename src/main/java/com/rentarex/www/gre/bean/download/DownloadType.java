/*
 * A single-method contract; each implementation shown returns its own constant int code from
 * getType.
 */
package com.rentarex.www.gre.bean.download;

public interface DownloadType {
    int getType();
}
