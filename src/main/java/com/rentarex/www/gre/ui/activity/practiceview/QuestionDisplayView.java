package com.rentarex.www.gre.ui.activity.practiceview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.rentarex.www.gre.ui.widget.QuestionWebView;

/**
 * 阅读类题目：上方文章，下方问题和选项
 */
public class QuestionDisplayView extends LinearLayout {

    private final QuestionWebView contentView;
    private final QuestionWebView questionView;
    private final RadioGroup radioGroup;

    public QuestionDisplayView(Context context) {
        this(context, null);
    }

    public QuestionDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new QuestionWebView(context);
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ScrollView scrollView = new ScrollView(context);
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(VERTICAL);
        questionView = new QuestionWebView(context);
        questionView.setIntercept(false);
        bottom.addView(questionView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        radioGroup = new RadioGroup(context);
        bottom.addView(radioGroup, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.addView(bottom);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * 文章
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * 题干
     */
    public void setQuestion(String question) {
        questionView.setText(question);
    }

    public RadioGroup getRadioGroup() {
        return radioGroup;
    }
}
