/*
 * Connects MyAnsweringActivity to its layout, setting its viewPager and tabLayout fields; the tab
 * layout comes from the tabLayout_tab id. By default the views are found in the window's decor
 * view. unbind clears both fields and then the base bindings, and throws IllegalStateException if
 * it is called a second time.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class MyAnsweringActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAnsweringActivity target;

  @UiThread
  public MyAnsweringActivity_ViewBinding(MyAnsweringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAnsweringActivity_ViewBinding(MyAnsweringActivity target, View source) {
    // The base class binds its own views before this class sets its fields.
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyAnsweringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    super.unbind();
  }
}
