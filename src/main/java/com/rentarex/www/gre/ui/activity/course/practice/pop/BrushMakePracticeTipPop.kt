/*
 * Runs a full-screen walkthrough of three tip panels. Each next button hides the current panel,
 * shows the next one and reports the new step number through onSuccess. The third button closes
 * the popup and then calls onFail. The first showPop builds the popup and caches it in show; later
 * calls reshow that instance.
 */
package com.rentarex.www.gre.ui.activity.course.practice.pop

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.util.listener.ICallBack

class BrushMakePracticeTipPop(context: Context, var callBack:ICallBack<Int>) : FullScreenPopupView(context) {
    private var show: BasePopupView? = null

    fun showPop(){
        if (show  != null){
            this.show()
        }else{
            // Touch-outside and back are both disabled, so iv_next3 is the only way out.
            // isDestroyOnDismiss(true) asks XPopup to release the view once it closes.
            show = XPopup.Builder(context)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asCustom(this).show()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The walkthrough starts on panel 1. Panels 2 and 3 keep their layout visibility until a
        // next button is tapped.
        findViewById<ConstraintLayout>(R.id.ly_tip1).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_next1).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.ly_tip1).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ly_tip2).visibility = View.VISIBLE
            // The value reported is the step now visible: 2 here and 3 in the next handler.
            callBack.onSuccess(2)
        }
        findViewById<ImageView>(R.id.iv_next2).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.ly_tip2).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ly_tip3).visibility = View.VISIBLE
            callBack.onSuccess(3)
        }
        findViewById<ImageView>(R.id.iv_next3).setOnClickListener {
            // dismiss is called before onFail, so the callback fires after the popup has begun
            // closing.
            dismiss()
            callBack.onFail()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_brush_make_prsctice_tip
    }
}
