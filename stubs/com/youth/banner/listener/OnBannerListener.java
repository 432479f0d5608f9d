/*
 * Replaces com.youth.banner.listener.OnBannerListener of banner 1.4 (youth5201314, not served by any
 * registry in the 1.x API): a click on the banner page at position.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
