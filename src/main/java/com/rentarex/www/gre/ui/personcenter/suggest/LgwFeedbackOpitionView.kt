/*
 * Renders one feedback question as a "num.title" heading above a column of OpitionMultiView rows
 * inside content_view. Types 1 and 2 add one row per option, keyed by option index. Type 3 adds a
 * single row keyed by the question num. Type 1 switches on single-choice mode, in which a check
 * listener on each row unchecks the other rows. getSelectContent reads each row's user content in
 * map order and joins the non-empty ones with ';'.
 */
package com.rentarex.www.gre.ui.personcenter.suggest

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel
import com.rentarex.www.gre.ui.personcenter.OptionModel

class LgwFeedbackOpitionView : RelativeLayout {

    private lateinit var contetn_list: LinearLayout
    private lateinit var content_title: TextView

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }


    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_suggest_opition, this)
        contetn_list = view.findViewById(R.id.content_view)
        content_title = view.findViewById(R.id.content_title)
        // Every constructor calls initViews, so the map exists before setData or getSelectContent
        // run.
        mListView = mutableMapOf()
    }

    private var mListView: MutableMap<Int, OpitionMultiView>? = null

    /**
     * Once a type 1 item sets this flag, nothing in the view sets it back to false.
     */
    private var isSingle = false
    fun setData(item: LgwUserSuggestModel) {
        if (item.type == 1) {
            isSingle = true
        }
        // For example, num 3 and title "Speed" show "3.Speed".
        content_title.text = "${item.num}.${item.title}"
        when {
            item.type == 1 || item.type == 2 -> {
                item.option.forEachIndexed { index, optionModel ->
                    val multiView = OpitionMultiView(context)
                    multiView.setOptionData(index, item.type, optionModel)
                    contetn_list.addView(multiView)
                    mListView?.put(index, multiView)
                    // In single-choice mode, checking one option unchecks all the others
                    multiView.addOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                            // The map key is compared with the row's getViewTag() so that the row
                            // just checked is skipped.
                            if (isSingle && isChecked) {
                                mListView?.forEach {
                                    if (it.key != multiView.getViewTag()) {
                                        it.value.setSingleUnChecked()
                                    }
                                }
                            }
                        }
                    })
                }
            }
            item.type == 3 -> {
                val multiView = OpitionMultiView(context)
                multiView.setOptionData(item.num, item.type, OptionModel("", -1, "", item.title))
                contetn_list.addView(multiView)
                // This row is keyed by item.num rather than by an index.
                mListView?.put(item.num, multiView)
            }
        }
    }

    /**
     * For example, rows with content "A", "" and "C" build ";A;C". replaceFirst then removes the
     * leading ';' to give "A;C". If no row has content, the result is empty.
     */
    fun getSelectContent(): String {
        var content = ""
        mListView?.forEach {
            if (!TextUtils.isEmpty(it.value.getUserContent())) {
                content += ";" +   it.value.getUserContent()
            }
        }

        return content.replaceFirst(";","")
    }
}
