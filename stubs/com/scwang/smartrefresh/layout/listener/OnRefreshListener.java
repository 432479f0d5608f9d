/*
 * Replaces com.scwang.smartrefresh.layout.listener.OnRefreshListener of SmartRefreshLayout 1.1 (not served by
 * any registry): called by the (served 2.0.5) layout when the user pulls to refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
