/*
 * Full-screen pager over a list of image URLs, with a row of dot indicators.
 * startImagePagerActivity packs the URLs, the start index and an ImageSize into the intent.
 * initView reads them back through getIntentData, gives them to an ImageAdapter, then builds one
 * dot per URL. The dots are kept in guideViewList, whose indexes match the adapter's list, so the
 * page-change listener can highlight the dot at the selected index. Page start, page end and
 * session time are reported to the analytics agent on resume and pause.
 */
package com.rentarex.www.gre.ui.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.rentarex.www.gre.R
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_image_pager.*

class ImagePagerActivity : BaseActivityV2<BaseContract.Presenter>() {
    companion object {
        /**
         * Intent extra keys shared by startImagePagerActivity and getIntentData; both sides must
         * use the same constants.
         */
        val INTENT_POSITION: String = "position"
        val INTENT_IMGURLS: String = "imgurls"
        val INTENT_IMAGESIZE: String = "imagesize"
        @JvmStatic
        fun startImagePagerActivity(context: Context, imgUrls: List<String>, position: Int, imageSize: ImageSize) {
            val intent: Intent = Intent(context, ImagePagerActivity::class.java)
            // The list is copied into an ArrayList because putStringArrayListExtra accepts only
            // that type.
            intent.putStringArrayListExtra(INTENT_IMGURLS, ArrayList(imgUrls))
            intent.putExtra(INTENT_POSITION, position)
            // ImageSize travels as a Serializable extra and is cast back in getIntentData.
            intent.putExtra(INTENT_IMAGESIZE, imageSize)
            context.startActivity(intent)
        }
    }

    lateinit var imageSize: ImageSize
    var startPos: Int = 0
    val guideViewList = ArrayList<View>()
    var imgUrls=ArrayList<String>()

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
        MobclickAgent.onResume(this)          //统计时长
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName)
        MobclickAgent.onPause(this)           //统计时长
    }

    override fun initView() {
        // This must run first, because the adapter, the start page and the dots all read the
        // fields it fills.
        getIntentData()
        val adapter: ImageAdapter = ImageAdapter(this)
        adapter.setDatas(imgUrls)
        adapter.setImageSize(imageSize)
        this.pager.adapter = adapter
        this.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                (0 until guideViewList.size).forEach {
                    guideViewList.get(it).isSelected = it == position
                }
            }

        })
        // Any onPageSelected fired here finds guideViewList still empty, so the starting dot is
        // marked by addGuideView from startPos instead.
        this.pager.setCurrentItem(startPos)
        addGuideView(this.guideGroup, startPos, imgUrls)
    }



    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // An exception while dispatching a touch is printed and the event is reported as unhandled
        // instead of being thrown on.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    private fun addGuideView(guideGroup: LinearLayout?, startPos: Int, imgUrls: ArrayList<String>?) {
        // With no URLs no dots are built; the list is cleared so its indexes line up with the new
        // URLs.
        if (imgUrls == null || imgUrls.size <= 0) return
        guideViewList.clear()
        (0 until imgUrls.size).forEach {
            val view: View = View(this)
            view.setBackgroundResource(R.drawable.selector_guide_bg)
            view.isSelected = it == startPos
            // Each dot is a dp_6 square with a 10 px left margin; its selected state picks the
            // look from selector_guide_bg.
            val params = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_6), resources.getDimensionPixelSize(R.dimen.dp_6))
            params.setMargins(10, 0, 0, 0)
            guideGroup?.addView(view, params)
            guideViewList.add(view)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        guideViewList.clear()
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun setLayout(): Int {
        return R.layout.activity_image_pager
    }

    private fun getIntentData() {
        startPos = intent.getIntExtra(INTENT_POSITION, 0)
        imgUrls = intent.getStringArrayListExtra(INTENT_IMGURLS) as ArrayList<String>
        this.imageSize = intent.getSerializableExtra(INTENT_IMAGESIZE) as ImageSize
    }
}
