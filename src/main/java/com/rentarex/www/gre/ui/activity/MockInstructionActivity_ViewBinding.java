/*
 * Connects MockInstructionActivity's start button to its onViewClicked handler. The one-argument
 * constructor binds against the window's decor view; unbind detaches the listener and drops both
 * references.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class MockInstructionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MockInstructionActivity target;

  private View view2131363796;

  @UiThread
  public MockInstructionActivity_ViewBinding(MockInstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockInstructionActivity_ViewBinding(final MockInstructionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no btn_start view, so a missing button is reported at bind time.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    view2131363796 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap cannot launch the exam
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131363796.setOnClickListener(null);
    view2131363796 = null;

    super.unbind();
  }
}
