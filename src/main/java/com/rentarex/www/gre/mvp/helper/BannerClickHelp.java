/*
 * Maps a banner's type code to a navigation action. The action is an in-app page, a course detail
 * screen, an external browser, or the brush course detail screen, each reached with the given
 * target.
 */
package com.rentarex.www.gre.mvp.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rentarex.www.gre.ui.activity.BannerActivity;
import com.rentarex.www.gre.ui.activity.CourseDetailActivity;
import com.rentarex.www.gre.ui.activity.course.BrushCoursDetailActivity;

//热点点击跳转
public class BannerClickHelp {
    //跳转H5
    public static final String JUMP_H5 = "1";
    //跳转课程详情页
    public static final String JUMP_COURSE = "2";
    //跳转公开课详情页
    public static final String JUMP_PUBLIC_COURSE = "3";
    //web浏览器
    public static final String JUMP_WEB_BROWSER = "4";
    // 跳转刷题模考
    public static final String JUMP_BRUSH_ACTIVITY = "3";

    /**
     * 跳转相应的activity
     *
     * @param context
     * @param type
     * @param target
     */
    public static void jump(Context context, String type, String target) {
        // type must be non-null, because a String switch calls hashCode on it. Codes that match no
        // case do nothing. Type "3" reaches the JUMP_BRUSH_ACTIVITY case.
        switch (type) {
            case JUMP_H5:
                BannerActivity.start(context, "活动", target);
                break;
            case JUMP_COURSE:
                CourseDetailActivity.start(context, target);
                break;
            case JUMP_WEB_BROWSER:
                Uri uri = null;
                if (!target.startsWith("http")) {
                    target = "http://" + target;
                }
                uri = Uri.parse(target);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Throws ActivityNotFoundException if no app on the device handles the view
                // intent.
                context.startActivity(intent);
                break;
            case JUMP_BRUSH_ACTIVITY:
                BrushCoursDetailActivity.show(context,target);
                break;
        }
    }
}
