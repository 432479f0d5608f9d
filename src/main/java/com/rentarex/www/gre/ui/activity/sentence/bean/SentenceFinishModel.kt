/*
 * Holds four text values that the completion screen receives through setData.
 */
package com.rentarex.www.gre.ui.activity.sentence.bean

data class SentenceFinishModel(
    val sentence: String,
    val sentenceAll: String,
    val words: String,
    val wordsAll: String
)
