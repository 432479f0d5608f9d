package com.rentarex.www.gre.util.dao;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.rentarex.www.gre.bean.PushData;
import com.rentarex.www.gre.greendao.PushDataDao;

import java.util.List;

/**
 * 推送的精选活动消息, 存在 greenDAO 数据库中
 */
public class PushDbUtil {
    private static final int PAGE_SIZE = 20;
    /**
     * isLook: 1 未读, 0 已读
     */
    private static final int UNREAD = 1;
    private static final int READ = 0;

    private static PushDbUtil pushMsgManager;

    private final DaoManager manager = DaoManager.getInstance();

    private PushDbUtil(Context context) {
        manager.init(context);
    }

    public static synchronized PushDbUtil getPushMsgManager() {
        if (pushMsgManager == null) {
            pushMsgManager = new PushDbUtil(Utils.getApp());
        }
        return pushMsgManager;
    }

    public static synchronized void closeDb() {
        if (pushMsgManager != null) {
            pushMsgManager.manager.closeConnection();
            pushMsgManager = null;
        }
    }

    private PushDataDao getPushDataDao() {
        return manager.getDaoSession().getPushDataDao();
    }

    /**
     * 第 page 页(从 1 开始), 新消息在前
     */
    public List<PushData> selectPushData(int page) {
        return getPushDataDao().queryBuilder()
                .orderDesc(PushDataDao.Properties.MessageTime)
                .offset((page - 1) * PAGE_SIZE)
                .limit(PAGE_SIZE)
                .list();
    }

    public List<PushData> selectUnReadPushData() {
        return getPushDataDao().queryBuilder()
                .where(PushDataDao.Properties.IsLook.eq(UNREAD))
                .orderDesc(PushDataDao.Properties.MessageTime)
                .list();
    }

    public void setAllRead() {
        List<PushData> list = selectUnReadPushData();
        for (PushData data : list) {
            data.setIsLook(READ);
        }
        getPushDataDao().updateInTx(list);
    }

    public void updataStatus(PushData data) {
        getPushDataDao().update(data);
    }

    public void clearAllData() {
        getPushDataDao().deleteAll();
    }
}
