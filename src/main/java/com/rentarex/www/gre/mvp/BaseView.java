/*
 * Contract for presenter-driven screens: showing and hiding the loading state, showing errors, and
 * giving access to the screen's SwipeRefreshLayout.
 */
package com.rentarex.www.gre.mvp;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface BaseView {
    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载，继续刷新
     */
    void dismissLoadingContinue();

    /**
     * 隐藏加载
     */
    void dismissLoading();

    /**
     * 显示错误信息
     *
     * @param message 错误信息
     */
    void showError(String message);

    SwipeRefreshLayout getSwipeRefreshLayout();
}
