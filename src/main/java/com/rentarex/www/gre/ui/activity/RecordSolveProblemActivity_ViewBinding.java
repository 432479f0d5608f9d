package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;

public class RecordSolveProblemActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecordSolveProblemActivity target;

  private View viewTvType;

  private View viewTvSource;

  private View viewTvDifficult;

  private View viewTvSituation;

  public RecordSolveProblemActivity_ViewBinding(RecordSolveProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordSolveProblemActivity_ViewBinding(final RecordSolveProblemActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", DrawableCenterTextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onViewClicked'");
    target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", DrawableCenterTextView.class);
    viewTvSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_difficult, "field 'tvDifficult' and method 'onViewClicked'");
    target.tvDifficult = Utils.castView(view, R.id.tv_difficult, "field 'tvDifficult'", DrawableCenterTextView.class);
    viewTvDifficult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_situation, "field 'tvSituation' and method 'onViewClicked'");
    target.tvSituation = Utils.castView(view, R.id.tv_situation, "field 'tvSituation'", DrawableCenterTextView.class);
    viewTvSituation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordSolveProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvSource = null;
    target.tvDifficult = null;
    target.tvSituation = null;
    target.linearTop = null;
    target.recycle = null;

    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvSource.setOnClickListener(null);
    viewTvSource = null;
    viewTvDifficult.setOnClickListener(null);
    viewTvDifficult = null;
    viewTvSituation.setOnClickListener(null);
    viewTvSituation = null;

    super.unbind();
  }
}
