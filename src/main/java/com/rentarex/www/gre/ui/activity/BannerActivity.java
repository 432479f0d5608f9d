package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 广告、活动等 H5 页：STRINGTYPE1 为标题，STRINGTYPE2 为网址
 */
public class BannerActivity extends CommonWebActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, BannerActivity.class);
        intent.putExtra("STRINGTYPE1", title);
        intent.putExtra("STRINGTYPE2", url);
        context.startActivity(intent);
    }

    @Override
    protected void load() {
        setTv_title(getIntent().getStringExtra("STRINGTYPE1") == null ? "" : getIntent().getStringExtra("STRINGTYPE1"));
        webView.loadUrl(getIntent().getStringExtra("STRINGTYPE2"));
    }
}
