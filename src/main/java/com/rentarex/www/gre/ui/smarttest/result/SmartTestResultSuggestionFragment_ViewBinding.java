/*
 * Binds SmartTestResultSuggestionFragment to its layout. It finds the three level TextViews and
 * the suggestion ImageView, and wires every level view's click to the fragment's onViewClicked.
 * The level views are also kept in fields of their own, so unbind can remove their click listeners
 * after the fragment's fields have been cleared. Construct it once per view, and call unbind once.
 */
package com.rentarex.www.gre.ui.smarttest.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class SmartTestResultSuggestionFragment_ViewBinding implements Unbinder {
  private SmartTestResultSuggestionFragment target;

  private View tvLeve1View;

  private View tvLeve2View;

  private View tvLeve3View;

  @UiThread
  public SmartTestResultSuggestionFragment_ViewBinding(
      final SmartTestResultSuggestionFragment target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without tvLeve1 fails here rather than leaving a null
    // field; the message names both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.tvLeve1, "field 'tvLeve1' and method 'onViewClicked'");
    target.tvLeve1 = Utils.castView(view, R.id.tvLeve1, "field 'tvLeve1'", TextView.class);
    tvLeve1View = view;
    // DebouncingOnClickListener drops fast repeat taps, so one quick double tap yields a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeve2, "field 'tvLeve2' and method 'onViewClicked'");
    target.tvLeve2 = Utils.castView(view, R.id.tvLeve2, "field 'tvLeve2'", TextView.class);
    tvLeve2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeve3, "field 'tvLeve3' and method 'onViewClicked'");
    target.tvLeve3 = Utils.castView(view, R.id.tvLeve3, "field 'tvLeve3'", TextView.class);
    tvLeve3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSuggestion has no click handler, so only its field is bound and no separate view reference
    // is kept for it.
    target.ivSuggestion = Utils.findRequiredViewAsType(source, R.id.ivSuggestion, "field 'ivSuggestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartTestResultSuggestionFragment target = this.target;
    // Guards against a second unbind, because the fields and listener views are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeve1 = null;
    target.tvLeve2 = null;
    target.tvLeve3 = null;
    target.ivSuggestion = null;

    // The private view references survive after the target's fields are nulled; this is where the
    // listeners that still point at the fragment get detached.
    tvLeve1View.setOnClickListener(null);
    tvLeve1View = null;
    tvLeve2View.setOnClickListener(null);
    tvLeve2View = null;
    tvLeve3View.setOnClickListener(null);
    tvLeve3View = null;
  }
}
