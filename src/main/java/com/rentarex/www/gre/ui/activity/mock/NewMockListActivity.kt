/*
 * Hosts mock-exam lists in three tabs, each a MockListFragment created with type 1, 2 or 3. It has
 * no presenter, so all loading happens inside the fragments.
 */
package com.rentarex.www.gre.ui.activity.mock

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.rentarex.www.gre.R
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseTabActivity
import com.rentarex.www.gre.ui.activity.mock.fragment.MockListFragment

class NewMockListActivity : BaseTabActivity<BaseContract.Presenter>() {
    override fun initPresenter(): BaseContract.Presenter? = null
    override fun setLayout() = R.layout.base_tab_layout

    override fun initView() {
        setTv_title("模考套题训练")
        // Titles pair with fragments by index, so both lists must keep the same order and length.
        val listTitle = mutableListOf("语文", "数学", "全套")
        val list: MutableList<Fragment> = arrayListOf()
        list.add(MockListFragment.getInstance(1))
        list.add(MockListFragment.getInstance(2))
        list.add(MockListFragment.getInstance(3))
        setTabTextColor(ContextCompat.getColor(this, R.color.colorAccent), ContextCompat.getColor(this, R.color.font_dark_light))
        initViewPager(list, listTitle)
    }


}
