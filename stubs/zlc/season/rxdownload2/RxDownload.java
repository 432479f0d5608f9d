/*
 * Replaces zlc.season.rxdownload2.RxDownload of RxDownload2 2.0 (ssseasonnn, not served by any registry):
 * download() fetches the url with OkHttp into savePath/saveName (on the subscribing thread), emitting the
 * progress and a last status whose size equals the total; each url's record (where saved, state) is kept in
 * SharedPreferences for getDownloadRecord(). Requests go through the app's LocalServerInterceptor, as its own do.
 */
package zlc.season.rxdownload2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.rentarex.www.gre.common.http.LocalServerInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload2.entity.DownloadBean;
import zlc.season.rxdownload2.entity.DownloadFlag;
import zlc.season.rxdownload2.entity.DownloadRecord;
import zlc.season.rxdownload2.entity.DownloadStatus;

public class RxDownload {

    private static volatile RxDownload instance;

    private final Context context;
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor()).build();
    private final SharedPreferences records;

    private RxDownload(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.records = this.context.getSharedPreferences("rxdownload2_records", Context.MODE_PRIVATE);
    }

    public static RxDownload getInstance(Context context) {
        if (instance == null) {
            synchronized (RxDownload.class) {
                if (instance == null) {
                    instance = new RxDownload(context);
                }
            }
        }
        return instance;
    }

    /** The app's download directory (external files Download dir, or files/Download when there is none). */
    private String defaultSavePath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getPath();
    }

    public Observable<DownloadStatus> download(final DownloadBean bean) {
        return Observable.create(new ObservableOnSubscribe<DownloadStatus>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadStatus> emitter) throws Exception {
                if (TextUtils.isEmpty(bean.getSavePath())) {
                    bean.setSavePath(defaultSavePath());
                }
                saveRecord(bean, DownloadFlag.STARTED);
                try {
                    fetch(bean, emitter);
                } catch (IOException e) {
                    saveRecord(bean, DownloadFlag.FAILED);
                    emitter.tryOnError(e);
                    return;
                }
                saveRecord(bean, DownloadFlag.COMPLETED);
                emitter.onComplete();
            }
        });
    }

    private void fetch(DownloadBean bean, ObservableEmitter<DownloadStatus> emitter) throws IOException {
        File dir = new File(bean.getSavePath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, bean.getSaveName());
        File part = new File(dir, bean.getSaveName() + ".part");
        final Call call = client.newCall(new Request.Builder().url(bean.getUrl()).build());
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                call.cancel();
            }
        });
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + bean.getUrl());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("no body for " + bean.getUrl());
            }
            long total = body.contentLength();
            long done = 0;
            long lastReported = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // progress while running: never equal to the total, that status means done
                    if (total > 0 && done < total && done * 100 / total != lastReported) {
                        lastReported = done * 100 / total;
                        emitter.onNext(new DownloadStatus(done, total));
                    }
                }
            }
            if (total > 0 && done != total) {
                throw new IOException("got " + done + " of " + total + " bytes from " + bean.getUrl());
            }
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            emitter.onNext(new DownloadStatus(done, done));
        } finally {
            if (part.exists()) {
                part.delete();
            }
        }
    }

    public Observable<DownloadRecord> getDownloadRecord(final String url) {
        return Observable.fromCallable(new java.util.concurrent.Callable<DownloadRecord>() {
            @Override
            public DownloadRecord call() {
                String json = records.getString(url, null);
                if (json != null) {
                    try {
                        JSONObject record = new JSONObject(json);
                        String savePath = record.getString("savePath");
                        String saveName = record.getString("saveName");
                        int flag = record.getInt("flag");
                        if (flag == DownloadFlag.COMPLETED && !new File(savePath, saveName).isFile()) {
                            flag = DownloadFlag.NORMAL;
                        }
                        return new DownloadRecord(saveName, savePath, flag);
                    } catch (JSONException ignored) {
                        // an unreadable record counts as none
                    }
                }
                return new DownloadRecord(null, null, DownloadFlag.NORMAL);
            }
        });
    }

    private void saveRecord(DownloadBean bean, int flag) {
        try {
            JSONObject record = new JSONObject();
            record.put("savePath", bean.getSavePath());
            record.put("saveName", bean.getSaveName());
            record.put("extra1", bean.getExtra1());
            record.put("flag", flag);
            records.edit().putString(bean.getUrl(), record.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
