/*
 * Replaces com.alipay.sdk.widget.WebViewWindow of the Alipay SDK (missing from the served alipaysdk-android
 * builds): a WebView under a title bar with a back button, a title and a refresh button. Its pages run scripts, and
 * a local page (assets/pdf.html) may read the files its file URL names.
 */
package com.alipay.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        int pad = size / 4;

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        refreshButton = new ImageView(context);
        refreshButton.setImageResource(android.R.drawable.ic_popup_sync);
        refreshButton.setPadding(pad, pad, pad, pad);
        titleBar.addView(backButton, new LayoutParams(size, size));
        titleBar.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(refreshButton, new LayoutParams(size, size));
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));

        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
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
