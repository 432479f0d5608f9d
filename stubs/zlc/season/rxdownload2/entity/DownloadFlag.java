/*
 * Replaces zlc.season.rxdownload2.entity.DownloadFlag of RxDownload2 2.0 (ssseasonnn, not served by any
 * registry): the state of a download record.
 */
package zlc.season.rxdownload2.entity;

public class DownloadFlag {
    public static final int NORMAL = 9990;
    public static final int STARTED = 9992;
    public static final int COMPLETED = 9995;
    public static final int FAILED = 9996;
}
