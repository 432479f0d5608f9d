/*
 * Binds an OnlineMockResultActivity's layout views into its fields and routes clicks on three of
 * them to the activity's handlers, then undoes everything in unbind. The constructor looks up each
 * view by resource id under the source view, the decor view by default, and fails if a view is
 * missing or has the wrong type. The detail and retry views go to onViewClicked(View), and the
 * banner image goes to the no-argument onViewClicked(). The three clickable views are kept here so
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class OnlineMockResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineMockResultActivity target;

  /**
   * Hold the same instances as the activity's tvDetail, tvAgain and ivBannerAd, kept so unbind can
   * remove their listeners after the activity's fields are nulled.
   */
  private View view7f080078;

  private View view7f0801bd;

  private View view7f0800ca;

  public OnlineMockResultActivity_ViewBinding(OnlineMockResultActivity target) {
    // Searches from the window's decor view, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineMockResultActivity_ViewBinding(final OnlineMockResultActivity target, View source) {
    // The base binding handles the same target and source before this class binds its own fields.
    super(target, source);

    this.target = target;

    // These thirteen views take no clicks, so they are only looked up and cast; a missing id
    // throws here rather than when first used.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_score_detail, "field 'tvScoreDetail'", TextView.class);
    target.progressScore = Utils.findRequiredViewAsType(source, R.id.progress_score, "field 'progressScore'", ProgressBar.class);
    target.tvChineseScore = Utils.findRequiredViewAsType(source, R.id.tv_chinese_score, "field 'tvChineseScore'", TextView.class);
    target.tvMathScore = Utils.findRequiredViewAsType(source, R.id.tv_math_score, "field 'tvMathScore'", TextView.class);
    target.tvPaceRate = Utils.findRequiredViewAsType(source, R.id.tv_pace_rate, "field 'tvPaceRate'", TextView.class);
    target.progressPace = Utils.findRequiredViewAsType(source, R.id.progress_pace, "field 'progressPace'", ProgressBar.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTime'", TextView.class);
    target.tvAverageTime = Utils.findRequiredViewAsType(source, R.id.tv_average_time, "field 'tvAverageTime'", TextView.class);
    target.tvPace = Utils.findRequiredViewAsType(source, R.id.tv_pace, "field 'tvPace'", TextView.class);
    target.tvCompetitivenessRate = Utils.findRequiredViewAsType(source, R.id.tv_competitiveness_rate, "field 'tvCompetitivenessRate'", TextView.class);
    target.progressCompetitiveness = Utils.findRequiredViewAsType(source, R.id.progress_competitiveness, "field 'progressCompetitiveness'", ProgressBar.class);
    target.tvCompetitiveness = Utils.findRequiredViewAsType(source, R.id.tv_competitiveness, "field 'tvCompetitiveness'", TextView.class);
    View view;
    // Each clickable view is found as a plain View, cast for the activity field, and the same
    // instance stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f080078 = view;
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, so a fast double tap on detail or retry does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    view7f0801bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBannerAd, "field 'ivBannerAd' and method 'onViewClicked'");
    target.ivBannerAd = Utils.castView(view, R.id.ivBannerAd, "field 'ivBannerAd'", ImageView.class);
    view7f0800ca = view;
    // The banner uses the no-argument onViewClicked overload, which reads the banner saved by
    // showBannr instead of the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnlineMockResultActivity target = this.target;
    // Clearing target right after this check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its view references, so later presenter callbacks into
    // setters such as setAllScore would throw.
    target.tvScore = null;
    target.tvScoreDetail = null;
    target.progressScore = null;
    target.tvChineseScore = null;
    target.tvMathScore = null;
    target.tvPaceRate = null;
    target.progressPace = null;
    target.allTime = null;
    target.tvAverageTime = null;
    target.tvPace = null;
    target.tvCompetitivenessRate = null;
    target.progressCompetitiveness = null;
    target.tvCompetitiveness = null;
    target.tvDetail = null;
    target.tvAgain = null;
    target.ivBannerAd = null;

    // The listeners capture the final target, so removing them lets the views stop referencing the
    // activity.
    view7f080078.setOnClickListener(null);
    view7f080078 = null;
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
