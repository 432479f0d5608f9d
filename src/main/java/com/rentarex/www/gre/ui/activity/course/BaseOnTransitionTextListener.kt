/*
 * Animates indicator tabs as the selection moves. The indicator library calls onTransition for a
 * tab view with selectPercent, and the listener blends text color, text size, background and
 * boldness between their unselected and selected settings. Each setter stores one pair of values
 * and returns the listener so calls can be chained. Colors, sizes and backgrounds that were never
 * set are left alone, while a typeface is written on every call.
 */
package com.rentarex.www.gre.ui.activity.course

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.shizhefei.view.indicator.Indicator
import com.shizhefei.view.utils.ColorGradient
import com.rentarex.www.gre.R

/**
 * 若动画的第一个参数，或者第二个参数设置了字体大小和颜的渐变，则会在渐变过程中动态的改变字体和颜色
 * 使用方法设置textView普通是颜色和选择的颜色，setColor或者setColorId
 * 使用方法设置textView普通是大小和选择的大小，setSize或者setSizeId
 *
 */
open class BaseOnTransitionTextListener : Indicator.OnTransitionListener {
    private var gradient: ColorGradient? = null
    private var selectSize = -1f
    private var unSelectSize = -1f
    private var isPxSize = false
    /**
     * Holds the selected size minus the unselected size so onTransition can interpolate. With 14
     * and 18 it is 4, which gives 16 at selectPercent 0.5.
     */
    private var dFontFize = -1f
    /**
     * 字体是否需要加粗
     *
     * @param selectBold   选中是否加粗
     * @param unSelectBold 未选中是否加粗
     */
    private var isSelectBlod = false
    private var isUnSelectBold = false
    fun setBold(selectBold: Boolean, unSelectBold: Boolean): BaseOnTransitionTextListener {
        isSelectBlod = selectBold
        isUnSelectBold = unSelectBold
        return this
    }

    fun setSizeId(
        context: Context,
        selectSizeId: Int,
        unSelectSizeId: Int,
    ): BaseOnTransitionTextListener {
        val resources = context.resources
        setSize(
            resources.getDimensionPixelSize(selectSizeId).toFloat(),
            resources.getDimensionPixelSize(unSelectSizeId).toFloat())
        // This is set after setSize because setSize resets the flag to false, and these pixel
        // dimensions must be applied in px units.
        isPxSize = true
        return this
    }

    /**
     * Both sizes must be above zero for onTransition to change the size, so the initial -1 leaves
     * text size untouched.
     */
    fun setSize(selectSize: Float, unSelectSize: Float): BaseOnTransitionTextListener {
        isPxSize = false
        this.selectSize = selectSize
        this.unSelectSize = unSelectSize
        dFontFize = selectSize - unSelectSize
        return this
    }

    fun setColorId(
        context: Context,
        selectColorId: Int,
        unSelectColorId: Int,
    ): BaseOnTransitionTextListener {
        val resources = context.resources
        setColor(resources.getColor(selectColorId), resources.getColor(unSelectColorId))
        return this
    }

    fun setColor(selectColor: Int, unSelectColor: Int): BaseOnTransitionTextListener {
        // The unselected color goes first and the selected color second, with 100 steps to match
        // the 0 to 100 index that onTransition builds from selectPercent.
        gradient = ColorGradient(unSelectColor, selectColor, 100)
        return this
    }

    private var selectBackGroundId = 0
    private var unSelectBackGroundId = 0
    fun setBackGroundResourceId(selectId: Int, unSelectId: Int): BaseOnTransitionTextListener {
        selectBackGroundId = selectId
        unSelectBackGroundId = unSelectId
        return this
    }

    /**
     * A tab view that is not itself a TextView must hold one with id R.id.title, which is the id
     * TabIndicatorViewPagerAdapter fills in its tab_text views.
     */
    fun getTextView(tabItemView: View, position: Int): TextView {
        return if (tabItemView is TextView) {
            tabItemView
        } else tabItemView.findViewById(R.id.title)
    }

    override fun onTransition(view: View, position: Int, selectPercent: Float) {
        val textView = getTextView(view, position)
        if (gradient != null) {
            // A selectPercent of 0.37 becomes step 37, because the fraction is truncated and not
            // rounded.
            val color: Int = gradient!!.getColor((selectPercent * 100).toInt())
            textView.setTextColor(color)
        }
        if (unSelectSize > 0 && selectSize > 0) {
            // The textSize property setter takes scaled pixels, so only sizes from setSizeId go
            // through the explicit px unit.
            if (isPxSize) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    unSelectSize + dFontFize * selectPercent)
            } else {
                textView.textSize = unSelectSize + dFontFize * selectPercent
            }
        }
        // A value of exactly 0.5 still counts as unselected, here and in the bold checks below.
        if (selectPercent > 0.5) {
            if (selectBackGroundId != 0) {
                textView.setBackgroundResource(selectBackGroundId)
            }
        } else {
            if (unSelectBackGroundId != 0) {
                textView.setBackgroundResource(unSelectBackGroundId)
            }
        }
        // If both sides are bold the tab stays bold, if one side is bold the style switches at the
        // halfway point, and if neither is bold the style is forced to normal.
        if (isSelectBlod && isUnSelectBold) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else if (isSelectBlod && !isUnSelectBold) {
            if (selectPercent > 0.5) {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        } else if (!isSelectBlod && isUnSelectBold) {
            if (selectPercent < 0.5) {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        } else {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
