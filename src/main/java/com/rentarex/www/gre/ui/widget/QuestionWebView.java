/*
 * WebView for question text that runs JavaScript, wraps content with HtmlUtil.setContent and loads
 * it against the app's asset folder. While intercept is true, which is the default, each
 * dispatched touch asks the parent not to intercept.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.rentarex.www.gre.util.HtmlUtil;

public class QuestionWebView extends WebView {

    private boolean intercept = true;

    public QuestionWebView(Context context) {
        this(context, null);
    }

    public QuestionWebView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QuestionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        requestFocus();
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        if (intercept)
            getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super skips WebView's own touch handling and reports
        // each event as unhandled.
        return false;
    }


    /**
     * 编写Webview加载data的逻辑
     *
     * @param content
     */
    public void setText(String content) {
        String rawHTML = HtmlUtil.setContent(content);
        loadLocal(rawHTML);
    }

    /**
     * 编写Webview加载data的逻辑
     *
     * @param html
     */
    private void loadLocal(String html) {
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

}
