/*
 * Binds InvitedAnswerStatusActivity's recycleSingle list from a source view, using the window's
 * decor view when none is given. unbind clears that field and the base bindings, and a second call
 * throws.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class InvitedAnswerStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvitedAnswerStatusActivity target;

  @UiThread
  public InvitedAnswerStatusActivity_ViewBinding(InvitedAnswerStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedAnswerStatusActivity_ViewBinding(InvitedAnswerStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout has no recycle_single view or it is not a RecyclerView.
    target.recycleSingle = Utils.findRequiredViewAsType(source, R.id.recycle_single, "field 'recycleSingle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvitedAnswerStatusActivity target = this.target;
    // A null target means unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleSingle = null;

    super.unbind();
  }
}
