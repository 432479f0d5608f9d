/*
 * Binds the activity's fifteen annotated view fields to views found by id under a root view, and
 * clears them on unbind. Fields without the annotation, such as item_verbal, are not set here. The
 * superclass binds its own views first and releases them last, so the subclass binding sits inside
 * the base one.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.ChartView;

public class ReportProblemActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReportProblemActivity target;

  public ReportProblemActivity_ViewBinding(ReportProblemActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportProblemActivity_ViewBinding(ReportProblemActivity target, View source) {
    // Runs before the lookups below so the base activity's views are bound first.
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the message names
    // the field. One missing view stops the binding at that point.
    target.tvFillRate = Utils.findRequiredViewAsType(source, R.id.tv_fill_rate, "field 'tvFillRate'", TextView.class);
    target.tvFillPace = Utils.findRequiredViewAsType(source, R.id.tv_fill_pace, "field 'tvFillPace'", TextView.class);
    target.tvReadingRate = Utils.findRequiredViewAsType(source, R.id.tv_reading_rate, "field 'tvReadingRate'", TextView.class);
    target.tvReadingPace = Utils.findRequiredViewAsType(source, R.id.tv_reading_pace, "field 'tvReadingPace'", TextView.class);
    target.tvAnalyzeTitle = Utils.findRequiredViewAsType(source, R.id.tv_analyze_title, "field 'tvAnalyzeTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recycleAnalyze = Utils.findRequiredViewAsType(source, R.id.recycle_analyze, "field 'recycleAnalyze'", RecyclerView.class);
    target.tvRoundTitle = Utils.findRequiredViewAsType(source, R.id.tv_round_title, "field 'tvRoundTitle'", TextView.class);
    target.chartViewRate = Utils.findRequiredViewAsType(source, R.id.chartView_rate, "field 'chartViewRate'", ChartView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.chareViewPace = Utils.findRequiredViewAsType(source, R.id.chareView_pace, "field 'chareViewPace'", ChartView.class);
    target.tvPace = Utils.findRequiredViewAsType(source, R.id.tv_pace, "field 'tvPace'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.tabLayoutReview = Utils.findRequiredViewAsType(source, R.id.tabLayout_review, "field 'tabLayoutReview'", TabLayout.class);
    target.tvReviewStrategy = Utils.findRequiredViewAsType(source, R.id.tv_review_strategy, "field 'tvReviewStrategy'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportProblemActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFillRate = null;
    target.tvFillPace = null;
    target.tvReadingRate = null;
    target.tvReadingPace = null;
    target.tvAnalyzeTitle = null;
    target.tabLayout = null;
    target.recycleAnalyze = null;
    target.tvRoundTitle = null;
    target.chartViewRate = null;
    target.tvRate = null;
    target.chareViewPace = null;
    target.tvPace = null;
    target.tvReview = null;
    target.tabLayoutReview = null;
    target.tvReviewStrategy = null;

    // Base bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
