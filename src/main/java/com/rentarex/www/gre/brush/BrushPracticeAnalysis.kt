/*
 * Contract for a practice answer-analysis view: showing video or text analysis, the correct and
 * user answers, and a list of activities.
 */
package com.rentarex.www.gre.brush

import android.app.Activity
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean

interface BrushPracticeAnalysis {
    fun setVideoAnalysisView(sdk: String, uid: Int, activity: Activity)
    fun setTextAnalysisView(filePath: String, fileName: String, day: Int)
    fun setAnswer(correctAnswer: String, userAnswer: String)
    fun showActivitiesView(actData: MutableList<BrushActBean>)
}
