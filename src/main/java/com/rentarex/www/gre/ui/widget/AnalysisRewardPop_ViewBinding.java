/*
 * Binds AnalysisRewardPop to its layout. The constructor fills the dialog's five TextView fields
 * from the source view and routes taps on tv_ok and tv_see_analysis to onViewClicked. unbind nulls
 * those fields and removes both click listeners.
 */
package com.rentarex.www.gre.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class AnalysisRewardPop_ViewBinding implements Unbinder {
  private AnalysisRewardPop target;

  private View tvOkView;

  private View tvSeeAnalysisView;

  @UiThread
  public AnalysisRewardPop_ViewBinding(final AnalysisRewardPop target, View source) {
    this.target = target;

    View view;
    // All five fields are set together in this constructor, which is why setUi can use a null
    // tvTitle as its check for unbound views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleSmall = Utils.findRequiredViewAsType(source, R.id.tv_title_small, "field 'tvTitleSmall'", TextView.class);
    target.tvGetLeidouNum = Utils.findRequiredViewAsType(source, R.id.tv_get_leidou_num, "field 'tvGetLeidouNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // A debounced listener, so a double tap on OK does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_analysis, "field 'tvSeeAnalysis' and method 'onViewClicked'");
    target.tvSeeAnalysis = Utils.castView(view, R.id.tv_see_analysis, "field 'tvSeeAnalysis'", TextView.class);
    tvSeeAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisRewardPop target = this.target;
    // A second unbind throws, because the references it would clear are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleSmall = null;
    target.tvGetLeidouNum = null;
    target.tvOk = null;
    target.tvSeeAnalysis = null;

    // The clickable views are detached through their own stored references, since the dialog's
    // fields were already nulled just above.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvSeeAnalysisView.setOnClickListener(null);
    tvSeeAnalysisView = null;
  }
}
