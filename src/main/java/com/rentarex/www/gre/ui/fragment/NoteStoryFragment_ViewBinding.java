/*
 * Binds NoteStoryFragment's recycle field to the RecyclerView with id recycle_rv and clears it
 * again in unbind; no click handlers are bound.
 */
package com.rentarex.www.gre.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class NoteStoryFragment_ViewBinding implements Unbinder {
  private NoteStoryFragment target;

  @UiThread
  public NoteStoryFragment_ViewBinding(NoteStoryFragment target, View source) {
    this.target = target;

    // Throws if recycle_rv is missing from source or is not a RecyclerView.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle_rv, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteStoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target on the first unbind makes any later call fail at the check above.
    this.target = null;

    target.recycle = null;
  }
}
