/*
 * Carries one question record in which every field is a String except video_dou and video_sdk,
 * which are typed Any.
 */
package com.rentarex.www.gre.bean.bean

/**
 * Equality and hashCode use all twenty-five constructor properties, so the two Any fields compare
 * through their own equals.
 */
data class TongBuQuestion(
    val answer: String,
    val articleLength: String,
    val belong: String,
    val catId: String,
    val createTime: String,
    val details: String,
    val id: String,
    val inputUser: String,
    val knowId: String,
    val levelId: String,
    val newLevel: String,
    val optionA: String,
    val optionB: String,
    val optionC: String,
    val quantityA: String,
    val quantityB: String,
    val readArticle: String,
    val readStem: String,
    val sourceId: String,
    val startLevel: String,
    val stem: String,
    val typeId: String,
    val updateTime: String,
    val video_dou: Any,
    val video_sdk: Any
)
