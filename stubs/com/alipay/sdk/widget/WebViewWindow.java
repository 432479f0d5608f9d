// Replacement for the Alipay SDK's web page window (com.alipay.sdk.widget.WebViewWindow): a title bar with back,
// title and refresh, over a WebView.
package com.alipay.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.webkit.WebView;

public class WebViewWindow extends LinearLayout {
    private final ImageView backButton;
    private final TextView title;
    private final ImageView refreshButton;
    private final WebView webView;

    public WebViewWindow(Context context) {
        this(context, null);
    }

    public WebViewWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        title = new TextView(context);
        refreshButton = new ImageView(context);
        refreshButton.setImageResource(android.R.drawable.ic_popup_sync);
        bar.addView(backButton);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(refreshButton);
        webView = new WebView(context);
        addView(bar);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getRefreshButton() {
        return refreshButton;
    }

    public WebView getWebView() {
        return webView;
    }
}
