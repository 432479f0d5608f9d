/*
 * Replaces com.youth.banner.loader.ImageLoaderInterface of banner 1.4 (youth5201314, not served by any
 * registry in the 1.x API): makes the view of one banner page and loads an image into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
