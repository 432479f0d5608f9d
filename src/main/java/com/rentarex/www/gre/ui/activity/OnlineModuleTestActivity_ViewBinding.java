/*
 * ButterKnife binding that finds `tabLayout` and `recycleTopicType` by id under a root view when
 * constructed, and clears them and the base bindings on `unbind`.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class OnlineModuleTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineModuleTestActivity target;

  public OnlineModuleTestActivity_ViewBinding(OnlineModuleTestActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineModuleTestActivity_ViewBinding(OnlineModuleTestActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recycleTopicType = Utils.findRequiredViewAsType(source, R.id.recycle_topic_type, "field 'recycleTopicType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlineModuleTestActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recycleTopicType = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
