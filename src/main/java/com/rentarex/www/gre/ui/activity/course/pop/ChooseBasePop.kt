/*
 * Bottom popup that lists BaseBean options in a two-column grid, marks the option passed in as
 * selected, and reports the tapped option through the callback before closing. getInstance fills
 * in the selected item, the callback and the list, which initPopupContent then reads when the
 * content is set up. showPop builds the XPopup view once and shows that same view again on later
 * calls.
 */
package com.rentarex.www.gre.ui.activity.course.pop

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean
import com.rentarex.www.gre.ui.activity.course.adapter.ChooseBaseAdapter
import com.rentarex.www.gre.util.listener.ICallBack
import kotlinx.android.synthetic.main.pop_receive_choose_base.view.*

/**
 * 弹框选择基础
 */
class ChooseBasePop(context: Context) : BottomPopupView(context) {

    private var callback: ICallBack<CourseDetailBean.AuditionDataBean.BaseBean>? = null
    private var show: BasePopupView? = null

    private val baseAdapter:ChooseBaseAdapter = ChooseBaseAdapter()

    //选中的项
    private var chooseStr: CourseDetailBean.AuditionDataBean.BaseBean = CourseDetailBean.AuditionDataBean.BaseBean()

    //可选列表
    private var strings: List<CourseDetailBean.AuditionDataBean.BaseBean> = mutableListOf()

    companion object{

        /**
         * Context
         * string:选中的项
         */
        fun getInstance(context: Context,string: CourseDetailBean.AuditionDataBean.BaseBean,type:Int,stringList:MutableList<CourseDetailBean.AuditionDataBean.BaseBean>,callback: ICallBack<CourseDetailBean.AuditionDataBean.BaseBean>):ChooseBasePop{
            val resourcesView = ChooseBasePop(context)
            resourcesView.chooseStr = string
            resourcesView.callback = callback
            resourcesView.strings = stringList
            return resourcesView
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        recycler.layoutManager = GridLayoutManager(context, 2)
        recycler.adapter = baseAdapter
        baseAdapter.setNewData(strings)
        // The preselect check relies on BaseBean equality, so if the current choice is not found
        // in the list, no item starts selected.
        if(strings.contains(chooseStr)){
            baseAdapter.setSelect(strings.indexOf(chooseStr))
        }
        // A tap moves the highlight, stores the item and calls the callback, and only then
        // dismisses the popup.
        baseAdapter.setOnItemClickListener { adapter, view, position ->
            baseAdapter.setSelect(position)
            (baseAdapter.data[position] as CourseDetailBean.AuditionDataBean.BaseBean).let {
                chooseStr = it
                callback?.onSuccess(it)
            }
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_receive_choose_base
    }

    fun showPop() {
        // On later calls, the view built the first time is shown again.
        if(show!=null){
            show()
        }else {
            // Closing by an outside touch or the back key never calls the callback, so the caller
            // keeps its previous choice.
            show = XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(this).show()
        }
    }


}
