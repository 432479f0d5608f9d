/*
 * Groups a BrushParseData, a list of question beans, a list of sheet beans and a type string as
 * one immutable value.
 */
package com.rentarex.www.gre.brush.bean

import com.rentarex.www.gre.bean.BrushPracticeSheetBean
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean

data class BrushWrongModel(
        val parseData: BrushParseData,
        val question: List<OnlineMockSubjectBean.QuestionBean>,
        val sheet: List<BrushPracticeSheetBean>,
        val type: String
)
