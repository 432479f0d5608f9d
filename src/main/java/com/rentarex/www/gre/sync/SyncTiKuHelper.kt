/*
 * Asks the server whether the question bank changed since the last stored sync time. If it did,
 * the user is asked for consent and storage permission, and the update file is downloaded, parsed
 * from JSON and saved in one database transaction. checkPermission must store mSyncTiKuListener
 * and show the progress popup before the download starts, because notifySyncFinish relies on both.
 * The download runs on an io thread, so progress and completion are posted back to the activity's
 * UI thread.
 */
package com.rentarex.www.gre.sync

import android.Manifest
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.SPUtils
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.rentarex.www.gre.bean.bean.UpdateSubjectBean
import com.rentarex.www.gre.common.Constant
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.db.GreDatabase
import com.rentarex.www.gre.exercise.SyncQuestionLibProgressPop
import com.rentarex.www.gre.ui.dialog.CommonTextTipAndClickPop
import com.rentarex.www.gre.util.JsonUtil
import com.rentarex.www.gre.util.ListUtils
import com.ixtevia.practice.network.LogUtil
import com.rentarex.www.gre.util.SharedPreferencesUtils
import io.reactivex.schedulers.Schedulers

/**
 * 自动更新题库的help类
 */
class SyncTiKuHelper {
    companion object{
        const val TAG = "SyncTiKuHelper"
    }

    /**
     * Set by startSync. Any other method that touches it before then throws, because it is
     * lateinit.
     */
    private lateinit var mActivity : FragmentActivity
    private var processPop: SyncQuestionLibProgressPop? = null
    /**
     * Assigned only once permission is granted, so notifySyncFinish reaches the caller only on the
     * download path. Earlier exits call the listener they were passed directly.
     */
    private var mSyncTiKuListener: SyncTiKuListener? = null
    /**
     * Forwards download progress, already scaled to 0–100, to the popup.
     */
    private val mDownloadTikuListener = object : DownloadTiKuListener{
        override fun onUpdateProcess(process: Double) {
            setTiKuProcess(process)
        }
    }

    fun startSync(activity: FragmentActivity,mSyncTiKuListener: SyncTiKuListener){
        mActivity = activity;
        syncTiKuData(mSyncTiKuListener)
    }

    /**
     * The popup is built once and reused if the sync runs again on this helper.
     */
    private fun showTiKuProcessPop() {
        if (processPop == null) {
            processPop = SyncQuestionLibProgressPop(mActivity)
        }
        processPop?.showPop()
    }

    private fun setTiKuProcess(process: Double) {
        // Progress arrives on the io download thread, so the popup update is posted to the UI
        // thread.
        mActivity.runOnUiThread { processPop?.setProgress(process.toFloat()) }
    }

    private fun notifySyncFinish() {
        mActivity.runOnUiThread {
            processPop?.dismiss()
            mSyncTiKuListener?.onFinish()
        }
    }



    /**
     * 同步题库
     */
    private fun syncTiKuData(mSyncTiKuListener: SyncTiKuListener) {
        LogUtil.logI(TAG, "syncTiKuData")
        // Sends the last successful sync time, or the default when none is saved. The stored value
        // is in seconds, as written after a successful update.
        HttpUtils.getRestApi().update_subject(
            SPUtils.getInstance().getLong(
                Constant.SUBJECT_UPDATE,
                Constant.SUBJECT_UPDATE_DEFAULT_TIME
            )
        )
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(url: String?) {
                    LogUtil.logI(TAG, "题库有更新：" + url)
                    // A null or empty url means there is nothing new, so the flow ends at once.
                    if (TextUtils.isEmpty(url)) {
                        mSyncTiKuListener.onFinish()
                    } else {
                        checkPermission(url!!,mSyncTiKuListener)
                    }
                }

                // Any request failure is treated as "no update", and the listener is still
                // finished.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    LogUtil.logI(TAG, "题库无更新")
                    mSyncTiKuListener.onFinish()
                }
            })
    }

    internal  fun checkPermission(fileUrl:String,mSyncTiKuListener: SyncTiKuListener){
        // The flag is set when the user declines, and also after a successful sync. From then on,
        // any later update reaching here finishes without prompting.
        if (SharedPreferencesUtils.isNotShowSyncTiKuPermission()) {
            mSyncTiKuListener.onFinish()
            return
        }
        val pop = CommonTextTipAndClickPop(mActivity)
        pop.setTitleAndContent("提示",
            "题库数据已更新,是否立即同步？\n注意：同步数据需要授予APP数据存储权限！")
        pop.setLeftText("否"){
            //不再弹出授权提示
            SharedPreferencesUtils.setNotShowSyncTiKuPermission()
            mSyncTiKuListener.onFinish()
        }
        pop.setRightListener("是"){
            RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({
                    if (it) {
                        showTiKuProcessPop()
                        // Stored only here, so the download thread can finish this listener
                        // through notifySyncFinish.
                        this.mSyncTiKuListener = mSyncTiKuListener
                        startDownloadTiKu(fileUrl, mDownloadTikuListener)
                    } else {
                        mSyncTiKuListener.onFinish()
                    }
                })
        }
        pop.showPop()
    }

    /**
     * 下载题库Json本地解析
     */
    private fun startDownloadTiKu(fileUrl:String,mDownloadListener: DownloadTiKuListener) {
        LogUtil.logI(TAG, "开始下载题库")
        HttpUtils.getRestApi()
            .downloadFileWithDynamicUrlSync("https://download.example/" + fileUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ response ->
                if (response != null) {
                    // The progress callback yields a fraction that is multiplied by 100. For
                    // example, 0.42 becomes 42.0 on the popup.
                    FileIOUtils.writeFileFromBytesByStream(
                        Constant.UPDATE_SUBJECT,
                        response.bytes()
                    ) { d ->
                        LogUtil.logI(TAG, "下载进度：" + d * 100)
                        mDownloadListener.onUpdateProcess(d * 100)
                    }
                    LogUtil.logI(TAG, "开始更新本地题库数据库")
                    // The whole file is read back into one string before parsing, so the full JSON
                    // is held in memory.
                    val string = FileIOUtils.readFile2String(Constant.UPDATE_SUBJECT)
                    try {
                        val updateSubjectDate = JsonUtil.fromJson(
                            string, UpdateSubjectBean::class.java
                        )
                        updateDB(updateSubjectDate)
                        // The timestamp is only advanced after updateDB returns. A parse or save
                        // failure keeps the old time, so the next check offers the same update
                        // again.
                        SPUtils.getInstance()
                            .put(
                                Constant.SUBJECT_UPDATE,
                                System.currentTimeMillis() / 1000
                            )
                        SharedPreferencesUtils.setNotShowSyncTiKuPermission()
                        notifySyncFinish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil.logI(TAG, "数据库同步报错")
                        notifySyncFinish()
                    }
                }
            }, { e ->
                e.printStackTrace()
                notifySyncFinish()
            })
    }

    private fun updateDB(updateSubjectBean: UpdateSubjectBean) {
        // Every save runs inside one transaction. An exception from any save propagates out of
        // updateDB to the catch in startDownloadTiKu.
        FlowManager.getDatabase(GreDatabase::class.java)
            .executeTransaction { databaseWrapper : DatabaseWrapper->
                if (ListUtils.isNotEmpty(updateSubjectBean.sourceCat)) {
                    for (source_cat in updateSubjectBean.sourceCat) {
                        source_cat.save()
                    }
                }
                if (ListUtils.isNotEmpty(updateSubjectBean.question)) {
                    for (questions in updateSubjectBean.question) {
                        questions.save()
                    }
                }
                if (ListUtils.isNotEmpty(updateSubjectBean.questionsTest)) {
                    for (question_test in updateSubjectBean.questionsTest) {
                        question_test.save()
                    }
                }
                if (ListUtils.isNotEmpty(updateSubjectBean.library)) {
                    for (question_library in updateSubjectBean.library) {
                        question_library.save()
                    }
                }
                if (ListUtils.isNotEmpty(updateSubjectBean.libraryQuestion)) {
                    LogUtil.logI(TAG, "libraryQuestion解析同步")
                    for (library_question in updateSubjectBean.libraryQuestion) {
                        library_question.save()
                    }
                }
                if (ListUtils.isNotEmpty(updateSubjectBean.userAnalysis)) {
                    LogUtil.logI(TAG, "userAnalysis解析同步")
                    for (source_cat in updateSubjectBean.userAnalysis) {
                        source_cat.save()
                    }
                }
                if (ListUtils.isNotEmpty(updateSubjectBean.source)) {
                    LogUtil.logI(TAG, "source同步")
                    for (questionSource in updateSubjectBean.source) {
                        questionSource.save()
                    }
                }
                if (ListUtils.isNotEmpty(updateSubjectBean.know)) {
                    for (questionKnow in updateSubjectBean.know) {
                        questionKnow.save()
                    }
                }
            }
    }

    /**
     * Called when the sync flow ends, whether it finished, was declined or failed.
     */
    interface SyncTiKuListener {
        fun onFinish()
    }

    /**
     * Receives download progress as a percentage from 0 to 100.
     */
    interface DownloadTiKuListener {
        fun onUpdateProcess(process: Double)
    }
}
