/*
 * Shows word packs as horizontally snapping pages, first filled from the pack list cached in
 * SharedPreferences. When a fling snaps to a new page, the snap helper stores its index in curPos
 * and asks the presenter for that pack's details; getPackInfoSuccess then merges them into the
 * item at curPos. Tapping the recite button branches on wordReciteInfo.type: type 1 opens a mode
 * dialog whose choice goes to the presenter, and setReciteOrderSuccess routes to the recite or
 * review screen. curPos is shared by every callback and must stay a valid index into the adapter's
 * data.
 */
package com.rentarex.www.gre.word

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.privetix.gmat.activity.word.adapter.PackInfoAdapter
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.PackInfoBean
import com.rentarex.www.gre.bean.word.data.WordHomeData
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.dialog.CommonTipPop
import com.rentarex.www.gre.ui.dialog.IDialogCallBack
import com.rentarex.www.gre.util.AppUtil
import com.rentarex.www.gre.util.LGWToastUtils
import com.ixtevia.practice.network.LogUtil
import com.rentarex.www.gre.util.SharedPreferencesUtils
import com.rentarex.www.gre.word.mvp.WordHomeContract
import com.rentarex.www.gre.word.mvp.WordHomePresenter
import com.rentarex.www.gre.word.pop.DialogWordCommonTip

class WordHomeActivity : BaseActivityV2<WordHomeContract.Presenter>(), WordHomeContract.View {
    //当前item
    var curPos = 0
    /**
     * Holds the pack pages; every lookup in this class indexes it by curPos.
     */
    private val wordInfoAdapter = PackInfoAdapter()
    /**
     * One dialog instance is reused, and its callback is replaced each time dealDialogStatus shows
     * it.
     */
    private val dialog = DialogWordCommonTip()
    override fun initPresenter(): WordHomeContract.Presenter {
        return WordHomePresenter(this)
    }

    /**
     * 获取词包信息
     */
    override fun getPackInfoSuccess(bean: WordHomeData?) {
        //更新数据
        val packInfoBean = wordInfoAdapter.data[curPos]
        // Writes into whichever item curPos points at when the response arrives, then redraws the
        // whole list.
        packInfoBean.setPackInfo(bean?.userCategoryInfo)
        packInfoBean.wordReciteInfo = bean?.wordsInfo
        wordInfoAdapter.notifyDataSetChanged()
    }

    /**
     * 设置背词模式成功
     * @param bean PackInfoBean?
     */
    override fun setReciteOrderSuccess(bean: PackInfoBean?) {
        val type = bean?.wordReciteInfo?.type
        // Types 2 and 0 go to recite, and any other value, including 1 or null, goes to review. So
        // a "sure" choice that set type 2 recites, and a cancel that set type 1 reviews, as long
        // as the returned bean keeps that type.
        if (type == 2 || type == 0) {
            goToRecite(bean)
        } else {
            goToReview(bean)
        }
    }

    private fun goToReview(bean: PackInfoBean?) {
        val reciteInfo = bean?.wordReciteInfo
        // The category comes from the adapter item at curPos, not from the returned bean.
        val catId = wordInfoAdapter.data[curPos].categoryId
        goToReview(reciteInfo, catId)
    }


    override fun setFull() {
        super.setFull()
    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivWordHomeBack).setOnClickListener {
            finish()
        }
        // The tip stays visible until tvCloseTip stores false for this preference.
        findViewById<LinearLayout>(R.id.llTipBg).visibility = when (SharedPreferencesUtils.getIsShowWordHomeTip()) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        findViewById<RecyclerView>(R.id.recyclerWordInfo).layoutManager = MyLinearManager(this)
        findViewById<RecyclerView>(R.id.recyclerWordInfo).adapter = wordInfoAdapter
        // A null cache leaves the adapter empty, and the check at the end of initView tries again.
        getData()?.let {
            wordInfoAdapter.replaceData(it)
        }

        // This listener only logs the visible range and does not change curPos.
        findViewById<RecyclerView>(R.id.recyclerWordInfo).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = findViewById<RecyclerView>(R.id.recyclerWordInfo).layoutManager as LinearLayoutManager
                LogUtil.logI("wordhome", "first = ${layoutManager.findFirstVisibleItemPosition()} last = ${layoutManager.findLastVisibleItemPosition()}")
            }
        })

        // Page changes reach curPos only through findTargetSnapPosition in this helper.
        MyPagerSnaper().attachToRecyclerView(findViewById(R.id.recyclerWordInfo))

        wordInfoAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = wordInfoAdapter.getItem(position)
            when (view.id) {
                R.id.btnWordRecite -> {
                    dealDialogStatus(bean)
                }
                R.id.tvVocab -> {
                    // Builds the id list from the words still to recite. bean!! and type!! throw
                    // if the item or its recite info is null.
                    val wordList = arrayListOf<Int>()
                    bean?.wordReciteInfo?.recite?.forEach {
                        wordList.add(it.wordsId)
                    }
                    VocabularyListActivity.show(this, bean!!.categoryId, wordList, bean.wordReciteInfo?.type!!)
                }
            }
        }

        //点击关闭提示按钮
        findViewById<TextView>(R.id.tvCloseTip).setOnClickListener {
            findViewById<LinearLayout>(R.id.llTipBg).visibility = View.GONE
            SharedPreferencesUtils.setIsShowWordHomeTip(false)
        }

        findViewById<TextView>(R.id.tvReview).setOnClickListener {
            // Guards the curPos lookup when no packs are loaded.
            if (wordInfoAdapter.data == null || wordInfoAdapter.data.size == 0) {
                return@setOnClickListener
            }
            val catId = wordInfoAdapter.data[curPos].categoryId
            WordListActivity.show(this, catId)
        }

        findViewById<TextView>(R.id.tvWordBook).setOnClickListener {
            BaseActivityV2.show(this, WordNoteBookActivity::class.java)
        }

        findViewById<RelativeLayout>(R.id.rlToAppStore).setOnClickListener {
            AppUtil.goAppPlay(this, "com.privetix.greword")
        }

        // Reads from the same cached source as getData, so it only helps if that source has data
        // on this second read.
        if (wordInfoAdapter.data.isNullOrEmpty()) {
            wordInfoAdapter.setNewData(SharedPreferencesUtils.getWordPackInfo())
        }

    }

    private fun dealDialogStatus(bean: PackInfoBean?) {
        // Only type 1 asks the user to choose a mode. Other types, and a null bean, go straight to
        // goToRecite.
        if (bean != null && bean.wordReciteInfo?.type == 1) {
            dialog.setDialogTitle("选择学习模式")
            dialog.setBtnText("继续背词")
            dialog.setBtnCancelText("复习单词")
            dialog.setCallBack(object : IDialogCallBack {
                override fun sure() {
                    // The choice is stored on the bean before it is sent, so setReciteOrderSuccess
                    // can branch on it.
                    bean.wordReciteInfo?.type = 2
                    setReciteOrder(bean)
                }

                override fun dismiss() {
                    bean.wordReciteInfo?.type = 1
                    setReciteOrder(bean)
                }
            })
            dialog.showDialog(supportFragmentManager)
        } else {
            goToRecite(bean)
        }
    }

    private fun goToRecite(bean: PackInfoBean?) {
        // Type 3 goes to review and type 5 means the pack is finished. Every other type, including
        // null, falls through to reciting.
        if (bean != null && bean.wordReciteInfo?.type == 3) {
            goToReview(bean.wordReciteInfo, bean.categoryId)
        } else if (bean?.wordReciteInfo?.type == 5) {
            val pop = CommonTipPop(this)
            pop.setTipContent("该词包已背完") {
                pop.dismiss()
            }
            pop.showPop()
        } else {
            val wordList = arrayListOf<Int>()
            bean?.wordReciteInfo?.recite?.forEach {
                wordList.add(it.wordsId)
            }
            LogUtil.logI("WordHome", "数量是：${wordList.size}")
            // An empty recite list only shows a toast with the count 0, and no screen opens.
            if (wordList.size == 0) {
                LGWToastUtils.showShort("不能处理该状态wordIds size :" + wordList.size)
            } else {
                // bean!! cannot fail here, because a non-empty list means bean was non-null.
                ReciteWordActivity.show(this, wordList, bean!!.categoryId)
            }
        }
    }

    private fun goToReview(reciteInfo: PackInfoBean.WordReciteInfo?, catId: String) {
        val wordList = arrayListOf<Int>()
        reciteInfo?.review?.forEach {
            // Words with hit equal to 1 are left out of review. For example, hits of 0, 1 and 2
            // keep the first and third words.
            if (it.hit != 1) {
                wordList.add(it.wordsId)
            }
        }
        if (wordList.size == 0) {
            LGWToastUtils.showShort("复习数量是：" + wordList.size)
        } else {
            LogUtil.logI("WordHome", "复习数量是：" + wordList.size)
            WordReviewActivity.show(this, wordList, catId)
        }
    }

    fun setReciteOrder(bean: PackInfoBean?) {
        mPresenter.setOrderRecite(bean)
    }

    /**
     * Horizontal and not reversed, so page index matches adapter index from left to right.
     */
    class MyLinearManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)


    //当前选中index
    inner class MyPagerSnaper : PagerSnapHelper() {
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
            val targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // A fling from page 0 to 1 sets curPos to 1 and fetches that pack's info. A fling that
            // lands back on the same page, or returns NO_POSITION, makes no request.
            if (targetPosition != RecyclerView.NO_POSITION && curPos != targetPosition) {
                curPos = targetPosition
                getWordInfo(wordInfoAdapter.data[curPos].categoryId)
            }
            return targetPosition
        }
    }

    private fun getWordInfo(categoryId: String) {
        mPresenter.getPackInfo(categoryId)
    }

    private fun showChooseStudyModelDailog() {
        DialogWordCommonTip().showDialog(supportFragmentManager)
    }

    private fun getData(): Collection<PackInfoBean>? {
        return SharedPreferencesUtils.getWordPackInfo()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the current pack each time the screen returns to the front, for example after
        // reciting, but only if the list is non-empty.
        if (wordInfoAdapter.data.size > 0) getWordInfo(wordInfoAdapter.data[curPos].categoryId)
    }

    override fun setLayout(): Int {
        return R.layout.activity_word_home
    }

    override fun showToolBar(): Boolean {
        return false
    }

}
