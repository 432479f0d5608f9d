package com.rentarex.www.gre.word.pop

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.WordInfoBean

/**
 * 例句中点选单词后气泡里的内容：单词、音标、释义
 */
class WordSentencePopView(context: Context?) : LinearLayout(context) {

    private val tvWord: TextView
    private val tvPhonetic: TextView
    private val tvTranslate: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_word_sentence_pop, this, true)
        tvWord = findViewById(R.id.tv_word)
        tvPhonetic = findViewById(R.id.tv_phonetic)
        tvTranslate = findViewById(R.id.tv_translate)
    }

    fun setKeyWords(word: WordInfoBean?) {
        tvWord.text = word?.word
        tvPhonetic.text = word?.phonetic_us
        tvTranslate.text = word?.translate
    }
}
