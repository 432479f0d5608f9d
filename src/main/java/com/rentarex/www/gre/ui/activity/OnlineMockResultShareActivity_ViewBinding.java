/*
 * Connects each view field of OnlineMockResultShareActivity to the view with the matching id under
 * a root view, and clears those fields again on unbind. The base class binds its own fields first.
 * Each lookup here fails with an error naming the field if the view is absent or of another type.
 * A binding can be unbound once; after that the target reference is gone and a second call throws.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class OnlineMockResultShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; null means the bindings have already been cleared.
   */
  private OnlineMockResultShareActivity target;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public OnlineMockResultShareActivity_ViewBinding(OnlineMockResultShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineMockResultShareActivity_ViewBinding(OnlineMockResultShareActivity target,
      View source) {
    // The base class's fields are bound before this class's own fields.
    super(target, source);

    this.target = target;

    // Each lookup checks both that the view exists and that it has the given type; the quoted
    // description appears in the error message.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_score_detail, "field 'tvScoreDetail'", TextView.class);
    target.progressScore = Utils.findRequiredViewAsType(source, R.id.progress_score, "field 'progressScore'", ProgressBar.class);
    target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
    target.tvChineseScore = Utils.findRequiredViewAsType(source, R.id.tv_chinese_score, "field 'tvChineseScore'", TextView.class);
    target.tvMath = Utils.findRequiredViewAsType(source, R.id.tv_math, "field 'tvMath'", TextView.class);
    target.tvMathScore = Utils.findRequiredViewAsType(source, R.id.tv_math_score, "field 'tvMathScore'", TextView.class);
    target.tvPaceRate = Utils.findRequiredViewAsType(source, R.id.tv_pace_rate, "field 'tvPaceRate'", TextView.class);
    target.progressPace = Utils.findRequiredViewAsType(source, R.id.progress_pace, "field 'progressPace'", ProgressBar.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTime'", TextView.class);
    target.tvAverageTime = Utils.findRequiredViewAsType(source, R.id.tv_average_time, "field 'tvAverageTime'", TextView.class);
    target.tvPace = Utils.findRequiredViewAsType(source, R.id.tv_pace, "field 'tvPace'", TextView.class);
    target.tvCompetitivenessRate = Utils.findRequiredViewAsType(source, R.id.tv_competitiveness_rate, "field 'tvCompetitivenessRate'", TextView.class);
    target.progressCompetitiveness = Utils.findRequiredViewAsType(source, R.id.progress_competitiveness, "field 'progressCompetitiveness'", ProgressBar.class);
    target.tvCompetitiveness = Utils.findRequiredViewAsType(source, R.id.tv_competitiveness, "field 'tvCompetitiveness'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvMockTitle = Utils.findRequiredViewAsType(source, R.id.tv_mock_title, "field 'tvMockTitle'", TextView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.linearChinese = Utils.findRequiredViewAsType(source, R.id.linear_chinese, "field 'linearChinese'", LinearLayout.class);
    target.linearMath = Utils.findRequiredViewAsType(source, R.id.linear_math, "field 'linearMath'", LinearLayout.class);
    target.scroollView = Utils.findRequiredViewAsType(source, R.id.scroollView, "field 'scroollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OnlineMockResultShareActivity target = this.target;
    // A second call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above still holds if a later step
    // throws.
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object lives on.
    target.tvScore = null;
    target.tvScoreDetail = null;
    target.progressScore = null;
    target.tvChinese = null;
    target.tvChineseScore = null;
    target.tvMath = null;
    target.tvMathScore = null;
    target.tvPaceRate = null;
    target.progressPace = null;
    target.allTime = null;
    target.tvAverageTime = null;
    target.tvPace = null;
    target.tvCompetitivenessRate = null;
    target.progressCompetitiveness = null;
    target.tvCompetitiveness = null;
    target.linear = null;
    target.tvMockTitle = null;
    target.tvDown = null;
    target.linearChinese = null;
    target.linearMath = null;
    target.scroollView = null;

    // The base class clears its own fields last, the reverse of the constructor's order.
    super.unbind();
  }
}
