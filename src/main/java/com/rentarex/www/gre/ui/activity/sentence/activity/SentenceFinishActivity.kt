/*
 * Shows the completion screen for one sentence practice type. The launcher passes the type as an
 * extra, and initView reads it and asks the presenter for completion counts. Those counts come
 * back through setData and are drawn as "done/total" pairs. The practice-again button goes through
 * the presenter, which calls showPracticeAgain to restart the target screen with the same type.
 * The user's name and avatar are filled in only when a login bean exists.
 */
package com.rentarex.www.gre.ui.activity.sentence.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceFinishModel
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceCompleteConstruct
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceCompletePresenter
import com.rentarex.www.gre.util.GlideUtils

import de.hdodenhof.circleimageview.CircleImageView

class SentenceFinishActivity : BaseActivityV2<SentenceCompleteConstruct.Presenter>(),
    SentenceCompleteConstruct.View {

    companion object {
        fun show(context: Context, type: Int) {
            val intent = Intent(context, SentenceFinishActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the "type" extra, or 0 when it is absent. It is kept in a field because
     * showPracticeAgain runs later as a presenter callback and needs it.
     */
    var type = 0

    override fun initView() {
        setFull()
        type = intent.getIntExtra("type", 0)
        // Starts the stats request first; the result reaches the screen asynchronously through
        // setData.
        mPresenter.getComplete(type)
        findViewById<View>(R.id.ivBack).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.tvPracticeAgain).setOnClickListener {
            mPresenter.practiceAgain(type)
        }

        findViewById<View>(R.id.tvPracticeRecord).setOnClickListener {
            // Finishing after opening the record screen keeps this screen out of the back stack.
            SentenceLearnRecordActivity.show(this)
            finish()
        }
        // Returns early when no one is logged in, so the name and avatar views stay as the layout
        // defines them.
        Account.getLoginBean() ?: return
        findViewById<TextView>(R.id.tvUserName).text = Account.getLoginBean()?.nickname
        // Relative photo paths are resolved against the image host
        GlideUtils.loadImage(
            if (Account.getPhoto()
                    .startsWith("http")
            ) Account.getPhoto() else "https://images.example/" + Account.getPhoto(),
            findViewById<CircleImageView>(
                R.id.ivUserHead
            )
        )
    }

    override fun setData(data: SentenceFinishModel) {
        val view1 = findViewById<TextView>(R.id.wordProcess)
        val view3 = findViewById<TextView>(R.id.sentenceProcess)
        // Each TextView gets two spans: the completed count at 20dp bold, then "/total" at 14dp.
        // For example, words=12 and wordsAll=40 renders "12/40" with the 12 larger.
        SpanUtils.with(view1)
            .append("${data.words}")
            .setFontSize(SizeUtils.dp2px(20f))
            .setBold()
            .append("/" + "${data.wordsAll}")
            .setFontSize(SizeUtils.dp2px(14f))
            .create()

        SpanUtils.with(view3)
            .append("${data.sentence}")
            .setFontSize(SizeUtils.dp2px(20f))
            .setBold()
            .append("/" + "${data.sentenceAll}")
            .setFontSize(SizeUtils.dp2px(14f))
            .create()
    }

    /**
     * The presenter calls this after practiceAgain. It relaunches the target screen with the
     * stored type and closes this one so the finish screen does not remain underneath.
     */
    override fun showPracticeAgain() {
        SentenceTargetActivity.start(this, type)
        finish()
    }

    override fun initPresenter(): SentenceCompleteConstruct.Presenter =
        SentenceCompletePresenter(this)

    override fun setLayout(): Int = R.layout.activity_sentence_finish

    override fun showToolBar(): Boolean = false
}
