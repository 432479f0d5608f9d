package com.rentarex.www.gre.brush;

import static org.junit.Assert.assertEquals;

import com.rentarex.www.gre.util.HtmlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionHelperTest {

    private final List<String> options = Arrays.asList("<p>12</p>", "<p>15</p>", "<p>18</p>", "<p>21</p>", "<p>24</p>");

    @Test
    public void reviewedAnswerMarksTheRightOptionAndTheWrongChoice() {
        LinkedHashMap map = QuestionHelper.getAnswer(options, "B", "D", QuestionHelper.LITTER);
        assertEquals(Arrays.asList(HtmlUtil.DEFAULT, HtmlUtil.CORRECT, HtmlUtil.DEFAULT, HtmlUtil.FAIL, HtmlUtil.DEFAULT),
                new ArrayList<Object>(map.values()));

        LinkedHashMap unanswered = QuestionHelper.getAnswer(options, "B", "", QuestionHelper.LITTER);
        assertEquals(Arrays.asList(HtmlUtil.DEFAULT, HtmlUtil.DEFAULT, HtmlUtil.DEFAULT, HtmlUtil.DEFAULT, HtmlUtil.DEFAULT),
                new ArrayList<Object>(unanswered.values()));

        // a question never answered has no user answer at all
        LinkedHashMap neverAnswered = QuestionHelper.getAnswer(options, "B", null, QuestionHelper.LITTER);
        assertEquals(new ArrayList<Object>(unanswered.values()), new ArrayList<Object>(neverAnswered.values()));
    }

    @Test
    public void multipleChoiceMarksEveryRightOptionAndOnlyWrongChoices() {
        LinkedHashMap map = QuestionHelper.getUncertainAnswer(options, "AC", "AD");
        assertEquals(Arrays.asList(HtmlUtil.CORRECT, HtmlUtil.DEFAULT, HtmlUtil.CORRECT, HtmlUtil.FAIL, HtmlUtil.DEFAULT),
                new ArrayList<Object>(map.values()));
    }
}
