/*
 * Returns the default display's size in pixels, read through the window manager into a new Point
 * with x as width and y as height.
 */
package com.rentarex.www.gre.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class ScreenUtil {
    public static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        windowManager.getDefaultDisplay().getSize(outPoint);
        return outPoint;
    }
}
