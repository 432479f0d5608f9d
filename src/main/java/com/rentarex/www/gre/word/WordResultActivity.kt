/*
 * Shows the result of a word recite session and lets the user continue or stop. show() puts a
 * WordReciteInfo and a category id into the intent and starts this screen for a result. initView()
 * reads them back, sets up both buttons, and fills the pack label from cached pack info.
 * Continuing picks the recite or review screen by the info's type, passes it a list of word ids,
 * and then closes this screen.
 */
package com.rentarex.www.gre.word

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.PackInfoBean
import com.rentarex.www.gre.bean.word.PackInfoBean.WordReciteInfo
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2
import com.ixtevia.practice.network.LogUtil
import com.rentarex.www.gre.util.SharedPreferencesUtils
import kotlinx.android.synthetic.main.activity_word_result.*

class WordResultActivity : BaseActivityV2<BaseContract.Presenter>() {

    private var infoBean: WordReciteInfo? = null
    private var catId: String? = null

    companion object {
        fun show(context: Context, infoBean: WordReciteInfo, catId: String) {
            val intent = Intent(context, WordResultActivity::class.java)
            intent.putExtra("data", infoBean)
            intent.putExtra("catId", catId)
            (context as Activity).startActivityForResult(intent, 1000)
        }
    }

    override fun initView() {
        infoBean = intent.getSerializableExtra("data") as WordReciteInfo?
        catId = intent.getStringExtra("catId")
        btnContinue.setOnClickListener {
            // If no info was passed in, continue does nothing. Types 2 and 4 resume reciting, type
            // 3 goes to review, and any other type just closes.
            infoBean?.let { item ->
                if (item.type == 2) {
                    goToRecite(item)
                } else if (item.type == 4) {
                    goToRecite(item)
                } else if (item.type == 3) {
                    goToReview(item)
                } else {
                    finish()
                }
            }
        }

        btnRest.setOnClickListener {
            finish()
        }

        // A missing category id hides the label. Each cached pack whose id matches overwrites the
        // text, so the last match wins. For example, name Basic with 12 of 40 words recited shows
        // Basic(12/40).
        if (catId.isNullOrEmpty()) {
            tvPackName.visibility = View.GONE
        } else {
            val wordPackInfo: List<PackInfoBean> = SharedPreferencesUtils.getWordPackInfo()
            wordPackInfo.forEach {
                if (it.categoryId == catId) {
                    tvPackName.text = "${it.name}(${infoBean?.userRecite}/${infoBean?.wordsNum})"
                }
            }
        }
    }

    private fun goToRecite(item: WordReciteInfo?) {
        val socket = arrayListOf<Int>()
        item?.recite?.forEach {
            socket.add(it.wordsId)
        }
        LogUtil.logI("WordHome", "数量是：${socket.size}")
        // catId!! throws if the screen was opened without a category id.
        ReciteWordActivity.show(this@WordResultActivity, socket, catId!!)
        finish()
    }

    private fun goToReview(its: WordReciteInfo?) {
        val socket = arrayListOf<Int>()
        its?.review?.forEach {
            // Only words not yet hit are reviewed again
            if (it.hit != 1) {
                socket.add(it.wordsId)
            }
        }
        LogUtil.logI("WordHome", "复习数量是：${socket.size}")
        WordReviewActivity.show(this@WordResultActivity, socket, catId!!)
        finish()
    }

    override fun initPresenter(): BaseContract.Presenter? = null

    override fun setLayout(): Int {
        return R.layout.activity_word_result
    }
}
