/*
 * Connects SectionEndActivity's four view fields and its click handler to views found under a root
 * view, and clears them in unbind. tv_return and iv_back both send their clicks to onViewClicked
 * through DebouncingOnClickListener. The two view fields keep those views so their listeners can
 * be removed later.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class SectionEndActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SectionEndActivity target;

  private View view2131363979;

  private View view2131363796;

  /**
   * When only the activity is given, lookups start from its window's decor view.
   */
  public SectionEndActivity_ViewBinding(SectionEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SectionEndActivity_ViewBinding(final SectionEndActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvSectionPosition = Utils.findRequiredViewAsType(source, R.id.tv_section_position, "field 'tvSectionPosition'", TextView.class);
    // The tvContent id comes from com.privetix.video.R rather than the app's own R, matching the
    // annotation on the field.
    target.tvContent = Utils.findRequiredViewAsType(source, com.privetix.video.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // tvReturn is both a bound field and a click source, so one lookup serves both and is then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2131363979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131363796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SectionEndActivity target = this.target;
    // A repeated unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionPosition = null;
    target.tvContent = null;
    target.tvExplain = null;
    target.tvReturn = null;

    // Listeners are removed before the references are cleared, so the views stop calling into the
    // activity; the base class clears its own bindings last.
    view2131363979.setOnClickListener(null);
    view2131363979 = null;
    view2131363796.setOnClickListener(null);
    view2131363796 = null;

    super.unbind();
  }
}
