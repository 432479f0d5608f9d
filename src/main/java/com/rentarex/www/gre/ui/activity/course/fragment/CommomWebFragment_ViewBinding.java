/*
 * Connects CommomWebFragment's two view fields to views in its layout, and clears them again on
 * unbind. The constructor looks up each id in the source view and casts it, and fails if a view is
 * missing or has the wrong type.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.widget.CustomWebView;

public class CommomWebFragment_ViewBinding implements Unbinder {
  private CommomWebFragment target;

  @UiThread
  public CommomWebFragment_ViewBinding(CommomWebFragment target, View source) {
    this.target = target;

    target.commentWeb = Utils.findRequiredViewAsType(source, R.id.commentWeb, "field 'commentWeb'", CustomWebView.class);
    target.iv_ac = Utils.findRequiredViewAsType(source, R.id.iv_ac, "field 'iv_ac'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommomWebFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentWeb = null;
    target.iv_ac = null;
  }
}
