/*
 * Binds the rvRecycler field of SmartTestMainActivity to R.id.rvRecycler on top of the base
 * activity bindings, and clears it in unbind. The lookup throws if the layout lacks that id.
 */
package com.rentarex.www.gre.ui.smarttest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class SmartTestMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SmartTestMainActivity target;

  public SmartTestMainActivity_ViewBinding(SmartTestMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartTestMainActivity_ViewBinding(SmartTestMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rvRecycler, "field 'rvRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmartTestMainActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycler = null;

    // The base bindings are released after this class's own field.
    super.unbind();
  }
}
