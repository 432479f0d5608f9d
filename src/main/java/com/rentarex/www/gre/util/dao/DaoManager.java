package com.rentarex.www.gre.util.dao;

import android.content.Context;

import com.rentarex.www.gre.greendao.DaoMaster;
import com.rentarex.www.gre.greendao.DaoSession;

/**
 * greenDAO 数据库(视频播放记录、推送消息)的打开与关闭
 */
public class DaoManager {
    private static final String DB_NAME = "gre_local.db";

    private static volatile DaoManager manager;

    private Context context;
    private DaoMaster.DevOpenHelper helper;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    public synchronized void closeConnection() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }
}
