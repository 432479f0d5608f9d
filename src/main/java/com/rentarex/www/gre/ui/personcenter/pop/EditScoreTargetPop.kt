/*
 * Centered dialog for editing the exam date and target score and saving both to the server. It
 * starts from the given values and keeps them in step with the radio group and the date picker. On
 * commit it requires a future date before calling saveUpdateInfo, and a successful save reports
 * true to the caller's callback.
 */
package com.rentarex.www.gre.ui.personcenter.pop

import android.content.Context
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.util.helper.OnNormalCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @desc 修改考试日期/目标分数弹框
 */
class EditScoreTargetPop(context: Context, var time: String, var targetScore: String, var callBack: OnNormalCallBack) : CenterPopupView(context) {

    private var show: BasePopupView? = null

    /**
     * Builds the XPopup wrapper on the first call, with outside taps and the back key dismissing
     * it and no automatic keyboard, then reuses the same instance on later calls.
     */
    fun showPop() {
        show?.apply {
            show()
        } ?: kotlin.run {
            show = XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(this)
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_edit_score_target

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.tv_time).text = time
        // Preselects the radio button whose string resource equals the incoming score; a score
        // matching none of the three leaves all unchecked while targetScore keeps its value.
        when (targetScore) {
            context.getString(R.string.score) -> {
                findViewById<RadioButton>(R.id.bt_score).isChecked = true
            }
            context.getString(R.string.score1) -> {
                findViewById<RadioButton>(R.id.bt_score1).isChecked = true
            }
            context.getString(R.string.score2) -> {
                findViewById<RadioButton>(R.id.bt_score2).isChecked = true
            }
        }
        findViewById<RadioGroup>(R.id.radiogroupScore).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.bt_score -> {
                    targetScore = context.getString(R.string.score)
                }
                R.id.bt_score1 -> {
                    targetScore = context.getString(R.string.score1)
                }
                R.id.bt_score2 -> {
                    targetScore = context.getString(R.string.score2)
                }
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            // The date has no time part, so it parses to the start of that day; choosing today is
            // rejected as well as past dates.
            if (TimeUtils.string2Millis(time, "yyyy-M-d") <= TimeUtils.getNowMills()) {
                ToastUtils.showShort("请选择之后的时间")
                return@setOnClickListener
            }
            saveUpdateInfo()
        }
        findViewById<ImageView>(R.id.iv_calender).setOnClickListener {
            //选择考试时间
            val callBack = object : OnNormalCallBack {
                override fun onSuccess(a: Any) {
                    time = a as String
                    findViewById<TextView>(R.id.tv_time).text = a as String
                }

                override fun onFailed() {

                }

            }
            // A new picker is created on each tap, seeded with the current time.
            EditScoreTargetChooseDatePop(context, time, callBack).showPop()
        }


    }

    private fun saveUpdateInfo() {

        // Converts milliseconds to whole seconds for the API, e.g. 1,700,000,000,000 ms becomes
        // 1,700,000,000.
        val string2Millis = TimeUtils.string2Millis(time, "yyyy-M-d") / 1000

        // observeOn before subscribeOn still works, because in RxJava subscribeOn applies to the
        // upstream wherever it appears.
        HttpUtils.getNewRestApi()
            .updateSurvey(targetScore, string2Millis)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseBean<Any?>>() {
                override fun onSuccess(t: BaseBean<Any?>?) {
                    t?.apply {
                        // A failed reply shows nothing to the user, and the dialog stays open.
                        if (success()) {
                            //保存成功
                            ToastUtils.showShort("保存成功")
                            dismiss()
                            callBack.onSuccess(true)
                        }
                    }
                }
            })
    }
}
