/*
 * Replaces com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.1 (not served by any
 * registry) with the served 2.0.5 kernel's RefreshLayout under the 1.1 name.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
