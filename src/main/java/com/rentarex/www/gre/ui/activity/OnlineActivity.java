package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;

/**
 * 在线咨询
 */
public class OnlineActivity extends BaseActivity {
    private WebView webView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OnlineActivity.class));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_online;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title("在线咨询");
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Constant.STUDY_ABROAD_BUSINESS_BRIGE_LINK);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
