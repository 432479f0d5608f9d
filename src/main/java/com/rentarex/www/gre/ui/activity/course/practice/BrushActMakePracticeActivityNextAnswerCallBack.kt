/*
 * Handles the "next" step of a practice set by recording the given answer and the seconds spent on
 * the current question. It then either moves to the next question or, on the last one, checks the
 * answer sheet and offers to submit it. It reads and writes the activity's answerSheet,
 * questionPosition and startTimeQ, so these must be set up first.
 */
package com.rentarex.www.gre.ui.activity.course.practice

import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView

import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.dialog.CommonTextTipAndClickPop
import com.rentarex.www.gre.ui.dialog.ToastCenterPop
import com.rentarex.www.gre.util.listener.ICallBack

class BrushActMakePracticeActivityNextAnswerCallBack(private val activity: BrushActMakePracticeActivity) :
    ICallBack<String> {
    override fun onSuccess(t: String) {
        activity.answerSheet[activity.questionPosition].user_answer = t
        activity.answerSheet[activity.questionPosition].answer = t
        // Whole seconds since the epoch, so with startTimeQ 100 and now 145, useTime becomes 45.
        val now = (System.currentTimeMillis() / 1000).toInt()
        activity.answerSheet[activity.questionPosition].useTime = now - activity.startTimeQ
//            一套题的最后一个
        if (activity.questionPosition + 1 == activity.questionBeanList.size) {
            // Any entry whose user_answer is null or empty blocks submission and shows a toast
            // sending the user back to the answer sheet.
            for (brushPracticeSheetBean in activity.answerSheet) {
                if (TextUtils.isEmpty(brushPracticeSheetBean.user_answer)) {
                    ToastCenterPop(activity).setText("还有题目未做，请检查答题卡！").showPop()
                    return
                }
            }
            CommonTextTipAndClickPop(activity)
                .setTitleAndContent("", "已完成全部题目，是否交卷？")
                .setLeftText("检查一下")
                .setRightListener("立即交卷", OnClickListener {
//                        提交所有答案
                    activity.mPresenter.uploadAnswer(
                        activity.analyzeId, activity.nowDay, activity.answerSheet,
                        activity.mainId
                    )
                })
                .setTextColor(0, R.color.font_dark_dark, R.color.font_dark_dark, R.color.colorAccent)
                .showPop()
        } else {
//            处理显示第一题/最后一题
            activity.findViewById<TextView>(R.id.tv_last).visibility = View.VISIBLE
            // This only runs when the current question is not the last, so the position never
            // passes the end of questionBeanList.
            activity.questionPosition = activity.questionPosition + 1
            activity.setQuestionView()
        }
    }

    override fun onFail() {
    }

}
