/*
 * Holds one question record as immutable values; every field is a String declared non-null except
 * optionsA and optionsB, which are string lists.
 */
package com.rentarex.www.gre.brush.bean

/**
 * Generated equals, hashCode and copy cover all twenty-five properties, so records differing in
 * any one field are unequal.
 */
data class Question(
        val activeType: String,
        val aid: String,
        val answer: String,
        val articleLength: String,
        val catId: String,
        val correct: String,
        val createTime: String,
        val day: String,
        val details: String,
        val id: String,
        val inputUser: String,
        val levelId: String,
        val optionA: String,
        val optionB: String,
        val optionC: String,
        val optionsA: List<String>,
        val optionsB: List<String>,
        val quantityA: String,
        val quantityB: String,
        val readArticle: String,
        val readStem: String,
        val stem: String,
        val typeId: String,
        val updateTime: String,
        val user_answer: String
)
