package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;

/**
 * 网页：打开 url，或显示传入的 html
 */
public class CommonWebActivity extends BaseActivity {

    protected WebView webView;

    public static void show(Context context, String title, String url, String html) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("html", html);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_common_web;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton(R.drawable.ic_arr_back_black, new OnClickListener() {
            @Override
            public void onClick() {
                onBackPressed();
            }
        });
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        webView.setWebViewClient(new WebViewClient());
        load();
    }

    protected void load() {
        setTv_title(getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title"));
        String html = getIntent().getStringExtra("html");
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
