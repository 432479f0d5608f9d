/*
 * A frame view that shows a score range, the current score and a percentile, with a marker placed
 * along the range. Each constructor repeats the same inflation and view lookups, so setData works
 * the same way whichever constructor built the view. setData writes the labels and moves the
 * marker by changing its horizontal bias inside its ConstraintLayout parent.
 */
package com.rentarex.www.gre.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rentarex.www.gre.R

class MockGradeAnalysisView : FrameLayout {
    private var tvStart: TextView? = null
    private var tvEnd: TextView? = null
    private var tvScore: TextView? = null
    private var tvPercent: TextView? = null
    private var vwSplit: View? = null
    constructor(context: Context) :super(context, null){
        // The layout is inflated without a parent, so its root layout attributes are not applied.
        // Because of this, addView below supplies match-parent width and wrap-content height.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_grade_analysis, null)
        tvStart = view.findViewById(R.id.tv_begin_txt)
        tvEnd = view.findViewById(R.id.tv_end_txt)
        tvScore = view.findViewById(R.id.tv_score)
        tvPercent = view.findViewById(R.id.tv_percent)
        vwSplit = view.findViewById(R.id.vw_split)
        addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    constructor(context: Context, attributeSet: AttributeSet) :super(context, attributeSet, 0){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_grade_analysis, null)
        tvStart = view.findViewById(R.id.tv_begin_txt)
        tvEnd = view.findViewById(R.id.tv_end_txt)
        tvScore = view.findViewById(R.id.tv_score)
        tvPercent = view.findViewById(R.id.tv_percent)
        vwSplit = view.findViewById(R.id.vw_split)
        addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    constructor(context: Context, attributeSet: AttributeSet,defStyleAttr : Int) :super(context, attributeSet, defStyleAttr){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_grade_analysis, null)
        tvStart = view.findViewById(R.id.tv_begin_txt)
        tvEnd = view.findViewById(R.id.tv_end_txt)
        tvScore = view.findViewById(R.id.tv_score)
        tvPercent = view.findViewById(R.id.tv_percent)
        vwSplit = view.findViewById(R.id.vw_split)
        addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setData(scoreMin: Int, scoreMax: Int, nowScore: Int, percent: Int) {
        tvStart?.text = scoreMin.toString()
        tvEnd?.text = scoreMax.toString()
        // When the marker has no layout params, fresh ConstraintLayout params are used. Params of
        // any other class make this cast throw.
        val layoutP = (vwSplit?.layoutParams ?: ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) as ConstraintLayout.LayoutParams
        // place the split marker proportionally between the min and max score
        layoutP.horizontalBias = (nowScore - scoreMin).toFloat() / (scoreMax - scoreMin)
        // Assigning the params requests a new layout so the bias takes effect. For example, min
        // 130, max 170 and score 150 give a bias of 20/40 = 0.5, which is centred. The bias is not
        // clamped, so a score outside the range gives a bias below 0 or above 1.
        vwSplit?.layoutParams = layoutP
        tvScore?.text = nowScore.toString()
        // The number is placed directly before the suffix. For example, 85 shows as "85TH
        // Percentile".
        tvPercent?.text = "$percent" + "TH Percentile"
        // Redraws the view after its labels and marker position have changed.
        invalidate()
    }

}
