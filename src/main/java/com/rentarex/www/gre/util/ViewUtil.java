/*
 * Places a drawable at the left or right of a TextView at its intrinsic size and sets the gap
 * between it and the text. Each method replaces all four compound drawables, so a drawable set
 * earlier on another side is cleared.
 */
package com.rentarex.www.gre.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class ViewUtil {

    public static void setDrawableLeft(final TextView tv_content, Drawable drawable,int padding) {
        tv_content.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv_content.setCompoundDrawablePadding(padding);
    }

    public static void setDrawableLeft(final TextView tv_content, int drawableId,int padding) {
        // The resource is resolved through the view's own Resources.
        Drawable drawable = tv_content.getResources().getDrawable(drawableId);
        tv_content.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv_content.setCompoundDrawablePadding(padding);
    }

    public static void setDrawableRight(final TextView tv_content, int drawableId,int padding) {
        Drawable drawable4 = tv_content.getResources().getDrawable(drawableId);
        tv_content.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable4, null);
        tv_content.setCompoundDrawablePadding(padding);
    }

}
