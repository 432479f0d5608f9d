/*
 * Saves and reads video playback-progress records for a given user and video through a greenDAO
 * DAO that the constructor takes from the DaoManager instance after initialising it with the
 * context. If the manager or its session is null, the DAO stays null, inserts do nothing and reads
 * come back empty. closeDb asks the manager to close its connection.
 */
package com.rentarex.www.gre.util.dao

import android.content.Context
import com.rentarex.www.gre.bean.RecordVideoData
import com.rentarex.www.gre.greendao.RecordVideoDataDao

/**
 * <p>description： 听力 记录上次播放地点
 */
class DBRecordVideoManager(context: Context) {
    var context: Context
    private var manager: DaoManager? = DaoManager.getInstance()
    private val recordVideoDataDao: RecordVideoDataDao?

    init {
        this.context = context
        manager?.init(this.context)
        recordVideoDataDao = manager?.getDaoSession()?.recordVideoDataDao
    }

    /**
     * insertOrReplace overwrites a row with the same key, so saving progress again replaces the
     * earlier record; the result is true in every case.
     */
    fun insertRecordVideoPlayProgress(recordVideoData: RecordVideoData): Boolean {
        recordVideoDataDao?.insertOrReplace(recordVideoData)
        return true
    }


    /**
     * Matches only rows where both uid and videoId equal the arguments, and returns an empty list
     * when the DAO is null.
     */
    fun getRecordVideoPlayProgress(uid: String, videoId: String): MutableList<RecordVideoData> {
        val list = recordVideoDataDao
                ?.queryBuilder()
                ?.where(RecordVideoDataDao.Properties.Uid.eq(uid), RecordVideoDataDao.Properties.VideoId.eq(videoId))
                ?.list()
        return list ?: mutableListOf()
    }

    fun closeDb() {
        manager?.closeConnection()
    }
}
