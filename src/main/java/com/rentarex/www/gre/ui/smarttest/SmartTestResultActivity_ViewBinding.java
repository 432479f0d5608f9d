/*
 * Wires SmartTestResultActivity to its layout. The constructor looks up each view by id, checks it
 * exists and casts it to the field's type, then assigns it to the activity. It attaches click
 * listeners that send back and redo taps to onViewClicked(View) and bottom-bar taps to
 * onViewClicked(). unbind, which works only once, clears those fields and listeners.
 */
package com.rentarex.www.gre.ui.smarttest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixtevia.resource.CirclePercentView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class SmartTestResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind, which marks the binding as cleared.
   */
  private SmartTestResultActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View ivBackClickView;

  private View tvReDoClickView;

  private View llBottomClickView;

  public SmartTestResultActivity_ViewBinding(SmartTestResultActivity target) {
    // Uses the window's decor view as the root in which to find the views by id.
    this(target, target.getWindow().getDecorView());
  }

  public SmartTestResultActivity_ViewBinding(final SmartTestResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view fails here, and the text names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debounced listener stops rapid repeat taps from each firing a handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Redo shares the back button's handler, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.tvReDo, "field 'tvReDo' and method 'onViewClicked'");
    target.tvReDo = Utils.castView(view, R.id.tvReDo, "field 'tvReDo'", TextView.class);
    tvReDoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cirPercent = Utils.findRequiredViewAsType(source, R.id.cirPercent, "field 'cirPercent'", CirclePercentView.class);
    target.tvDoNum = Utils.findRequiredViewAsType(source, R.id.tvDoNum, "field 'tvDoNum'", TextView.class);
    target.tvCorrectRate = Utils.findRequiredViewAsType(source, R.id.tvCorrectRate, "field 'tvCorrectRate'", TextView.class);
    target.tvBeatNum = Utils.findRequiredViewAsType(source, R.id.tvBeatNum, "field 'tvBeatNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llBottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    llBottomClickView = view;
    // The bottom bar calls the no-argument overload instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SmartTestResultActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvReDo = null;
    target.cirPercent = null;
    target.tvDoNum = null;
    target.tvCorrectRate = null;
    target.tvBeatNum = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llBottom = null;

    // Removing the listeners drops their references to the activity held by the anonymous classes.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvReDoClickView.setOnClickListener(null);
    tvReDoClickView = null;
    llBottomClickView.setOnClickListener(null);
    llBottomClickView = null;

    // The base class then releases its own bindings.
    super.unbind();
  }
}
