/*
 * Connects a WelcomeActivity's image view and time-over text view to its fields, and routes clicks
 * on both views to its single onViewClicked handler. unbind undoes this wiring. The constructor
 * has to run after the activity's layout is set, because it looks each view up by id and throws if
 * one is missing. unbind may be called once; a second call throws.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View imageViewClickView;

  private View tvTimeOverClickView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // This form searches the window's decor view, so both ids can be anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so the field is never
    // silently left null.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    // The view is kept so that unbind can still remove its listener after the target's field has
    // been cleared.
    imageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_over, "field 'tvTimeOver' and method 'onViewClicked'");
    target.tvTimeOver = Utils.castView(view, R.id.tv_time_over, "field 'tvTimeOver'", TextView.class);
    tvTimeOverClickView = view;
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
    WelcomeActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTimeOver = null;

    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;
    tvTimeOverClickView.setOnClickListener(null);
    tvTimeOverClickView = null;
  }
}
