/*
 * Binds ExitSectionActivity's three text views and forwards taps on the exit text and the top-left
 * back icon to its onViewClicked, which tells them apart by id. References to both tapped views
 * are kept so unbind can remove their listeners. unbind throws if it is called a second time.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class ExitSectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExitSectionActivity target;

  private View view7f0a07fe;

  private View view7f0a07d4;

  public ExitSectionActivity_ViewBinding(ExitSectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExitSectionActivity_ViewBinding(final ExitSectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvSectionPosition = Utils.findRequiredViewAsType(source, R.id.tv_section_position, "field 'tvSectionPosition'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.privetix.video.R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view7f0a07fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_btn_left is looked up only to attach the click listener; no activity field receives it,
    // so unbind has only the listener to clear for it.
    view = Utils.findRequiredView(source, R.id.iv_btn_left, "method 'onViewClicked'");
    view7f0a07d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExitSectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionPosition = null;
    target.tvContent = null;
    target.tvExit = null;

    // Each listener captures the activity, so it is detached before the stored view reference is
    // dropped.
    view7f0a07fe.setOnClickListener(null);
    view7f0a07fe = null;
    view7f0a07d4.setOnClickListener(null);
    view7f0a07d4 = null;

    super.unbind();
  }
}
