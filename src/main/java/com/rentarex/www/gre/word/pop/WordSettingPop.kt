package com.rentarex.www.gre.word.pop

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.rentarex.www.gre.R

/**
 * 单词详情页右上角的设置：按键音、显示释义、自动发音、发音类型、标记、字号
 */
class WordSettingPop(context: Context) : AttachPopupView(context) {

    interface OnWordSettingListener {
        fun onWordKeyboardVoice(isShowWordRoot: Boolean)
        fun onTranslate(isShowTranslate: Boolean)
        fun onAutoPlay(isAutoPlay: Boolean)
        fun onMark()

        /** 0 美音，1 英音 */
        fun onVoice(voiceType: Int)
        fun onFontSize()
    }

    private var listener: OnWordSettingListener? = null
    private var show: BasePopupView? = null

    fun setOnWordSettingListener(listener: OnWordSettingListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.pop_word_setting

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<CheckBox>(R.id.cb_keyboard_voice).setOnCheckedChangeListener { _, checked ->
            listener?.onWordKeyboardVoice(checked)
        }
        findViewById<CheckBox>(R.id.cb_translate).setOnCheckedChangeListener { _, checked ->
            listener?.onTranslate(checked)
        }
        findViewById<CheckBox>(R.id.cb_auto_play).setOnCheckedChangeListener { _, checked ->
            listener?.onAutoPlay(checked)
        }
        findViewById<RadioGroup>(R.id.rg_voice).setOnCheckedChangeListener { _, checkedId ->
            listener?.onVoice(if (checkedId == R.id.rb_voice_uk) 1 else 0)
        }
        findViewById<View>(R.id.tv_mark).setOnClickListener {
            listener?.onMark()
            dismiss()
        }
        findViewById<View>(R.id.tv_font_size).setOnClickListener {
            listener?.onFontSize()
            dismiss()
        }
    }

    fun showPop(view: View) {
        if (show != null) {
            show?.show()
        } else {
            show = XPopup.Builder(context).atView(view).hasShadowBg(false).asCustom(this).show()
        }
    }
}
