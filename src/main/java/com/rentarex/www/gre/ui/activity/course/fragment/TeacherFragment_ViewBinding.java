/*
 * Fills TeacherFragment's recycler, swipe layout and banner fields from the given root view, and
 * clears them on unbind. Each lookup requires a view with that id and type, otherwise the
 * constructor throws with the field name in the message. unbind works once and throws on any later
 * call.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.youth.banner.Banner;

public class TeacherFragment_ViewBinding implements Unbinder {
  private TeacherFragment target;

  @UiThread
  public TeacherFragment_ViewBinding(TeacherFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFragment target = this.target;
    // A null target means unbind already ran, so this call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call is stopped by the check above.
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
    target.banner = null;
  }
}
