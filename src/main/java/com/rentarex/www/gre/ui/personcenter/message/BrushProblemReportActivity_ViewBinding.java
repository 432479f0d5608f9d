/*
 * Links BrushProblemReportActivity's view fields to views found in its layout, sends back-image
 * clicks to onViewClicked, and releases everything in unbind. The single-argument constructor
 * searches the window's decor view, so it must run after the content view is set. Each required
 * lookup fails with an exception that names the field if its id is missing. unbind may be called
 * only once.
 */
package com.rentarex.www.gre.ui.personcenter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class BrushProblemReportActivity_ViewBinding implements Unbinder {
  private BrushProblemReportActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view7f0a02ea;

  public BrushProblemReportActivity_ViewBinding(BrushProblemReportActivity target) {
    // Uses the activity's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public BrushProblemReportActivity_ViewBinding(final BrushProblemReportActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a02ea = view;
    // The debouncing listener drops rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDoneNub = Utils.findRequiredViewAsType(source, R.id.tv_done_nub, "field 'tvDoneNub'", TextView.class);
    target.tvDoneLeidou = Utils.findRequiredViewAsType(source, R.id.tv_done_leidou, "field 'tvDoneLeidou'", TextView.class);
    target.tvDoneLeidouAll = Utils.findRequiredViewAsType(source, R.id.tv_done_leidou_all, "field 'tvDoneLeidouAll'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrushProblemReportActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDoneNub = null;
    target.tvDoneLeidou = null;
    target.tvDoneLeidouAll = null;
    target.llTop = null;
    target.tvTitle = null;

    // Removes the listener and drops the reference so the back view no longer calls into the
    // activity.
    view7f0a02ea.setOnClickListener(null);
    view7f0a02ea = null;
  }
}
