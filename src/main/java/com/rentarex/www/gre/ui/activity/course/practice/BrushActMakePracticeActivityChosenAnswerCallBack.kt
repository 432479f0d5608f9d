/*
 * Stores the answer chosen for the current practice question on its answer-sheet entry, without
 * moving position or recording time.
 */
package com.rentarex.www.gre.ui.activity.course.practice

import com.rentarex.www.gre.util.listener.ICallBack

class BrushActMakePracticeActivityChosenAnswerCallBack(private val activity: BrushActMakePracticeActivity): ICallBack<String>{
    override fun onSuccess(t: String) {
        // questionPosition must be a valid index into answerSheet, or this throws.
        activity.answerSheet[activity.questionPosition].user_answer = t
        activity.answerSheet[activity.questionPosition].answer = t
    }

    override fun onFail() {
    }
}
