/*
 * Binds InvitedAnswerActivity's label, edit-text and list fields from a source view and forwards
 * clicks on the total label to onViewClicked. The one-argument constructor uses the window's decor
 * view as the source. unbind clears the fields and detaches the click listener, and a second call
 * throws.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class InvitedAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvitedAnswerActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View tvLdAllNumberView;

  @UiThread
  public InvitedAnswerActivity_ViewBinding(InvitedAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedAnswerActivity_ViewBinding(final InvitedAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ld_all_number, "field 'tvLdAllNumber' and method 'onViewClicked'");
    target.tvLdAllNumber = Utils.castView(view, R.id.tv_ld_all_number, "field 'tvLdAllNumber'", TextView.class);
    tvLdAllNumberView = view;
    // A debouncing listener forwards taps on the total label to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etLdNumber = Utils.findRequiredViewAsType(source, R.id.et_ld_number, "field 'etLdNumber'", EditText.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvitedAnswerActivity target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLdAllNumber = null;
    target.etLdNumber = null;
    target.recycle = null;

    tvLdAllNumberView.setOnClickListener(null);
    tvLdAllNumberView = null;

    // The base class is unbound only after this class's own fields and listener are cleared.
    super.unbind();
  }
}
