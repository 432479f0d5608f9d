package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.listener.OnWebViewLoadFinshedListener;

/**
 * 显示文章、介绍等 html 正文的 WebView
 */
public class CustomWebView extends WebView {

    private OnWebViewLoadFinshedListener onWebViewLoadFinshedListener;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onWebViewLoadFinshedListener != null) {
                    onWebViewLoadFinshedListener.onLoadPageFinshed();
                }
            }
        });
    }

    /**
     * 加载 html 片段，图片地址补全、宽度自适应
     */
    public void setContentText(String html) {
        loadDataWithBaseURL("file:///android_asset/", HtmlUtil.setContent(html), "text/html", "utf-8", null);
    }

    public void setOnWebViewLoadFinshedListener(OnWebViewLoadFinshedListener onWebViewLoadFinshedListener) {
        this.onWebViewLoadFinshedListener = onWebViewLoadFinshedListener;
    }
}
