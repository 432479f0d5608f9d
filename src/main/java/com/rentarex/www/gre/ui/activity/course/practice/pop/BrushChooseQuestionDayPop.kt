/*
 * Shows a dropdown anchored at a view that lists practice days. Tapping an unlocked day reports
 * its position through callBack and closes the list. Because dismiss is overridden, every close
 * also calls callBack.onFail. A tap that reports a position is therefore followed by onFail, and
 * closing by touching outside or pressing back produces only onFail.
 */
package com.rentarex.www.gre.ui.activity.course.practice.pop

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean
import com.rentarex.www.gre.ui.activity.course.practice.adpter.BrushChooseQuestionDayAdapter
import com.rentarex.www.gre.util.listener.ICallBack

class BrushChooseQuestionDayPop(
    context: Context,
    private val titleList: List<BrushPracticeDayTitleBean.ListBean>,
    val callBack: ICallBack<Int>
) : PartShadowPopupView(context) {
    /**
     * This stays null until the first showPop. After that it is reused, so atView keeps the anchor
     * from the first call.
     */
    private var show: BasePopupView? = null
    private var adapter = BrushChooseQuestionDayAdapter()


    fun showPop(view: View) {
        if (show != null) {
            this.show()
        } else {
            show = XPopup.Builder(context)
                .atView(view)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(this).show()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_brush_choose_question_day
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        adapter.setNewData(titleList)
        adapter.setOnItemClickListener { adapter, view, position ->

            val listBean = adapter.data[position] as BrushPracticeDayTitleBean.ListBean
            // 未开始的日期不可点击
            if (listBean.status == 1) {
                // The return leaves the list open and calls neither callback.
                return@setOnItemClickListener
            }
            // Days not selected, and selected days with status 3, report their position. A
            // selected day with any other status, such as the in-progress one with status 2,
            // closes without onSuccess.
            if (listBean.select == null || listBean.select != 1) {
                callBack.onSuccess(position)
            } else if (listBean.status == 3) {
                callBack.onSuccess(position)
            }
            dismiss()
        }
    }

    /**
     * onFail runs after every close, whether from an item tap, a touch outside or the back button.
     */
    override fun dismiss() {
        super.dismiss()
        callBack.onFail()
    }
}
