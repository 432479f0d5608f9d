/*
 * Supplies an indicator view pager with tab views and fragments matched by index, so titles[i]
 * labels the tab for fragments[i]. The page count comes from titles, so fragments needs at least
 * as many entries.
 */
package com.rentarex.www.gre.ui.activity.course

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SizeUtils
import com.shizhefei.view.indicator.IndicatorViewPager
import com.rentarex.www.gre.R

class TabIndicatorViewPagerAdapter(
    var context: Context,
    fragmentManager: FragmentManager,
    var fragments: List<Fragment>,
    var titles: List<String>,
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        // tab_text is inflated only when no recycled view is given. Padding and text are reset on
        // every call so a reused view shows this position's title.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.tab_text, container, false)
        }
        convertView!!.setPadding(0, 0, 0, SizeUtils.dp2px(8f))
        val textView = convertView.findViewById<View>(R.id.title) as TextView
        textView.text = titles[position]
        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return titles.size
    }
}
