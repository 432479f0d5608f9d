/*
 * Holds one downloading-title string, null until set, and reports the constant type code 100
 * through DownloadType, which differs from DownloadEndTitle's 102.
 */
package com.rentarex.www.gre.bean.download;

public class DownloadingTitle implements DownloadType {
    private String mDownloadingTitle;

    public String getDownloadingTitle() {
        return mDownloadingTitle;
    }

    public void setDownloadingTitle(String downloadingTitle) {
        mDownloadingTitle = downloadingTitle;
    }

    @Override
    public int getType() {
        return 100;
    }
}
