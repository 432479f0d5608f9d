/*
 * Looks up the recycler view with id recycle_single in the given root view and stores it in the
 * fragment's recycleSingle field, then clears that field again on unbind.
 */
package com.rentarex.www.gre.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class OnlineLessonFragment_ViewBinding implements Unbinder {
  private OnlineLessonFragment target;

  public OnlineLessonFragment_ViewBinding(OnlineLessonFragment target, View source) {
    this.target = target;

    target.recycleSingle = Utils.findRequiredViewAsType(source, R.id.recycle_single, "field 'recycleSingle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlineLessonFragment target = this.target;
    // A second unbind throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleSingle = null;
  }
}
