/*
 * Connects a LoginPhoneFragment to its view. The constructor assigns the phone field, the code
 * field, the get-code and login buttons and the agreement checkbox. It routes clicks on get-code,
 * login and the two protocol links to onViewClicked through debouncing listeners. The four clicked
 * views are retained so that unbind can remove their listeners. unbind is single-use: it nulls the
 * target and every bound field, then detaches the listeners; a repeated call throws
 * IllegalStateException.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class LoginPhoneFragment_ViewBinding implements Unbinder {
  private LoginPhoneFragment target;

  private View tvGetCodeView;

  private View tvLoginView;

  private View tvUserProtocolView;

  private View tvPrivateProtocolView;

  @UiThread
  public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {
    this.target = target;

    View view;
    // The field etPhone is filled from the layout id etAccount; the lookup goes by that id, and
    // the quoted text only labels the error if the view is missing or of another type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Each accepted click is forwarded with the clicked view, and onViewClicked dispatches on its
    // id; the debouncing base class filters out immediate repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound here, so init can attach its listener without a separate lookup.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvUserProtocol, "method 'onViewClicked'");
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivateProtocol, "method 'onViewClicked'");
    tvPrivateProtocolView = view;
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
    LoginPhoneFragment target = this.target;
    // Checked before anything is cleared, so a second unbind fails immediately instead of
    // dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.tvLogin = null;
    target.checkbox = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvPrivateProtocolView.setOnClickListener(null);
    tvPrivateProtocolView = null;
  }
}
