/*
 * Binds LoginActivity's view fields to the window's views by ID. It attaches a click listener to
 * each of the four clickable views, and every listener forwards to the activity's onViewClicked.
 * The base class binds its own fields first through super. unbind reverses the work: it nulls the
 * target's fields, detaches the listeners and then lets the base class clear its bindings.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind; a second unbind finds it null and throws IllegalStateException.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View ivBackClickView;
  private View btLoginClickView;
  private View tvRegistClickView;
  private View tvForgectPwClickView;

  /**
   * Uses the window's decor view as the root, so IDs are looked up across the whole window.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the description string names the field and
    // method for that error message. The debouncing listener ignores repeated clicks in quick
    // succession.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no extra reference is
    // kept for them.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etMobi = Utils.findRequiredViewAsType(source, R.id.et_mobi, "field 'etMobi'", EditText.class);
    target.viewMobiWrapper = Utils.findRequiredViewAsType(source, R.id.view_mobi_wrapper, "field 'viewMobiWrapper'", TextInputLayout.class);
    target.etPw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", EditText.class);
    target.viewPwWrapper = Utils.findRequiredViewAsType(source, R.id.view_pw_wrapper, "field 'viewPwWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgect_pw, "field 'tvForgectPw' and method 'onViewClicked'");
    target.tvForgectPw = Utils.castView(view, R.id.tv_forgect_pw, "field 'tvForgectPw'", TextView.class);
    tvForgectPwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHead = null;
    target.etMobi = null;
    target.viewMobiWrapper = null;
    target.etPw = null;
    target.viewPwWrapper = null;
    target.btLogin = null;
    target.tvRegist = null;
    target.tvForgectPw = null;

    // Removing each listener drops the anonymous listener that refers to the activity, so the
    // views no longer keep it reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btLoginClickView.setOnClickListener(null);
    btLoginClickView = null;
    tvRegistClickView.setOnClickListener(null);
    tvRegistClickView = null;
    tvForgectPwClickView.setOnClickListener(null);
    tvForgectPwClickView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
