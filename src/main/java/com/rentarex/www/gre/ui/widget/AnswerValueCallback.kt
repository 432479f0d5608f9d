/*
 * Turns the JSON that a web page returns from a script call into one answer string. Gson parses
 * the JSON into an AnswerBean. The subject type code then decides which field of the bean is read
 * and how its parts are joined. The result is written into the shared answer holder that the
 * caller passed in, and then reported through the listener. For several types the parts are
 * appended to what the holder already contains, so the holder's starting value becomes part of the
 * answer. Type codes with no branch never reach the listener.
 */
package com.rentarex.www.gre.ui.widget

import android.text.TextUtils
import android.webkit.ValueCallback
import com.google.gson.Gson
import com.rentarex.www.gre.bean.responsebean.AnswerBean
import com.rentarex.www.gre.util.ListUtils
import com.rentarex.www.gre.util.listener.ICallBack
import kotlin.jvm.internal.Ref

/**
 * Parses the answer JSON returned by the web page and appends it to [answer] according to the subject type.
 */
class AnswerValueCallback(private val subjectType: Int, private val answer: Ref.ObjectRef<String>, private val listener: ICallBack<String>) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        // A null parse result returns here, so the listener is not called at all for that value.
        val answerBean = Gson().fromJson(value, AnswerBean::class.java) ?: return
        when (subjectType) {
            1 -> {

                val answerFromFillInBlanks = answerBean.arr
                // Only the first element is taken. An empty array keeps the holder's previous
                // value, and that value is still reported.
                if (answerFromFillInBlanks.isNotEmpty()) {
                    answer.element = answerFromFillInBlanks[0]
                }
                listener.onSuccess(answer.element)
            }
            8, 11 -> {

                val answerFromMultiChoice = answerBean.arr
                if (answerFromMultiChoice.isNotEmpty()) {
                    answer.element = answerFromMultiChoice[0]

                }
                listener.onSuccess(answer.element)
            }
            2 -> {
                val answerFromFillInBlanks2 = answerBean.value
                if (ListUtils.isNotEmpty(answerFromFillInBlanks2)) {
                    answerFromFillInBlanks2.indices.forEach { index ->
                        if (TextUtils.isEmpty(answerFromFillInBlanks2[index]) || "null" == answerFromFillInBlanks2[index]) {
                            answerFromFillInBlanks2[index] = ""
                        }
                        // Only the first two entries are appended, separated by a comma. Any later
                        // entries are normalised but ignored.
                        when (index) {
                            0 -> answer.element += answerFromFillInBlanks2[0]
                            1 -> answer.element += "," + answerFromFillInBlanks2[1]
                        }
                    }
                }
                listener.onSuccess(answer.element)
            }
            3 -> {
                val answerFromFillInBlanks = answerBean.value

                if (ListUtils.isNotEmpty(answerFromFillInBlanks)) {

                    answerFromFillInBlanks.indices.forEach { index ->
                        if (TextUtils.isEmpty(answerFromFillInBlanks[index]) || "null" == answerFromFillInBlanks[index]) {
                            answerFromFillInBlanks[index] = ""
                        }

                        // Up to three entries are joined with commas, so ["1", "", "3"] appends
                        // "1,,3". Entries past index 2 are dropped.
                        when (index) {
                            0 -> answer.element += answerFromFillInBlanks[0]
                            1 -> answer.element += "," + answerFromFillInBlanks[1]
                            2 -> answer.element += "," + answerFromFillInBlanks[2]
                        }
                    }
                }
                listener.onSuccess(answer.element)

            }
            4 -> {

                val answerTubeAndPipeline = answerBean.arr2
                if (ListUtils.isNotEmpty(answerTubeAndPipeline)) {
                    answerTubeAndPipeline.indices.forEach {
                        // Empty entries are skipped and no separator is added. For example, ["x",
                        // "y"] appends "xy", and only indices 0 and 1 are ever used.
                        if (!TextUtils.isEmpty(answerTubeAndPipeline[it])) {
                            when (it) {
                                0 -> answer.element += answerTubeAndPipeline[0]
                                1 -> answer.element += answerTubeAndPipeline[1]
                            }
                        }
                    }
                }
                listener.onSuccess(answer.element)

            }
            9 -> {

                val answerArray = answerBean.arr3
                if (ListUtils.isNotEmpty(answerArray)) {
                    // Every non-empty entry is concatenated with no separator. For example, ["A",
                    // "", "C"] appends "AC".
                    answerArray.forEach {
                        if (TextUtils.isEmpty(it)) return@forEach
                        answer.element += it
                    }
                }
                listener.onSuccess(answer.element)

            }

            10 -> {
                // The holder's value is replaced only when text1 is non-empty; otherwise the
                // existing value is reported unchanged.
                answer.element = if (TextUtils.isEmpty(answerBean.text1)) answer.element else answerBean.text1
                listener.onSuccess(answer.element)
            }

            else -> {

            }
        }
    }
}
