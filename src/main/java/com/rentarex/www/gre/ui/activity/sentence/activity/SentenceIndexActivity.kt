/*
 * Serves as the entry screen for sentence practice, with two difficulty levels, a learning record,
 * and word and sentence favorites. Each onResume asks the presenter for progress, and setData
 * stores the result in mData and fills the percentage labels and progress bars. Clicking a level
 * opens the finish screen when that level's value is exactly 100, and the target screen otherwise.
 * An ad banner's visibility depends on a stored day-of-year compared with today's.
 */
package com.rentarex.www.gre.ui.activity.sentence.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceIndexData
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceIndexConstruct
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceIndexPresenter
import com.rentarex.www.gre.ui.activity.sentence.utils.SentencePublic
import com.rentarex.www.gre.ui.widget.rewarg_dialog.TipOpenWechatDialog
import com.rentarex.www.gre.util.SharedPreferencesUtils
import com.rentarex.www.gre.util.TimeUtils
import com.rentarex.www.gre.util.helper.AnimationHelper

class SentenceIndexActivity : BaseActivityV2<SentenceIndexConstruct.Presenter>(),
    SentenceIndexConstruct.View {

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, SentenceIndexActivity::class.java))
        }
    }

    /**
     * Stays null until the presenter's first setData; the level click handlers do nothing while it
     * is null.
     */
    var mData: SentenceIndexData? = null

    override fun initPresenter(): SentenceIndexConstruct.Presenter = SentenceIndexPresenter(this)

    override fun initView() {
        setTv_title("长难句")
        findViewById<LinearLayout>(R.id.ly_simple).setOnClickListener {
            val data = mData ?: return@setOnClickListener
            // Only exactly 100 counts as complete; for example, medium = 99 still opens practice.
            // The simple level reads medium and the difficult level reads promote.
            if (data.medium != null && data.medium == 100) {
                SentenceFinishActivity.show(this, SentencePublic.SENTENCE_SIMPLE)
            } else {
                SentenceTargetActivity.start(this, SentencePublic.SENTENCE_SIMPLE)
            }

        }

        findViewById<LinearLayout>(R.id.ly_hard).setOnClickListener {
            val data = mData ?: return@setOnClickListener
            if (data.promote != null && data.promote == 100) {
                SentenceFinishActivity.show(this, SentencePublic.SENTENCE_DIFFICULT)
            } else {
                SentenceTargetActivity.start(this, SentencePublic.SENTENCE_DIFFICULT)
            }
        }

        findViewById<LinearLayout>(R.id.learnRecord).setOnClickListener {
            SentenceLearnRecordActivity.show(this)
        }

        // The wordCollection row passes 1 and the sentenceCollection row passes 2 to the same
        // favorites screen.
        findViewById<LinearLayout>(R.id.wordCollection).setOnClickListener {
            SentenceFavoritesWordActivity.show(
                this,
                1
            )
        }
        findViewById<LinearLayout>(R.id.sentenceCollection).setOnClickListener {
            SentenceFavoritesWordActivity.show(this, 2)
        }

        findViewById<TextView>(R.id.tv_ad_add).setOnClickListener {
            showWeChatPop()
        }
        findViewById<TextView>(R.id.tv_ad_close).setOnClickListener {
            // Saves today's day-of-year before animating the banner away, using the measured
            // height as the collapse distance.
            SharedPreferencesUtils.setSentenceIndexAdDayOfYear(TimeUtils.getDayOfYear())
            AnimationHelper.viewDismissAnimation(
                findViewById<ConstraintLayout>(R.id.center_ad),
                findViewById<ConstraintLayout>(R.id.center_ad).measuredHeight
            )
        }
        // Compares only the day-of-year number against the stored value; any other value shows the
        // banner.
        findViewById<ConstraintLayout>(R.id.center_ad).visibility = when {
            TimeUtils.getDayOfYear() == SharedPreferencesUtils.getSentenceIndexDay() -> {
                View.GONE
            }
            else -> {
                View.VISIBLE
            }
        }
    }

    /**
     * Refetches on every resume so that returning from practice shows updated percentages.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getData()
    }

    private fun showWeChatPop() {
        val wechat = Account.getWeChat()
        val dialog = TipOpenWechatDialog().apply {
            // Falls back to a fixed id when the account value is null or empty, since
            // TextUtils.isEmpty treats both as empty.
            this.wechat = if (TextUtils.isEmpty(wechat)) "example_wechat" else wechat
        }
        dialog.showDialog(supportFragmentManager)
    }

    override fun setData(data: SentenceIndexData) {
        mData = data
        findViewById<TextView>(R.id.tb_pg_simple).text = "${data.medium}%"
        findViewById<TextView>(R.id.tb_pg_hard).text = "${data.promote}%"

        // A max of 100 lets the percentage values go straight into progress; for example, medium
        // 45 fills 45 of 100.
        findViewById<ProgressBar>(R.id.pg_simple).max = 100
        findViewById<ProgressBar>(R.id.pg_simple).progress = data.medium

        findViewById<ProgressBar>(R.id.pg_hard).max = 100
        findViewById<ProgressBar>(R.id.pg_hard).progress = data.promote
    }

    override fun setLayout(): Int = R.layout.activity_sentence_layout
}
