/*
 * Connects SmartTestResultScoreFragment to its layout: the constructor finds the RecyclerView with
 * id recycler in the source view and stores it in the fragment's field, and unbind clears it
 * again.
 */
package com.rentarex.www.gre.ui.smarttest.result;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class SmartTestResultScoreFragment_ViewBinding implements Unbinder {
  private SmartTestResultScoreFragment target;

  @UiThread
  public SmartTestResultScoreFragment_ViewBinding(SmartTestResultScoreFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartTestResultScoreFragment target = this.target;
    // Unbind may run only once per binding; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
