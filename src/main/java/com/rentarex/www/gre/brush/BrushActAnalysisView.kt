/*
 * Shows the analysis for one practice item inside a RelativeLayout: a video player or a
 * text-analysis file, the user's answer against the correct one, and a list of past activities
 * with a card that opens a group dialog. Callers use the BrushPracticeAnalysis methods to fill the
 * view. setVideoAnalysisView and setTextAnalysisView switch between the video panel and the text
 * panel. setAnswer and showActivitiesView reveal sections that start hidden. Text-file taps first
 * check storage permission, then download through RxDownload, then either show a toast or open a
 * PDF preview popup. The host should forward onPause and onRelease so the player helper follows
 * the screen's lifecycle.
 */
package com.rentarex.www.gre.brush

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.privetix.video.vod.LGVideoPlayHelper
import com.privetix.video.vod.LGVideoView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean
import com.rentarex.www.gre.bean.wechatpop.AddGroupWechatDialog
import com.rentarex.www.gre.ui.activity.course.adapter.BrushActClassAdapter
import com.rentarex.www.gre.util.LGWToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import www.linwg.org.lib.LCardView
import zlc.season.rxdownload2.RxDownload
import zlc.season.rxdownload2.entity.DownloadBean

class BrushActAnalysisView : RelativeLayout, BrushPracticeAnalysis {

    /**
     * Every constructor binds these child views from the inflated layout, and every method after
     * that changes their visibility, text or click listeners.
     */
    private var tvAnswer: TextView? = null
    private var userAnswerLayout: LinearLayout? = null
    private var textAnalysisTitle: TextView? = null
    private var textAnalysisFileName: TextView? = null
    private var lgwVideoView: LGVideoView? = null
    private var videoAnalysisTitle: TextView? = null
    private var textAnalysisView: ConstraintLayout? = null
    private var textAnalysisFileBroswer: LinearLayout? = null
    private var textAnalysisFileDownload: LinearLayout? = null
    private var activitiesRV: RecyclerView? = null
    private var layoutActivities: LinearLayout? = null
    private var layoutActivitiesAddGroup: LCardView? = null
    /**
     * Created on the first preview and reused after that, so only one popup instance exists for
     * the view.
     */
    private var pdfPreViewerPop: PDFPreViewerPop? = null
    /**
     * Stays null until setVideoAnalysisView runs, so onPause and onRelease do nothing when no
     * video has been set.
     */
    private var lgPlayerHelp: LGVideoPlayHelper? = null
    private var actAdapter: BrushActClassAdapter? = null
    /**
     * The group card's click handler reads these fields at tap time, so values passed to setWechat
     * after construction still reach the dialog.
     */
    private var wechat: String = ""
    private var wechatImage: String = ""

    /**
     * Inflates the layout with this view as its root, binds the children, and hides the answer
     * row, the activities section and the video title until callers reveal them. All three
     * constructors repeat this same setup, so a change to one must be copied to the others.
     */
    constructor(context: Context?) : super(context) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.layout_analysis, this)
        tvAnswer = view.findViewById(R.id.tvAnswer)
        userAnswerLayout = view.findViewById(R.id.userAnswerLayout)
        userAnswerLayout?.visibility = View.GONE
        textAnalysisTitle = view.findViewById(R.id.textAnalysisTitle)
        textAnalysisFileName = view.findViewById(R.id.textAnalysisFileName)
        lgwVideoView = view.findViewById(R.id.analysisVideoView)
        videoAnalysisTitle = view.findViewById(R.id.videoAnalysisTitle)
        textAnalysisView = view.findViewById(R.id.textAnalysisView)
        textAnalysisFileBroswer = view.findViewById(R.id.textAnalysisFileBroswer)
        textAnalysisFileDownload = view.findViewById(R.id.textAnalysisFileDownload)
        activitiesRV = view.findViewById(R.id.analysisPastActivities)
        layoutActivities = view.findViewById(R.id.layoutActivities)
        layoutActivitiesAddGroup = view.findViewById(R.id.layoutActivitiesAddGroup)
        layoutActivities?.visibility = View.GONE
        // The lambda captures the view rather than the strings, so it uses whatever wechat and
        // wechatImage hold when the card is tapped.
        layoutActivitiesAddGroup?.setOnClickListener {
            var addGroupWechatDialog =  AddGroupWechatDialog(getContext(), wechatImage)
            addGroupWechatDialog.setWechat(wechat)
            addGroupWechatDialog.showPop()
        }
        videoAnalysisTitle?.visibility = View.GONE
        wechat = ""
        wechatImage = ""
    }

    /**
     * Used when the view is inflated from XML; the setup matches the single-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.layout_analysis, this)
        tvAnswer = view.findViewById(R.id.tvAnswer)
        userAnswerLayout = view.findViewById(R.id.userAnswerLayout)
        userAnswerLayout?.visibility = View.GONE
        textAnalysisTitle = view.findViewById(R.id.textAnalysisTitle)
        textAnalysisFileName = view.findViewById(R.id.textAnalysisFileName)
        lgwVideoView = view.findViewById(R.id.analysisVideoView)
        videoAnalysisTitle = view.findViewById(R.id.videoAnalysisTitle)
        textAnalysisView = view.findViewById(R.id.textAnalysisView)
        textAnalysisFileBroswer = view.findViewById(R.id.textAnalysisFileBroswer)
        textAnalysisFileDownload = view.findViewById(R.id.textAnalysisFileDownload)
        activitiesRV = view.findViewById(R.id.analysisPastActivities)
        layoutActivities = view.findViewById(R.id.layoutActivities)
        layoutActivitiesAddGroup = view.findViewById(R.id.layoutActivitiesAddGroup)
        layoutActivities?.visibility = View.GONE
        layoutActivitiesAddGroup?.setOnClickListener {
            var addGroupWechatDialog =  AddGroupWechatDialog(getContext(), wechatImage)
            addGroupWechatDialog.setWechat(wechat)
            addGroupWechatDialog.showPop()
        }
        videoAnalysisTitle?.visibility = View.GONE
        wechat = ""
        wechatImage = ""
    }

    /**
     * Same setup as the other constructors, with a default style attribute passed to the parent.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.layout_analysis, this)
        tvAnswer = view.findViewById(R.id.tvAnswer)
        userAnswerLayout = view.findViewById(R.id.userAnswerLayout)
        userAnswerLayout?.visibility = View.GONE
        textAnalysisTitle = view.findViewById(R.id.textAnalysisTitle)
        textAnalysisFileName = view.findViewById(R.id.textAnalysisFileName)
        lgwVideoView = view.findViewById(R.id.analysisVideoView)
        videoAnalysisTitle = view.findViewById(R.id.videoAnalysisTitle)
        textAnalysisView = view.findViewById(R.id.textAnalysisView)
        textAnalysisFileBroswer = view.findViewById(R.id.textAnalysisFileBroswer)
        textAnalysisFileDownload = view.findViewById(R.id.textAnalysisFileDownload)
        activitiesRV = view.findViewById(R.id.analysisPastActivities)
        layoutActivities = view.findViewById(R.id.layoutActivities)
        layoutActivitiesAddGroup = view.findViewById(R.id.layoutActivitiesAddGroup)
        layoutActivities?.visibility = View.GONE
        layoutActivitiesAddGroup?.setOnClickListener {
            var addGroupWechatDialog =  AddGroupWechatDialog(getContext(), wechatImage)
            addGroupWechatDialog.setWechat(wechat)
            addGroupWechatDialog.showPop()
        }
        videoAnalysisTitle?.visibility = View.GONE
        wechat = ""
        wechatImage = ""
    }

    /**
     * The constructors hide the video title, and this is the only method that shows it; nothing in
     * this class hides it again.
     */
    fun setVideoAnalysisTitle(){
        videoAnalysisTitle?.visibility = View.VISIBLE
    }



    /**
     * 1视频，2文本
     */
    private fun setViewType(viewType:Int){
        // Any value other than 1 or 2 leaves both panels as they were.
        when (viewType){
            1 -> {
                lgwVideoView?.visibility = View.VISIBLE
                textAnalysisView?.visibility = View.GONE
            }
            2 -> {
                lgwVideoView?.visibility = View.GONE
                textAnalysisView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the player and hides the text panel. The helper is built once with the first activity
     * passed in; later calls reuse it and only swap the source through setDataSource.
     */
    override fun setVideoAnalysisView(sdk: String, uid: Int, activity: Activity) {
        setViewType(1)
        if (lgPlayerHelp == null) {
            lgPlayerHelp = LGVideoPlayHelper(lgwVideoView, activity)
        }
        lgPlayerHelp?.setDataSource(sdk, uid)
        lgPlayerHelp?.showVideoTitle(false)


    }

    /**
     * Each call builds a new adapter and layout manager that replace the old ones. Nested
     * scrolling is turned off so the list scrolls with its parent instead of on its own.
     */
    override fun showActivitiesView(actData: MutableList<BrushActBean>) {
        layoutActivities?.visibility = View.VISIBLE
        actAdapter = BrushActClassAdapter()
        actAdapter?.setNewData(actData)
        activitiesRV?.apply {
            layoutManager = LinearLayoutManager(this@BrushActAnalysisView.context)
            adapter = actAdapter
            isNestedScrollingEnabled = false
        }
    }

    fun setWechat(wechat: String, wechatImage: String) {
        this.wechat = wechat
        this.wechatImage = wechatImage
    }

    /**
     * For example, day 3 sets the title to "Day3" followed by the fixed label. Both buttons fetch
     * the same file from a fixed base address: the download button shows a tip, and the browse
     * button opens the preview. The listeners are replaced on each call, so the latest filePath is
     * the one used.
     */
    override fun setTextAnalysisView(filePath: String, fileName: String, day: Int) {
        setViewType(2)
        textAnalysisTitle?.text = "Day${day}文字解析"
        textAnalysisFileName?.text = fileName
        textAnalysisFileDownload?.setOnClickListener {
            downloadFile("https://gre.example/", filePath, true)
        }
        textAnalysisFileBroswer?.setOnClickListener {
            downloadFile("https://gre.example/", filePath, false)
        }
    }

    /**
     * The first span shows the user's answer in green when checkAnswer matches and in red
     * otherwise. The second span always shows the correct answer in green.
     */
    override fun setAnswer(userAnswer: String, correctAnswer: String) {
        userAnswerLayout?.visibility = View.VISIBLE
        tvAnswer?.let {
            SpanUtils.with(it)
                .append("你的答案:${userAnswer}")
                .setForegroundColor(
                    if (checkAnswer(userAnswer, correctAnswer)) {
                        context.resources.getColor(R.color.font_green )
                    } else {
                        context.resources.getColor(R.color.font_red_price )
                    }

                )
                .append("   正确答案：${correctAnswer}")
                .setForegroundColor(context.resources.getColor(R.color.font_green))
                .create()
        }
    }
    /**
     * Removes ordinary spaces from both sides, removes the no-break character from the user's
     * answer and the literal entity text from the correct answer, then trims and compares
     * case-sensitively. For example, "A B" and "AB" match.
     */
    private fun checkAnswer(userAnswer: String, correctAnswer: String): Boolean{
        return TextUtils.equals(userAnswer.replace(" ","").replace("\u00a0", "").trim(), correctAnswer.replace(" ","").replace("&nbsp;", "").trim())
    }



    /**
     * If write permission is already granted, the download starts at once. Otherwise the storage
     * group is requested, the download runs on grant, and a toast explains the need on denial.
     */
    private fun downloadFile(http: String, path:String, showTip: Boolean) {
        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            startDownload(http, path, showTip)
        } else {
            PermissionUtils.permission("STORAGE")
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        startDownload(http, path, showTip)
                    }

                    override fun onDenied() {
                        LGWToastUtils.showShort("您需要授予应用文件存储权限才能正常使用该功能！")
                    }
                }).request();
        }
    }

    private fun startDownload(http: String, path: String, showTip: Boolean) {
        // The request URL is the base address joined directly to path, and extra1 holds a label
        // made from a fixed prefix plus path.
        var bean =  DownloadBean.Builder(http + path).setExtra1("刷题团解析-" + path).build()
        // The work runs on the IO scheduler, and statuses are delivered on the main thread so that
        // toasts and the popup can touch the UI.
        RxDownload
            .getInstance(context)
            .download(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({ downloadStatus ->
                if (downloadStatus.downloadSize == downloadStatus.totalSize) {
                    if (showTip) {
                        LGWToastUtils.showShort("下载成功！请在我的下载中查看")
                    } else {
                        // The local file path is the bean's save directory, a separator, and the
                        // save name.
                        browserFile(bean.savePath + File.separator +bean.saveName)
                    }
                }
            }, {
                // Any error in the stream ends it with this failure toast.
                LGWToastUtils.showShort("下载失败，请稍后重试")
            })
    }


    /**
     * Updates the path on the shared popup before showing it, so a reused popup opens the newest
     * file.
     */
    private fun browserFile(path: String) {
        if (pdfPreViewerPop == null) {
            pdfPreViewerPop = PDFPreViewerPop(context)
        }
        pdfPreViewerPop?.mFilePath = path
        pdfPreViewerPop?.showPop()
    }

    /**
     * Pauses playback through the helper if a video has been set.
     */
    fun onPause() {
        lgPlayerHelp?.onPlayPause()
    }

    /**
     * Releases the player through the helper; there is no code here that clears lgPlayerHelp
     * afterward.
     */
    fun onRelease() {
        lgPlayerHelp?.onPlayRelease()
    }

}
