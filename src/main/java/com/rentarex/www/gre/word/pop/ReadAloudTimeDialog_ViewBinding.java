package com.rentarex.www.gre.word.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class ReadAloudTimeDialog_ViewBinding implements Unbinder {
  private ReadAloudTimeDialog target;

  private View viewTvTime1;

  private View viewTvTime2;

  private View viewTvTime3;

  public ReadAloudTimeDialog_ViewBinding(final ReadAloudTimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time_1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    viewTvTime1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    viewTvTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_3, "field 'tvTime3' and method 'onViewClicked'");
    target.tvTime3 = Utils.castView(view, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
    viewTvTime3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadAloudTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;

    viewTvTime1.setOnClickListener(null);
    viewTvTime1 = null;
    viewTvTime2.setOnClickListener(null);
    viewTvTime2 = null;
    viewTvTime3.setOnClickListener(null);
    viewTvTime3 = null;
  }
}
