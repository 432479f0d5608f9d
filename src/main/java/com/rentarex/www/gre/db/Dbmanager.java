/*
 * Sets up a bundled SQLite database from the app's assets and then starts DBFlow. init does its
 * file work on an io thread: when the stored database version is below GreDatabase.VERSION, it
 * deletes the existing database and resets the subject-update preference. It then calls
 * copyDatabase and records the current version. Only after that step does the main thread
 * initialize FlowManager.
 */
package com.rentarex.www.gre.db;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Dbmanager {
    private final int BUFFER_SIZE = 1024;
    private Context mContext;
    public static final String DB_NAME = "GRE.db";

    public Dbmanager(Context context) {
        this.mContext = context;
    }

    /**
     * Returns true when the file already exists or the copy completes. On an IOException the
     * partial file is deleted and false is returned; a failure while closing also returns false,
     * even after a finished copy.
     */
    public boolean copyDatabase() {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        if (!dbFile.exists()) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                dbFile.getParentFile().mkdirs();
                dbFile.createNewFile();
                is = mContext.getAssets().open(DB_NAME);
                fos = new FileOutputStream(dbFile);
                byte[] buffer = new byte[BUFFER_SIZE];
                int count = 0;
                // read returns -1 at the end of the asset, which ends the loop; each chunk of up
                // to 1024 bytes is written as it is read.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                    fos.flush();
                }
                LogUtils.e("db_true");
                return true;
            } catch (IOException e) {
                dbFile.delete();
                return false;
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    return false;
                }
            }
        }
        return true;
    }

    public void init() {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // For example, a stored version of 1 with VERSION 2 deletes the old file, so
                // copyDatabase below finds no file and copies the asset again.
                if (SharedPreferencesUtils.getDBVersion() < GreDatabase.VERSION) {
                    MyApplication.getInstance().deleteDatabase(Dbmanager.DB_NAME);
                    SPUtils.getInstance().put(Constant.SUBJECT_UPDATE, Constant.SUBJECT_UPDATE_DEFAULT_TIME);
                }
                copyDatabase();
                SharedPreferencesUtils.setDBVersion(GreDatabase.VERSION);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Runs on the main thread after the io-thread step emits, so DBFlow starts
                        // only once the database file step has finished.
                        FlowManager.init(mContext);
                        FlowLog.setMinimumLoggingLevel(FlowLog.Level.V);
                    }
                });
    }
}
