/*
 * Binds the error report screen's text field and radio group into the activity and sends taps on
 * the submit button to onViewClicked, filtering quick repeat taps. The one-argument form binds
 * against the window's decor view, and a missing or wrongly typed view fails at bind time.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class TitleErrorCorrectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TitleErrorCorrectionActivity target;

  private View btRigstView;

  public TitleErrorCorrectionActivity_ViewBinding(TitleErrorCorrectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TitleErrorCorrectionActivity_ViewBinding(final TitleErrorCorrectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.etError = Utils.findRequiredViewAsType(source, R.id.et_error, "field 'etError'", EditText.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.bt_rigst, "method 'onViewClicked'");
    btRigstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TitleErrorCorrectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw at the check above.
    this.target = null;

    target.etError = null;
    target.radiogroup = null;

    // Detaching the listener keeps a late tap from reaching the unbound activity.
    btRigstView.setOnClickListener(null);
    btRigstView = null;

    super.unbind();
  }
}
