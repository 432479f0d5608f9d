package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览的每一页：一张图片，加载完成前按缩略图大小占位
 */
public class ImageAdapter extends PagerAdapter {

    private final Context context;
    private List<String> datas = new ArrayList<>();
    private ImageSize imageSize;

    public ImageAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<String> datas) {
        if (datas != null) {
            this.datas = datas;
        }
    }

    public void setImageSize(ImageSize imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams params;
        if (imageSize != null && imageSize.getWidth() > 0 && imageSize.getHeight() > 0) {
            params = new FrameLayout.LayoutParams(imageSize.getWidth(), imageSize.getHeight());
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.gravity = android.view.Gravity.CENTER;
        FrameLayout page = new FrameLayout(context);
        page.addView(imageView, params);
        container.addView(page);
        Glide.with(context).load(datas.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // 加载出来后铺满整页
                imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return false;
            }
        }).into(imageView);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
