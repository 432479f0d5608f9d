/*
 * Shows a bottom sheet with a five-column grid of answer cells. A tap reports the cell's
 * zero-based position through callBack and closes the sheet. The first showPop builds the popup
 * through XPopup and keeps it in show; later calls reshow that same instance. The grid is filled
 * from answers when the popup content is initialised.
 */
package com.rentarex.www.gre.ui.activity.course.practice.pop

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BrushPracticeSheetBean
import com.rentarex.www.gre.ui.activity.course.practice.adpter.BrushAnswerSheetAdapter
import com.rentarex.www.gre.util.listener.ICallBack

class BrushAnswerSheetPop(context: Context, val answers: List<BrushPracticeSheetBean>,val callBack:ICallBack<Int>) :
    BottomPopupView(context) {
    /**
     * This is null until the first showPop. It holds the built popup so later calls reuse it
     * instead of building a new one.
     */
    private var show: BasePopupView?= null
    private var adapter = BrushAnswerSheetAdapter()

    fun showPop() {
        if (show != null) {
            this.show()
        } else {
            show = XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(this).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_brush_answer_sheet
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // With five columns, positions 0 to 4 form the first row and position 7 is the third cell
        // of the second row.
        findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(context, 5)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        adapter.setNewData(answers)
        // The reported position is the index into answers, which is one less than the number shown
        // in the cell.
        adapter.setOnItemClickListener { adapter, view, position ->
            callBack.onSuccess(position)
            dismiss()
        }
    }
}
