/*
 * Binds the exercise home screen as a multi-type RecyclerView list, with each of six item types
 * tied to a layout in init. convert switches on itemType and fills the row from item.data. Head,
 * function and practice rows only register child click ids, while banner, news and recommend rows
 * handle their own clicks. Binding the head row stores its sync icon, which syncAnimationControl
 * spins or stops. shoeUserProgress keeps two percentages that the practice row reads when it is
 * bound.
 */
package com.rentarex.www.gre.exercise.adpter

import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixtevia.resource.CirclePercentView
import com.ixtevia.resource.LimitScrollerView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean
import com.rentarex.www.gre.exercise.adpter.HomeIndexViewType.Companion.HOME_VIEW_BANNER
import com.rentarex.www.gre.exercise.adpter.HomeIndexViewType.Companion.HOME_VIEW_FUNCTION
import com.rentarex.www.gre.exercise.adpter.HomeIndexViewType.Companion.HOME_VIEW_HEAD
import com.rentarex.www.gre.exercise.adpter.HomeIndexViewType.Companion.HOME_VIEW_HOT_NEWS
import com.rentarex.www.gre.exercise.adpter.HomeIndexViewType.Companion.HOME_VIEW_HOT_RECOMMEND
import com.rentarex.www.gre.exercise.adpter.HomeIndexViewType.Companion.HOME_VIEW_PRACTICE
import com.rentarex.www.gre.exercise.model.HomeIndexModel
import com.rentarex.www.gre.mvp.helper.BannerClickHelp
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity
import com.rentarex.www.gre.ui.activity.ArticleDetailBBSActivity
import com.rentarex.www.gre.ui.activity.NoteStoryDetailActivity
import com.rentarex.www.gre.ui.activity.course.BrushCoursDetailActivity
import com.rentarex.www.gre.ui.adapter.ExerciseHotRecommendAdapter
import com.rentarex.www.gre.ui.adapter.MyLimitScrollAdapter
import com.rentarex.www.gre.ui.helper.BannerHelper
import com.rentarex.www.gre.util.StringUtil
import com.youth.banner.Banner

class HomeIndexAdapter : BaseMultiItemQuickAdapter<HomeIndexModel, BaseViewHolder>(null) {

    /**
     * Set only when the head row is bound, so it stays null until then and afterwards holds the
     * view from the latest head bind.
     */
    private var ivSync: ImageView? = null

    /**
     * Percentages shown by the practice row; both start at 0 and change only through
     * shoeUserProgress.
     */
    private var singleProgress = 0
    private var pointProgress = 0

    init {
        addItemType(HOME_VIEW_HEAD, R.layout.layout_home_head)                                  //冲刺头部
        addItemType(HOME_VIEW_BANNER, R.layout.layout_home_banner)                              //Banner
        addItemType(HOME_VIEW_FUNCTION, R.layout.layout_home_function)                          //单词、查询
        addItemType(HOME_VIEW_HOT_NEWS, R.layout.layout_home_hot_news)                          //热点新闻
        addItemType(HOME_VIEW_PRACTICE, R.layout.layout_home_practice)                          //练习模块
        addItemType(HOME_VIEW_HOT_RECOMMEND, R.layout.layout_home_hot_recommend)                //热门推荐
    }

    override fun convert(helper: BaseViewHolder, item: HomeIndexModel) {
        when (item.itemType) {
            HOME_VIEW_HEAD -> {
                ivSync = helper.getView(R.id.iv_sync)
                helper.setText(R.id.tv_update_time, "题库已于${item.data.lastUpdate}更新")
                helper.addOnClickListener(R.id.ly_sync)
                helper.addOnClickListener(R.id.tv_day_sign)
            }
            HOME_VIEW_BANNER -> {
                // Without banner data the row keeps its inflated layout and gets no click
                // handling.
                if (item.data.banner == null) return
                val banner: Banner = helper.getView(R.id.banner)
                val url: MutableList<String> = arrayListOf()
                item.data.banner.forEach {
                    // Each image path is appended to a fixed base URL, so the URL list keeps the
                    // banner list's order and size.
                    url.add("https://images.example/" + it.image)
                }
                // The callback's integer indexes the same banner list; null entries and entries
                // with empty content do nothing, and the rest jump by their type and content.
                BannerHelper(banner, url) {
                    val bannerList = item.data.banner
                    bannerList[it]?.run {
                        if (!TextUtils.isEmpty(content)) {
                            BannerClickHelp.jump(mContext, bannerList[it]!!.type, bannerList[it]!!.content)
                        }
                    }
                }
            }
            HOME_VIEW_FUNCTION -> {
                helper.addOnClickListener(R.id.tv_test)
                helper.addOnClickListener(R.id.tv_yutan)
                helper.addOnClickListener(R.id.tv_words)
                helper.addOnClickListener(R.id.tv_question_search)
                helper.addOnClickListener(R.id.ivSentence)
            }
            HOME_VIEW_HOT_NEWS -> {
                val limitScroll = helper.getView<LimitScrollerView>(R.id.limitScroll)
                val limitAdapter = MyLimitScrollAdapter(mContext, limitScroll)
                // Only FirstTitleBean items navigate: type 1 opens a note story with contentid
                // converted to an int, types 2 to 4 pass contentid as a string, and other types
                // are ignored.
                limitScroll.setOnItemClickListener { data ->
                    if (data is ExericseHomeBean.FirstTitleBean) {
                        when (data.type) {
                            1 -> NoteStoryDetailActivity.start(mContext, StringUtil.string2int(data.contentid))
                            2 -> ArticleDetailBBSActivity.show(mContext, data.contentid)
                            3 -> BrushCoursDetailActivity.show(mContext, data.contentid)
                            4 -> ArticleDetailActivity.show(mContext, data.contentid)
                        }
                    }
                }
                // A fresh scroll adapter is created and attached on every bind of this row, then
                // filled with the firstTitle list.
                limitScroll.setDataAdapter(limitAdapter )
                limitAdapter.setDatas(item.data.firstTitle)
            }
            HOME_VIEW_PRACTICE -> {
                helper.addOnClickListener(R.id.clSinglePractice)
                helper.addOnClickListener(R.id.clPointPractice)
                helper.addOnClickListener(R.id.clMock)
                helper.addOnClickListener(R.id.clReport)

                // Example: after shoeUserProgress(75, 40) the texts read 75% and 40%, and both
                // circle views get the same numbers.
                helper.setText(R.id.tvSingleDoNum, "$singleProgress%")
                helper.setText(R.id.tvPointDoNum, "$pointProgress%")
                //单词
                val cirSinglePercent: CirclePercentView = helper.getView(R.id.cirSinglePercent)
                cirSinglePercent.setPercentage(singleProgress)

                //考点
                val cirPointPercent: CirclePercentView = helper.getView(R.id.cirPointPercent)
                cirPointPercent.setPercentage(pointProgress)

            }
            HOME_VIEW_HOT_RECOMMEND -> {
                val hotRecommend = helper.getView<RecyclerView>(R.id.homeHotRecommendRV)
                hotRecommend.layoutManager = LinearLayoutManager(mContext)
                val adapter = ExerciseHotRecommendAdapter()
                adapter.bindToRecyclerView(hotRecommend)
                // The lambda's adapter parameter is the inner adapter, so position indexes the
                // recommended actions, each cast to BrushActBean.
                adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    val itemData = adapter.getItem(position) as BrushActBean
                    BrushCoursDetailActivity.show(mContext, itemData.id)
                }
                item.data.action?.let {
                    // At most two actions show: with five, subList(0, 2) keeps the first two, one
                    // or two are used as is, and a null list leaves the inner adapter empty.
                    adapter.setNewData(if (it.size > 2) it.subList(0, 2) else it)
                }
            }
            else -> {
            }
        }

    }

    /**
     * Spins the sync icon about its centre, each turn taking 1000 ms; repeatCount 100 gives 101
     * turns, about 101 seconds, unless a call with false stops it. Before any head bind ivSync is
     * null and both branches do nothing.
     */
    fun syncAnimationControl(animate :Boolean){
        if (animate){
            val rotate = RotateAnimation(0f,360f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
            rotate.duration = 1000L
            rotate.repeatMode = Animation.RESTART
            rotate.repeatCount = 100
            ivSync?.startAnimation(rotate)
        }else{
            ivSync?.clearAnimation()
        }
    }

    /**
     * Stores both percentages and rebinds the row at position 4, so the practice row shows them at
     * once only when it is the item at that position.
     */
    fun shoeUserProgress(singleProgress: Int, pointProgress: Int) {
        this.singleProgress = singleProgress
        this.pointProgress = pointProgress
        this.notifyItemChanged(4)
    }

}
