/*
 * Connects TopicDiscussFragment's tab layout, pager, notice text, close image and relative layout
 * fields to views in the root, and routes clicks on the close image, the relative layout and the
 * floating button to onViewClicked. The clickable views are kept so unbind can remove their
 * listeners; unbind also nulls the fields and may run only once.
 */
package com.rentarex.www.gre.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;

public class TopicDiscussFragment_ViewBinding implements Unbinder {
  private TopicDiscussFragment target;

  /**
   * These three fields hold the clickable views only so unbind can detach their listeners.
   */
  private View view2131362443;

  private View view2131363212;

  private View view2131362354;

  public TopicDiscussFragment_ViewBinding(final TopicDiscussFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped first, then cast into its field.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_cancle, "field 'imageCancle' and method 'onViewClicked'");
    target.imageCancle = Utils.castView(view, R.id.image_cancle, "field 'imageCancle'", AppCompatImageView.class);
    view2131362443 = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative, "field 'relative' and method 'onViewClicked'");
    target.relative = Utils.castView(view, R.id.relative, "field 'relative'", RelativeLayout.class);
    view2131363212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The floating button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.float_button, "method 'onViewClicked'");
    view2131362354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDiscussFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvNotice = null;
    target.imageCancle = null;
    target.relative = null;

    // Removing the listeners stops the views from holding them, and through them the fragment they
    // call.
    view2131362443.setOnClickListener(null);
    view2131362443 = null;
    view2131363212.setOnClickListener(null);
    view2131363212 = null;
    view2131362354.setOnClickListener(null);
    view2131362354 = null;
  }
}
