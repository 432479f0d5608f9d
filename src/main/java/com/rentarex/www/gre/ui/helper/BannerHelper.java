/*
 * Sets up a youth Banner carousel in the constructor: it installs ImageLoad, passes the list as
 * images, sets a 2000 delay between slides, routes clicks to an optional callback and starts
 * autoplay. The stored banner lets setImageLoader change the loader later.
 */
package com.rentarex.www.gre.ui.helper;

import android.widget.LinearLayout;

import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;

public class BannerHelper {

    private List<?> list;

    private Banner banner;

    private OnBannerClick onBannerClick;

    public BannerHelper(Banner bannerView, List<?> list, OnBannerClick onBannerClick) {
        banner = bannerView;
        this.list = list;
        this.onBannerClick = onBannerClick;
        init(bannerView, list, onBannerClick);
    }

    public BannerHelper(Banner bannerView, List<?> list) {
        banner = bannerView;
        this.list = list;
        // No callback is passed here, so onBannerClick stays null and clicks do nothing.
        init(bannerView, list, null);
    }

    private void init(Banner bannerView, List<?> list, OnBannerClick bannerClick) {
        bannerView.setImageLoader(new ImageLoad());
        bannerView.setImages(list);
        bannerView.setDelayTime(2000);
        // The null check lets the two-argument constructor share init while ignoring clicks.
        bannerView.setOnBannerListener(position -> {
            if (bannerClick != null) {
                bannerClick.setBannerClick(position);
            }
        });
        bannerView.isAutoPlay(true);
        // start runs last, after the loader, images, delay and listener are all set.
        bannerView.start();
    }

    public void setImageLoader(ImageLoaderInterface<LinearLayout> loader) {
        banner.setImageLoader(loader);
    }

    public interface OnBannerClick {
        void setBannerClick(int position);
    }
}
