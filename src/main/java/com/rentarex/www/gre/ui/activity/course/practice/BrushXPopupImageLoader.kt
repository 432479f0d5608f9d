/*
 * Displays popup preview images by casting each uri to an Int resource id and setting it straight
 * on the ImageView.
 */
package com.rentarex.www.gre.ui.activity.course.practice

import android.content.Context
import android.widget.ImageView

import com.lxj.xpopup.interfaces.XPopupImageLoader

import java.io.File

class BrushXPopupImageLoader : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        // The cast throws ClassCastException for any uri that is not an Int.
        val integer = uri as Int
        imageView.setImageResource(uri)
    }

    override fun getImageFile(context: Context, uri: Any): File {
        return File("")
    }

}
