/*
 * Replaces zlc.season.rxdownload2.entity.DownloadRecord of RxDownload2 2.0 (ssseasonnn, not served by any
 * registry): what is known of one url's download (where it is saved and its state).
 */
package zlc.season.rxdownload2.entity;

public class DownloadRecord {
    private final String saveName;
    private final String savePath;
    private final int flag;

    public DownloadRecord(String saveName, String savePath, int flag) {
        this.saveName = saveName;
        this.savePath = savePath;
        this.flag = flag;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getFlag() {
        return flag;
    }
}
