/*
 * Builds each banner page as a LinearLayout with horizontal padding that wraps one RoundImageView
 * filling it. Each list item's string form is then loaded into that view through GlideUtils.
 * createImageView and displayImage depend on each other: displayImage expects child 0 of the
 * layout it receives to be the RoundImageView made here.
 */
package com.rentarex.www.gre.ui.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.rentarex.www.gre.ui.widget.multiimageView.RoundImageView;
import com.rentarex.www.gre.util.GlideUtils;
import com.youth.banner.loader.ImageLoaderInterface;

public class ImageLoad implements ImageLoaderInterface<LinearLayout> {

    @Override
    public void displayImage(Context context, Object path, LinearLayout imageView) {
        // Any object whose toString gives the image location works as a list item. A null item
        // throws NullPointerException, and the cast fails for layouts not built by
        // createImageView.
        GlideUtils.loadImage(path.toString(),(RoundImageView)imageView.getChildAt(0));
    }

    @Override
    public LinearLayout createImageView(Context context) {
        RoundImageView imageView = new RoundImageView(context);
        imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setType(1);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setRadius(10);
        // dp is converted to pixels so the inset matches across screens. For example, 16dp at
        // density 3.0 gives about 48 px.
        int margins= SizeUtils.dp2px(16);
        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setVerticalGravity(Gravity.CENTER_HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.getLayoutParams();
        // Padding is applied only on the left and right, so the image is inset from the page's
        // side edges and keeps its full height.
        layout.setPadding(margins, 0, margins, 0);
        layout.addView(imageView);
        return layout;

    }
}
