/*
 * Shows a teacher's introduction and a two-column grid of audition lessons, and plays a tapped
 * lesson in a video screen. getInstance passes the whole TeacherDetailBean through setData into
 * the arguments, and initView reads it back, so setData has to run first. When the grid is empty,
 * its empty view offers a prompt. Tapping the prompt opens a WeChat tip dialog for logged-in
 * users, or the login screen otherwise.
 */
package com.rentarex.www.gre.ui.activity.course.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseFragmentV2
import com.rentarex.www.gre.ui.activity.LoginRewardActivity
import com.rentarex.www.gre.ui.activity.course.adapter.TeacherPersonalAuditionAdapter
import com.rentarex.www.gre.ui.activity.mycourse.CourseLgwVodPlayActivity
import com.rentarex.www.gre.ui.widget.rewarg_dialog.TipOpenWechatDialog
import kotlinx.android.synthetic.main.fragment__teacher_personal.*

class TeacherPersonalFragment : BaseFragmentV2<BaseContract.Presenter>() {
    private var dataBean: TeacherDetailBean? = null
    private var adapter: TeacherPersonalAuditionAdapter = TeacherPersonalAuditionAdapter()

    companion object {
        fun getInstance(bean: TeacherDetailBean): TeacherPersonalFragment {
            val fragment = TeacherPersonalFragment()
            fragment.setData(bean)
            return fragment
        }
    }

    fun setData(data: TeacherDetailBean) {
        // The bean is stored as one Serializable entry. It later supplies both the introduction
        // text and the grid items.
        arguments = Bundle().apply { putSerializable("data", data) }
    }

    override fun setLayout(): Int {
        return R.layout.fragment__teacher_personal
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun initView() {
        dataBean = arguments?.getSerializable("data") as TeacherDetailBean?
        recycler.layoutManager = GridLayoutManager(context, 2)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TeacherDetailBean.AuditionBean
            // This local shares the field's name and hides it, so this.dataBean below refers to
            // the fragment's TeacherDetailBean. The audition's sdk becomes the play url, and each
            // teacher field is null when no bean was stored.
            val dataBean = FirstLessonBean.AuditionCourseBean.BlankBean()
            dataBean.url = bean.sdk
            dataBean.teacherName = this.dataBean?.name
            dataBean.teacherInfo = this.dataBean?.introduce
            dataBean.teacherDetail = this.dataBean?.detail
            dataBean.teacherImage = this.dataBean?.image
            CourseLgwVodPlayActivity.show(context, dataBean)
        }
        recycler.adapter = adapter
        val emptyView = layoutInflater.inflate(R.layout.layout_audition_empty_view, null)
        adapter.emptyView = emptyView
        emptyView.findViewById<TextView>(R.id.tv_content).setOnClickListener {
            if (Account.isLogin()) {
                val wechat = Account.getWeChat()
                TipOpenWechatDialog().also {
                    // TextUtils.isEmpty is true for both null and an empty string, so in either
                    // case the dialog is shown without a WeChat value.
                    if (!TextUtils.isEmpty(wechat)) it.setWechat(wechat)
                }.showDialog(this.childFragmentManager)
            } else {
                LoginRewardActivity.show(activity)
            }
        }
        // When no bean was stored, neither the introduction text nor the grid is filled.
        dataBean?.let {
            tv_introduce.setContentText(it.detail)
            adapter.setNewData(it.audition)
        }
    }
}
