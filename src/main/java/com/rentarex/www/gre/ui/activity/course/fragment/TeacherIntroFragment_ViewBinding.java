/*
 * Binds TeacherIntroFragment's four view fields (the circular image, name, intro text and web
 * view) to their ids in the source view, and clears them in unbind. Each lookup throws if the id
 * is missing or the view is not of the expected type, and the message names the field. unbind
 * clears the stored target first, so it can run once and a second call throws
 * IllegalStateException.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.widget.CustomWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherIntroFragment_ViewBinding implements Unbinder {
  private TeacherIntroFragment target;

  @UiThread
  public TeacherIntroFragment_ViewBinding(TeacherIntroFragment target, View source) {
    this.target = target;

    // The quoted field name ends up in the exception message, which shows which binding failed.
    target.circleIv = Utils.findRequiredViewAsType(source, R.id.circleIv, "field 'circleIv'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    target.commentWeb = Utils.findRequiredViewAsType(source, R.id.commentWeb, "field 'commentWeb'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleIv = null;
    target.tvTeacherName = null;
    target.tvIntro = null;
    target.commentWeb = null;
  }
}
