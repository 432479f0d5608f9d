/*
 * Replaces com.lxj.xpopup.interfaces.XPopupImageLoader of XPopup 2.2-2.4 (not served by any registry):
 * loads one image of an image viewer.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
