package com.rentarex.www.gre.word.pop

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.DaysBean

/**
 * 单词表按天选择：回调所选的日期和序号
 */
class WordSelectDaysPop(context: Context, private val days: List<DaysBean>) : BottomPopupView(context) {

    private var onChooseListener: ((String, Int) -> Unit)? = null
    private var show: BasePopupView? = null

    fun setOnChooseListener(listener: (String, Int) -> Unit) {
        onChooseListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.pop_word_select_days

    override fun getMaxHeight(): Int = (resources.displayMetrics.heightPixels * 0.6).toInt()

    override fun initPopupContent() {
        super.initPopupContent()
        val recycler = findViewById<RecyclerView>(R.id.rv_days)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val tv = TextView(parent.context)
                tv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44f))
                tv.gravity = Gravity.CENTER
                return object : RecyclerView.ViewHolder(tv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val day = days[position]
                (holder.itemView as TextView).text = day.daysName ?: "Day ${position + 1}"
                holder.itemView.setOnClickListener {
                    onChooseListener?.invoke(day.createDay, position)
                    dismiss()
                }
            }

            override fun getItemCount(): Int = days.size
        }
    }

    fun showPop() {
        if (show != null) {
            show?.show()
        } else {
            show = XPopup.Builder(context).asCustom(this).show()
        }
    }
}
