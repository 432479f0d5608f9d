/*
 * Finds the tip dialog's views by id and stores them in its fields. It also attaches click
 * listeners that forward to onViewClicked. unbind undoes both steps and may run only once per
 * binding.
 */
package com.rentarex.www.gre.word.pop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class DialogWordCommonTip_ViewBinding implements Unbinder {
  private DialogWordCommonTip target;

  /**
   * These views are kept only so unbind can detach their listeners. The close icon has no field in
   * the dialog, so this is its only reference.
   */
  private View btnSureClick;
  private View btnRestClick;
  private View ivCloseClick;

  public DialogWordCommonTip_ViewBinding(DialogWordCommonTip target, View source) {
    this.target = target;

    // A missing view or wrong type fails at once, and the description string names the field in
    // the error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogTip = Utils.findRequiredViewAsType(source, R.id.tvDialogTip, "field 'tvDialogTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureClick = view;
    // The debouncing listener drops quick repeat clicks, so one double tap does not fire the
    // callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRest, "field 'btnRest' and method 'onViewClicked'");
    target.btnRest = Utils.castView(view, R.id.btnRest, "field 'btnRest'", Button.class);
    btnRestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close icon is bound only for its click and is never stored on the dialog.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogWordCommonTip target = this.target;
    // Clearing target first makes a second unbind call fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvDialogTitle = null;
    target.tvDialogTip = null;
    target.btnSure = null;
    target.btnRest = null;

    // Removing the listeners stops the views from keeping the dialog alive through the anonymous
    // listeners.
    btnSureClick.setOnClickListener(null);
    btnSureClick = null;
    btnRestClick.setOnClickListener(null);
    btnRestClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
  }
}
