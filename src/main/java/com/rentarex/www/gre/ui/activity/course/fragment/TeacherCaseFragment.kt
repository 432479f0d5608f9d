/*
 * Shows a teacher's student list in a vertical RecyclerView and opens a detail screen for a tapped
 * student. getInstance calls setData, which stores the list in the fragment arguments. initView,
 * run by the base fragment, reads the list back, sets up the adapter and its empty view, and then
 * supplies the items. setData therefore has to run before initView for anything to appear.
 */
package com.rentarex.www.gre.ui.activity.course.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseFragmentV2
import com.rentarex.www.gre.ui.activity.NoteStoryDetailActivity
import com.rentarex.www.gre.ui.adapter.HighStudentsAdapter
import kotlinx.android.synthetic.main.recycler_view.*

class TeacherCaseFragment : BaseFragmentV2<BaseContract.Presenter>() {
    private var dataBean: List<TeacherDetailBean.StudentsBean>? = null
    private var adapter: HighStudentsAdapter = HighStudentsAdapter(context)

    companion object {
        fun getInstance(data: List<TeacherDetailBean.StudentsBean>): TeacherCaseFragment {
            val fragment = TeacherCaseFragment()
            fragment.setData(data)
            return fragment
        }
    }

    fun setData(data: List<TeacherDetailBean.StudentsBean>) {
        // The list is copied into an ArrayList because putSerializable needs a Serializable value,
        // and List is not declared as one. The copy also keeps later changes to the caller's list
        // out of the arguments.
        arguments = Bundle().apply { putSerializable("data", ArrayList(data)) }
    }

    override fun setLayout(): Int {
        return R.layout.recycler_view
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun initView() {
        dataBean = arguments?.getSerializable("data") as List<TeacherDetailBean.StudentsBean>?
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Every item must be a StudentsBean, or the cast below throws. The lambda's adapter
        // parameter hides the field of the same name.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TeacherDetailBean.StudentsBean
            NoteStoryDetailActivity.start(activity, bean.id.toInt())
        }
        recycler.adapter = adapter
        val emptyView = layoutInflater.inflate(R.layout.empty_view, null)
        // The empty view is attached before any items are supplied. If no list was stored in the
        // arguments, setNewData is skipped and the adapter keeps whatever data it started with.
        adapter.emptyView = emptyView
        dataBean?.let { adapter.setNewData(it) }
    }
}
