/*
 * Replaces zlc.season.rxdownload2.entity.DownloadBean of RxDownload2 2.0 (ssseasonnn, not served by any
 * registry): a download to make: its url, the file name (by default the url's last path segment), the
 * directory (by default RxDownload's download directory) and an extra label.
 */
package zlc.season.rxdownload2.entity;

import android.net.Uri;
import android.text.TextUtils;

public class DownloadBean {
    private String url;
    private String saveName;
    private String savePath;
    private String extra1;

    public String getUrl() {
        return url;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getExtra1() {
        return extra1;
    }

    public static class Builder {
        private final DownloadBean bean = new DownloadBean();

        public Builder(String url) {
            bean.url = url;
        }

        public Builder setExtra1(String extra1) {
            bean.extra1 = extra1;
            return this;
        }

        public DownloadBean build() {
            if (TextUtils.isEmpty(bean.saveName)) {
                String segment = Uri.parse(bean.url).getLastPathSegment();
                bean.saveName = TextUtils.isEmpty(segment) ? String.valueOf(bean.url.hashCode()) : segment;
            }
            return bean;
        }
    }
}
