/*
 * Lists a teacher's courses vertically and opens the course detail screen for a tapped course.
 * getInstance routes the list through setData into the fragment arguments. initView later reads
 * the list back, configures the RecyclerView and adapter, and fills it. Because the data lives
 * only in the arguments, setData must come before initView.
 */
package com.rentarex.www.gre.ui.activity.course.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseFragmentV2
import com.rentarex.www.gre.ui.activity.CourseDetailActivity
import com.rentarex.www.gre.ui.activity.course.adapter.TeacherClassAdapter
import kotlinx.android.synthetic.main.recycler_view.*

class TeacherClassFragment : BaseFragmentV2<BaseContract.Presenter>() {
    private var dataBean: List<TeacherDetailBean.CoursesBean>? = null
    private var adapter: TeacherClassAdapter = TeacherClassAdapter()

    companion object {
        fun getInstance(data: List<TeacherDetailBean.CoursesBean>): TeacherClassFragment {
            val fragment = TeacherClassFragment()
            fragment.setData(data)
            return fragment
        }
    }

    fun setData(data: List<TeacherDetailBean.CoursesBean>) {
        // An ArrayList copy is stored so that putSerializable gets a Serializable value. Later
        // edits to the caller's list do not reach the stored copy.
        arguments = Bundle().apply { putSerializable("data", ArrayList(data)) }
    }

    override fun setLayout(): Int {
        return R.layout.recycler_view
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun initView() {
        dataBean = arguments?.getSerializable("data") as List<TeacherDetailBean.CoursesBean>?
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Items are cast to CoursesBean, so any other item type throws here. The bean's id is
        // passed to the course screen as is, without conversion.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TeacherDetailBean.CoursesBean
            CourseDetailActivity.start(context, bean.id)
        }
        recycler.adapter = adapter
        val emptyView = layoutInflater.inflate(R.layout.empty_view, null)
        // The empty view is set before the data is supplied. When the arguments held no list,
        // setNewData never runs and the adapter keeps its initial contents.
        adapter.emptyView = emptyView
        dataBean?.let { adapter.setNewData(it) }
    }
}
