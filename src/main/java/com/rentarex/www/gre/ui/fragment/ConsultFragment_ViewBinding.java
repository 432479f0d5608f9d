/*
 * Assigns ConsultFragment's status bar spacer, tab strip and pager from the source view, and
 * throws if any id is missing or has the wrong type. unbind clears them again.
 */
package com.rentarex.www.gre.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.rentarex.www.gre.R;

public class ConsultFragment_ViewBinding implements Unbinder {
  private ConsultFragment target;

  public ConsultFragment_ViewBinding(ConsultFragment target, View source) {
    this.target = target;

    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", FixedIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ConsultFragment target = this.target;
    // Unbinding twice throws. Nulling the fields drops the fragment's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
