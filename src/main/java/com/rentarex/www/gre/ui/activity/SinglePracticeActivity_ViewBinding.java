/*
 * Finds the tab bar and pager by id in a source view and assigns them to SinglePracticeActivity's
 * fields after the base binding runs. unbind nulls both fields before delegating to the base.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class SinglePracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SinglePracticeActivity target;

  @UiThread
  public SinglePracticeActivity_ViewBinding(SinglePracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinglePracticeActivity_ViewBinding(SinglePracticeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SinglePracticeActivity target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
