package com.rentarex.www.gre.word.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.WordInfoBean

/**
 * 形近词：单词、音标、释义
 */
class ShapeWordDialog(context: Context) : CenterPopupView(context) {

    private var keyWords: WordInfoBean? = null
    private var show: BasePopupView? = null

    fun setKeyWords(word: WordInfoBean?) {
        keyWords = word
        if (show != null) {
            bind()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_shape_word

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
        bind()
    }

    private fun bind() {
        findViewById<TextView>(R.id.tv_word)?.text = keyWords?.word
        findViewById<TextView>(R.id.tv_phonetic)?.text = keyWords?.phonetic_us
        findViewById<TextView>(R.id.tv_translate)?.text = keyWords?.translate
    }

    fun showPop() {
        if (show != null) {
            show?.show()
        } else {
            show = XPopup.Builder(context).asCustom(this).show()
        }
    }
}
