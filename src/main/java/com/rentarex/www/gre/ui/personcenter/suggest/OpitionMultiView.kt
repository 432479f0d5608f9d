/*
 * A RelativeLayout that shows one option of a questionnaire in one of three modes: a radio button
 * for single choice, a checkbox for multiple choice, or a rating bar for a score. After
 * construction, setOptionData receives a tag, a mode and an OptionModel, then reveals the matching
 * control and its label. Checking an option whose other flag is 1 reveals a free-text field, and
 * check changes are passed on to the one listener the caller registered. getUserContent later
 * reads the answer back from the control chosen by the stored mode.
 */
package com.rentarex.www.gre.ui.personcenter.suggest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.personcenter.OptionModel
import com.rentarex.www.gre.widget.RatingBar

class OpitionMultiView :RelativeLayout {

    companion object {
        const val VIEW_SINGLE = 1
        const val VIEW_MULTI = 2
        const val VIEW_SCORE = 3
    }

    private lateinit var opRadio : RadioButton
    private lateinit var opCheckBox : CheckBox
    private lateinit var opTv : TextView
    private lateinit var opEdit : EditText
    private lateinit var opRatingStar :RatingBar

    // 当前View 对应的Option Data
    private var mData : OptionModel? = null
    // view type 1 单选 2 多选 3 打分
    private var mViewType = 0
    /**
     * Caller-supplied identifier returned by getViewTag; stays -1 until setOptionData runs.
     */
    private var mTag = -1

    /**
     * Only one listener is kept, so a later addOnCheckedChangeListener replaces the earlier one.
     * It is read when a check event fires, so it may be set before or after setOptionData.
     */
    private var mCheckListenr : CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_opition_multi,this).apply {
            opRatingStar = findViewById(R.id.op_suggest_score)
            opRadio = findViewById(R.id.op_radio_button)
            opCheckBox = findViewById(R.id.op_checkbox)
            opTv = findViewById(R.id.op_tv)
            opEdit = findViewById(R.id.op_edit)
        }

        // All four controls start hidden and setOptionData reveals one of them. The edit field
        // only appears once an option with other == 1 is checked.
        opEdit.visibility = View.GONE
        opCheckBox.visibility = View.GONE
        opRadio.visibility = View.GONE
        opRatingStar.visibility = View.GONE
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_opition_multi,this).apply {
            opRatingStar = findViewById(R.id.op_suggest_score)
            opRadio = findViewById(R.id.op_radio_button)
            opCheckBox = findViewById(R.id.op_checkbox)
            opTv = findViewById(R.id.op_tv)
            opEdit = findViewById(R.id.op_edit)
        }

        opEdit.visibility = View.GONE
        opCheckBox.visibility = View.GONE
        opRadio.visibility = View.GONE
        opRatingStar.visibility = View.GONE
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_opition_multi,this).apply {
            opRatingStar = findViewById(R.id.op_suggest_score)
            opRadio = findViewById(R.id.op_radio_button)
            opCheckBox = findViewById(R.id.op_checkbox)
            opTv = findViewById(R.id.op_tv)
            opEdit = findViewById(R.id.op_edit)
        }

        opEdit.visibility = View.GONE
        opCheckBox.visibility = View.GONE
        opRadio.visibility = View.GONE
        opRatingStar.visibility = View.GONE
    }

    fun getViewTag() = mTag

    fun getData() = mData

    /**
     * Clearing the radio fires its listener, which forwards the unchecked state to mCheckListenr.
     */
    fun setSingleUnChecked(){
        opRadio.isChecked = false
    }

    private fun getEditContent() : String {
        return opEdit.text.toString()
    }

    /**
     * Returns "" when no data is set, when the mode is not 1 to 3, or when the single or multi
     * control is unchecked. A checked option with other == 1 returns the typed text instead of the
     * option's select text.
     */
    fun getUserContent() : String {
        if (mData == null){
            return ""
        }

        if (mViewType == 3){
            // The rating is truncated before it is mapped, so a process of 6.7 becomes 6 and the
            // result is select followed by "：可能".
            return "${mData!!.select}：" + getStarValue(opRatingStar.process.toInt())
        }

        if (mViewType == VIEW_SINGLE){
            if (opRadio.isChecked){
                return if (mData!!.other == 1) (getEditContent()) else mData!!.select
            }
        }

        if (mViewType == VIEW_MULTI){
            if (opCheckBox.isChecked){
                return if (mData!!.other == 1) (getEditContent()) else mData!!.select
            }
        }
        return ""
    }

    /**
     * A type outside 1 to 3 still stores the tag and data but shows no control.
     */
    fun setOptionData(tag : Int,type : Int, data: OptionModel?){
        mData = data
        mTag = tag
        mViewType = type
        when(type) {
            VIEW_SINGLE -> {
                showSingeView()
            }
            VIEW_MULTI -> {
                showMultiView()
            }
            // Score mode hides the label and shows the rating bar even when data is null.
            VIEW_SCORE -> {
                showScoreView()
            }
        }
    }

    private fun showMultiView(){
        if (mData == null){
            return
        }

        opCheckBox.visibility = View.VISIBLE
        opTv.text = mData!!.chr + "." + mData!!.select
        // Unchecking hides the edit field only for options with other == 1. Only checked events
        // reach mCheckListenr, so unchecking a checkbox is never reported.
        opCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val data = mData
            if (isChecked && data?.other == 1){
                showEditView()
            }else if (data?.other == 1){
                hideEditView()
            }

            if (isChecked){
                mCheckListenr?.onCheckedChanged(buttonView,isChecked)
            }
        }
    }

    private fun showSingeView(){
        if (mData == null){
            return
        }
        opRadio.visibility = View.VISIBLE
        opTv.text = mData!!.chr +"."+ mData!!.select
        // Unlike the checkbox, this listener forwards both checked and unchecked events.
        opRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            val data = mData
            if (isChecked && data?.other == 1){
                showEditView()
            }else if (data?.other == 0){
                hideEditView()
            }
            mCheckListenr?.let {  onCheck ->
                onCheck.onCheckedChanged(buttonView,isChecked)
            }
        }
    }

    fun showScoreView(){
        opTv.visibility = View.GONE
        opRatingStar.visibility = View.VISIBLE
    }

    fun addOnCheckedChangeListener(checkListenr : CompoundButton.OnCheckedChangeListener){
        mCheckListenr = checkListenr
    }

    private fun showEditView(){
        opEdit.visibility = View.VISIBLE
    }

    private fun hideEditView(){
        opEdit.visibility = View.GONE
    }

    /**
     * Maps a truncated rating to a label in pairs of two. Any other value, such as 0, 9 or 10,
     * falls through to "一定".
     */
    private fun getStarValue(star : Int) : String {
        return when(star){
            1,2 -> "不会"
            3,4 -> "不一定"
            5,6 -> "可能"
            7,8 -> "很可能"
            else -> "一定"
        }
    }
}
