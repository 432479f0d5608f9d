/*
 * Decides which popups the exercise home screen shows for one home response. A pending first-time
 * reward tip takes priority and ends the run. Otherwise, if the stored register time is later than
 * TimeUtils.getOneDayStart(), nothing is queued. Otherwise the analysis entries and then one ad
 * entry are queued in mPopSource, and dealPop shows the entry at mCurrentShowIndex. Dismissing an
 * analysis popup advances the index and shows the next entry, and resetPopStatus clears the queue
 * so the next call builds it again.
 */
package com.rentarex.www.gre.exercise.ext

import android.text.TextUtils

import androidx.fragment.app.FragmentManager

import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean
import com.rentarex.www.gre.exercise.ExerciseIndexFragment
import com.rentarex.www.gre.mvp.helper.BannerClickHelp
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity
import com.rentarex.www.gre.ui.dialog.IDialogCallBack
import com.rentarex.www.gre.ui.widget.AnalysisRewardPop
import com.rentarex.www.gre.ui.widget.ad.HomeAdPop
import com.rentarex.www.gre.ui.widget.rewarg_dialog.DialogRewardLoginGetTip
import com.rentarex.www.gre.ui.widget.rewarg_dialog.TipOpenWechatDialog
import com.rentarex.www.gre.util.SharedPreferencesUtils
import com.rentarex.www.gre.util.TimeUtils

/**
 * 主页显示各种弹窗
 */
fun ExerciseIndexFragment.dealShowAllPop(data: ExericseHomeBean) {
    //新用户注册的时候弹出微信添加的弹窗
    val showNoAppRewordPop = SharedPreferencesUtils.isShowNoAppRewordPop()
    // The tip is shown only when the response has a nonzero noApp and the stored flag is still
    // set.
    if (data.noApp != 0 && showNoAppRewordPop) {
        // That method also saves the current time as the register time, so later calls stop at the
        // time check below.
        showGetMateialTipDialog(childFragmentManager)
        return
    }

    val mShowAdRegisterTime: Long = SharedPreferencesUtils.getRegisterTime()
    val oneDayStart: Long = TimeUtils.getOneDayStart()
    if (mShowAdRegisterTime > oneDayStart) {
        return
    }
    // The queue is built only while it is null, so repeated calls add nothing until resetPopStatus
    // runs.
    if (mPopSource == null) {
        mPopSource = ArrayList()
        mPopSource?.let {
            if (null != data.analysis && data.analysis.isNotEmpty()) {
                for (bean in data.analysis) {
                    // Each analysis item becomes its own type 2 entry, kept in response order.
                    it.add(MakeTestFragmentPopData(2, bean))
                }
            }
            if (null != data.popup && data.popup.isNotEmpty()) {
                if (data.popup.size > 0) {
                    // The whole popup list goes into a single type 3 entry placed after all
                    // analysis entries.
                    it.add(MakeTestFragmentPopData(3, data.popup))
                }
            }
        }
        dealPop()
    }
}

fun ExerciseIndexFragment.dealPop() {
    mPopSource?.let {
        // An index past the end stops the chain. An empty queue gives size - 1 = -1, so it stops
        // at once. With two analysis entries and one ad, index 3 > 2 also stops it.
        if (mCurrentShowIndex > it.size - 1) {
            return
        }
        // Any other popType shows nothing and leaves the index where it is.
        when (it[mCurrentShowIndex].popType) {
            2 -> {
                val analysisBean = it[mCurrentShowIndex].analysis
                showAnalysisRewardPop(analysisBean.questionId, analysisBean.leidou)
            }
            3 -> {
                val data = it[mCurrentShowIndex].activies
                showAdPop(data)
            }
        }
    }
}

/**
 * Both fields are cleared together, so a rebuilt queue is shown again from its first entry.
 */
fun ExerciseIndexFragment.resetPopStatus() {
    mCurrentShowIndex = 0
    mPopSource = null
}

fun ExerciseIndexFragment.showAnalysisRewardPop(id: String, leiDou: String) {
    with(AnalysisRewardPop()) {
        setTvLeiDou(leiDou, true)
        setOnAnalysisClickId(id)
        setOnAnalysisClick(object : AnalysisRewardPop.OnAnalysisClick {
            override fun onAnalysis(id: String?) {
                // The question screen opens only for a non-empty id.
                if (!TextUtils.isEmpty(id)) {
                    SubjectDetailActivity.start(this@showAnalysisRewardPop.activity,"",id,SubjectDetailActivity.OFFLINE)
                }
            }

            // This callback is what walks the queue: each dismissal moves to the next entry and
            // shows it.
            override fun onDismissCallBack() {
                mCurrentShowIndex += 1
                dealPop()
            }

        })
        showPop(this@showAnalysisRewardPop.childFragmentManager)
    }

}

fun ExerciseIndexFragment.showAdPop(data: List<ExericseHomeBean.JumpBean>) {
    // onClose does nothing, so closing this popup does not advance mCurrentShowIndex. If a setter
    // returns null, the rest of the chain is skipped by the safe calls.
    HomeAdPop(requireContext())
        .setImagePaths(data)
        ?.setContentListener(object : HomeAdPop.AiTipCallBack {
            override fun onClickIndex(jumpBean: ExericseHomeBean.JumpBean) {
                BannerClickHelp.jump(context, jumpBean.type.toString(), jumpBean.content)
            }
            override fun onClose() {
            }
        })?.showPop()
}

/**
 * 显示素材领取弹窗
 */
private fun ExerciseIndexFragment.showGetMateialTipDialog(childFragmentManager: FragmentManager) {
    //显示一次就不在显示了
    SharedPreferencesUtils.setShowNoAppRewordPop()
    // Saving now as the register time is what makes dealShowAllPop skip the queue on later calls.
    SharedPreferencesUtils.setRegisterTime(System.currentTimeMillis())
    val dialog = DialogRewardLoginGetTip()
    dialog.setCallBack(object : IDialogCallBack {
        override fun sure() {
            // Passing null leaves the WeChat dialog without a value set through setWechat.
            showOpenWechatDialog(null)
        }

        override fun dismiss() {

        }
    })
    if (!dialog.isAdded) {
        dialog.showDialog(childFragmentManager)
    }
}

/**
 * 展示添加微信弹框
 */
fun ExerciseIndexFragment.showOpenWechatDialog(wechat: String?) {
    val tipOpenWechatDialog = TipOpenWechatDialog()
    if (!wechat.isNullOrEmpty()) {
        // setWechat is called only when a non-empty value is given.
        tipOpenWechatDialog.setWechat(wechat)
    }
    tipOpenWechatDialog.showDialog(childFragmentManager)
}
