/*
 * Hosts five practice-activity tabs in the shared tab layout, each page a BrushActTypeFragment
 * built from a category label. show starts the screen with the tab index in the "current" extra,
 * and initView reads that index to pick the opening page. onSelected keeps curPage in step as the
 * user switches tabs. No presenter is created, since initPresenter returns null.
 */
package com.rentarex.www.gre.ui.activity.course

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.rentarex.www.gre.R
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseTabActivity
import com.rentarex.www.gre.ui.activity.course.fragment.BrushActTypeFragment

class BrushActTypeActivity: BaseTabActivity<BaseContract.Presenter>(){


    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun setLayout(): Int {
        return R.layout.base_tab_layout
    }

    private var curPage = 0
    override fun initView() {
        setTv_title("刷题活动")
        curPage = intent.getIntExtra("current", curPage)

        // Labels and fragments are matched by position, so both lists must stay in the same order
        // and length.
        val tab = mutableListOf("数学", "单词团", "阅读", "填空", "作文")
        val fragments = mutableListOf<Fragment>()
        val mathFragment = BrushActTypeFragment.getInstance("数学", this)
        fragments.add(mathFragment)
        val wordFragment = BrushActTypeFragment.getInstance("单词", this)
        fragments.add(wordFragment)
        val readingFragment = BrushActTypeFragment.getInstance("阅读", this)
        fragments.add(readingFragment)
        val blankFragment = BrushActTypeFragment.getInstance("填空", this)
        fragments.add(blankFragment)
        val essayFragment = BrushActTypeFragment.getInstance("作文", this)
        fragments.add(essayFragment)

        initViewPager(fragments,tab)
        // The starting index is applied after initViewPager so the pages already exist when it is
        // chosen.
        viewPager.currentItem = curPage
    }

    override fun onSelected(position: Int) {
        super.onSelected(position)
        this.curPage = position
    }

    companion object{
        fun show(current:Int, context: Context){
            val intent = Intent(context, BrushActTypeActivity::class.java)
            intent.putExtra("current", current)
            context.startActivity(intent)
        }
    }
}
