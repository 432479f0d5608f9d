/*
 * Looks up tab_layout and view_pager in the given view and assigns them to MyPostActivity's
 * fields, failing if either view is missing or has the wrong type. The one-argument constructor
 * uses the window's decor view. unbind clears both fields before the base class releases its own
 * bindings.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class MyPostActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyPostActivity target;

  public MyPostActivity_ViewBinding(MyPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPostActivity_ViewBinding(MyPostActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPostActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
