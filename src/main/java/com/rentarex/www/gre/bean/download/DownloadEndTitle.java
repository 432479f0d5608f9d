/*
 * Holds one download title string, null until set, and reports the constant type code 102 through
 * DownloadType.
 */
package com.rentarex.www.gre.bean.download;

public class DownloadEndTitle implements DownloadType {
    private String mDownloadEndTitle;

    public String getDownloadEndTitle() {
        return mDownloadEndTitle;
    }

    public void setDownloadEndTitle(String downloadEndTitle) {
        mDownloadEndTitle = downloadEndTitle;
    }

    @Override
    public int getType() {
        return 102;
    }
}
