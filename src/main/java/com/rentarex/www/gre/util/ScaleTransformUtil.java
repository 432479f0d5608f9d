/*
 * Glide target that shows a loaded bitmap and then sets the ImageView's height so the image keeps
 * its aspect ratio at the view's current width.
 */
package com.rentarex.www.gre.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ScaleTransformUtil extends BitmapImageViewTarget {
    private ImageView target;

    public ScaleTransformUtil(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        super.setResource(resource);
        view.setImageBitmap(resource);
        //按ImageView宽度等比缩放图片高度
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();
        //计算缩放比例
        float scale = (float) (target.getWidth() * 0.1) / (float) (bitmapWidth * 0.1);

        // The 0.1 factors cancel, so scale is view width over bitmap width. For example, a 1080px
        // view and a 540x300 bitmap give scale 2.0 and height 600. An unmeasured view (width 0)
        // gets height 0.
        int newHeight= (int) (bitmapHeight*scale);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = newHeight;
        target.setLayoutParams(params);
    }
}
