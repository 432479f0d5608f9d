/*
 * Replaces zlc.season.rxdownload2.entity.DownloadStatus of RxDownload2 2.0 (ssseasonnn, not served by any
 * registry): bytes downloaded so far and the file's size (-1 while unknown; equal once done).
 */
package zlc.season.rxdownload2.entity;

public class DownloadStatus {
    private final long downloadSize;
    private final long totalSize;

    public DownloadStatus(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
