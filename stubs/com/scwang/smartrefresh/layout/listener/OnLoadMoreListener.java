/*
 * Replaces com.scwang.smartrefresh.layout.listener.OnLoadMoreListener of SmartRefreshLayout 1.1 (not served
 * by any registry): called by the (served 2.0.5) layout when the user pulls up to load more.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
