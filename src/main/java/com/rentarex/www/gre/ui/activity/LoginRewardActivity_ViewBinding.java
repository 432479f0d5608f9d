/*
 * Finds three views by id and gives each a debouncing click listener that forwards to
 * LoginRewardActivity.onViewClicked, which switches on the view id. Each view is kept in a field
 * only so that unbind can detach its listener. This breaks the link from the view back to the
 * activity that the listener captures.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class LoginRewardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginRewardActivity target;

  /**
   * These references exist only so that unbind can remove the listeners it set.
   */
  private View tvToRegisterView;
  private View tvToLoginView;
  private View tvToMainView;

  @UiThread
  public LoginRewardActivity_ViewBinding(LoginRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRewardActivity_ViewBinding(final LoginRewardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing; the description names the method that needs the view.
    view = Utils.findRequiredView(source, R.id.tv_to_register, "method 'onViewClicked'");
    tvToRegisterView = view;
    // DebouncingOnClickListener drops clicks that come in before it re-enables itself, so a quick
    // double tap triggers a single navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'onViewClicked'");
    tvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_main, "method 'onViewClicked'");
    tvToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is nulled here the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the listener that captured the activity.
    tvToRegisterView.setOnClickListener(null);
    tvToRegisterView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
    tvToMainView.setOnClickListener(null);
    tvToMainView = null;

    super.unbind();
  }
}
