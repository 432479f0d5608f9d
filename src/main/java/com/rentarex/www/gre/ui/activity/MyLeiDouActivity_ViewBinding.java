/*
 * Binds MyLeiDouActivity's balance text, help text, tabs and pager from the view tree, and routes
 * help-text clicks to onViewClicked. unbind clears the fields and the click listener and then
 * calls the base unbind.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class MyLeiDouActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyLeiDouActivity target;

  private View view2131363858;

  @UiThread
  public MyLeiDouActivity_ViewBinding(MyLeiDouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLeiDouActivity_ViewBinding(final MyLeiDouActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvLeidou = Utils.findRequiredViewAsType(source, R.id.tv_leidou, "field 'tvLeidou'", TextView.class);
    // The help view is looked up once and used both for the tvHelp field and as the click source;
    // the lookup throws if it is missing.
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    view2131363858 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so quick taps open the help screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Held locally so its fields can be nulled after this.target is cleared.
    MyLeiDouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeidou = null;
    target.tvHelp = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops the help view from calling back into the released activity.
    view2131363858.setOnClickListener(null);
    view2131363858 = null;

    super.unbind();
  }
}
