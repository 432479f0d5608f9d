/*
 * Connects ClockSignActivity's annotated fields to views found under a source view and sends
 * clicks on the tv_clock view to onViewClicked, after the base binding runs. Each lookup is
 * required, so a missing or wrongly typed view fails at bind time. unbind reverses everything in
 * the same order and hands over to the base unbind.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.NewCalendar;

public class ClockSignActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClockSignActivity target;

  /**
   * Held so unbind can detach the click listener after the activity's fields are cleared.
   */
  private View tvClockView;

  public ClockSignActivity_ViewBinding(ClockSignActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClockSignActivity_ViewBinding(final ClockSignActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvContinuousDay = Utils.findRequiredViewAsType(source, R.id.tv_continuous_day, "field 'tvContinuousDay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clock, "field 'tvClock' and method 'onViewClicked'");
    target.tvClock = Utils.castView(view, R.id.tv_clock, "field 'tvClock'", TextView.class);
    tvClockView = view;
    // The debouncing listener drops clicks arriving in quick succession, which limits duplicate
    // sign requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivSinged = Utils.findRequiredViewAsType(source, R.id.iv_singed, "field 'ivSinged'", ImageView.class);
    target.tvCumulativeDay = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_day, "field 'tvCumulativeDay'", TextView.class);
    target.tvLdAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_ld_all_number, "field 'tvLdAllNumber'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.newCalendar = Utils.findRequiredViewAsType(source, R.id.newCalendar, "field 'newCalendar'", NewCalendar.class);
  }

  @Override
  public void unbind() {
    ClockSignActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinuousDay = null;
    target.tvClock = null;
    target.ivSinged = null;
    target.tvCumulativeDay = null;
    target.tvLdAllNumber = null;
    target.tvPersonNumber = null;
    target.newCalendar = null;

    // Removing the listener stops the view from keeping the activity reachable through the click
    // callback.
    tvClockView.setOnClickListener(null);
    tvClockView = null;

    super.unbind();
  }
}
