/*
 * Binds WrongTopicRecordActivity's three filter headers and its list to its fields, and routes
 * clicks on the headers to onViewClicked. The bindings from BaseActivity_ViewBinding sit
 * underneath these. The superclass constructor runs first and unbind calls super.unbind last, so
 * the base bindings are set up before these and released after them. A second unbind throws before
 * reaching the superclass.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;

public class WrongTopicRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WrongTopicRecordActivity target;

  private View tvTypeClickView;

  private View tvSourceClickView;

  private View tvDifficultClickView;

  @UiThread
  public WrongTopicRecordActivity_ViewBinding(WrongTopicRecordActivity target) {
    // Looks the views up in the window's decor view, so the ids can be anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongTopicRecordActivity_ViewBinding(final WrongTopicRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    // castView checks that the view is a DrawableCenterTextView before it is assigned, and throws
    // otherwise.
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", DrawableCenterTextView.class);
    tvTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onViewClicked'");
    target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", DrawableCenterTextView.class);
    tvSourceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_difficult, "field 'tvDifficult' and method 'onViewClicked'");
    target.tvDifficult = Utils.castView(view, R.id.tv_difficult, "field 'tvDifficult'", DrawableCenterTextView.class);
    tvDifficultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no click listener, so no view is kept for it and unbind only clears the field.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WrongTopicRecordActivity target = this.target;
    // target is nulled at once, so a repeated call fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvSource = null;
    target.tvDifficult = null;
    target.recycle = null;

    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvSourceClickView.setOnClickListener(null);
    tvSourceClickView = null;
    tvDifficultClickView.setOnClickListener(null);
    tvDifficultClickView = null;

    // The superclass releases its own bindings after this class's fields and listeners have been
    // cleared.
    super.unbind();
  }
}
