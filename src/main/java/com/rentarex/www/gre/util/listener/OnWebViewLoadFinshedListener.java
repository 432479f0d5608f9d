package com.rentarex.www.gre.util.listener;

/**
 * WebView 页面加载完成
 */
public interface OnWebViewLoadFinshedListener {

    void onLoadPageFinshed();
}
