/*
 * Binds MockRecordActivity's TabLayout and ViewPager from the view tree and clears them again on
 * unbind. The one-argument form binds against the window's decor view.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class MockRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MockRecordActivity target;

  @UiThread
  public MockRecordActivity_ViewBinding(MockRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockRecordActivity_ViewBinding(MockRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the view is missing or has a different type, so a layout mismatch
    // fails here rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the fields can still be cleared after this.target is set to
    // null.
    MockRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
