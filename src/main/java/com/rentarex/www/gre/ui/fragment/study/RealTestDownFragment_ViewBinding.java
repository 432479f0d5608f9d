/*
 * Binds RealTestDownFragment's list and pull-to-refresh views to its fields on creation and clears
 * them again in unbind.
 */
package com.rentarex.www.gre.ui.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class RealTestDownFragment_ViewBinding implements Unbinder {
  private RealTestDownFragment target;

  public RealTestDownFragment_ViewBinding(RealTestDownFragment target, View source) {
    this.target = target;

    // Both ids must exist in source, otherwise the required-view lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RealTestDownFragment target = this.target;
    // Because target becomes null after the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
