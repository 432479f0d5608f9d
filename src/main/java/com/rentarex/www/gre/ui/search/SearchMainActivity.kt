/*
 * Builds the search home screen: a titled bar, a tab strip over a ViewPager holding one
 * TiKuCatFragment per tab, a row that opens SearchQuestionActivity, a camera button, and a header
 * showing totals from the server. The first tab, 全部, gets type 0, and each entry of
 * R.array.single_pratice gets the index of its own tab. The header totals come from a
 * getSeachTiKuCat(0) request that runs without a progress dialog.
 */
package com.rentarex.www.gre.ui.search

import android.content.Intent

import androidx.fragment.app.Fragment

import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.search.SearchTikuBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.search.SearchQuestionActivity
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter
import com.rentarex.www.gre.ui.ocr.camera.CameraActivity
import com.rentarex.www.gre.ui.search.fragment.TiKuCatFragment
import kotlinx.android.synthetic.main.activity_search_main.*

import java.io.File

class SearchMainActivity : BaseActivityV2<BaseContract.Presenter>() {

    /**
     * No presenter is created; the activity calls HttpUtils directly.
     */
    override fun initPresenter(): SearchMainConstruct.Presenter? {
        return null
    }


    override fun setLayout(): Int {
        return R.layout.activity_search_main
    }

    override fun initView() {

        tv_title.setText("搜索")
        setTopLeftButton()

        val tabArray = resources.getStringArray(R.array.single_pratice)
        val title = mutableListOf<String>()

        title.add("全部")
        val fragment = mutableListOf<Fragment>()
        fragment.add(TiKuCatFragment.newInstance(0))
        for (s in tabArray) {
            // title.size is read before the title is added, so each fragment's type equals its tab
            // index; with two array entries the tabs are 全部=0, first=1 and second=2.
            fragment.add(TiKuCatFragment.newInstance(title.size))
            title.add(s)
        }

        viewPager.adapter = MyViewPagerAdapter(supportFragmentManager, title, fragment)
        // A limit equal to the page count keeps every tab's page retained, so swiping away does
        // not destroy the other tabs' pages.
        viewPager.offscreenPageLimit = fragment.size
        tabLayout.setupWithViewPager(viewPager)


        rlSearchQuestion.setOnClickListener {
            show(this, SearchQuestionActivity::class.java)
        }
        ivCamera.setOnClickListener {
            gotoCameraAct()
        }

        // Only questionNum and userTotal are read from this response, and there is no onError
        // override, so errors go to ProgressDialogSubcriber's own handling.
        HttpUtils.getRestApi().getSeachTiKuCat(0).compose(RxHttpReponseCompat.compatOldResult())
            .subscribe(object : ProgressDialogSubcriber<SearchTikuBean>(this) {
                override fun isShowProgressDialog(): Boolean {
                    return false
                }

                override fun onNext(t: SearchTikuBean) {
                    tvQuestionNum.text = "题库总数：${t.questionNum}"
                    tvUserTotal.text = "做题人数：${t.userTotal}"
                }
            })

    }

    private fun gotoCameraAct() {
        // CameraActivity is told to write its capture to pic.jpg in app-private storage and is
        // sent contentType general; the request code is 0.
        val intent = Intent(this, CameraActivity::class.java)
        //字段：生成的图片路径存储的图片名称
        intent.putExtra(
            "outputFilePath",
            File(filesDir, "pic.jpg").absolutePath
        )
        intent.putExtra("contentType", "general")
        startActivityForResult(intent, 0)
    }
}
