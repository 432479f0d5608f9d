/*
 * Binds WordReportErrorActivity's views into its fields and sends clicks on submit, cancel, rl,
 * r2, r3 and r4 to the activity's onClick, which receives the clicked View and must branch on it.
 * tv1 to tv4, check1 to check4 and et are bound as fields only, with no listeners. The constructor
 * keeps each clickable view in a private field so that unbind can detach its listener. unbind
 * clears all fifteen target fields, removes the six listeners and then calls the base unbind,
 * throwing if it is run twice.
 */
package com.rentarex.www.gre.word;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class WordReportErrorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which then uses that null to reject a second call.
   */
  private WordReportErrorActivity target;

  /**
   * Each of these six fields keeps one clickable view so its listener can be removed in unbind.
   */
  private View view2131363407;

  private View view2131362023;

  private View view2131363241;

  private View view2131363128;

  private View view2131363129;

  private View view2131363130;

  public WordReportErrorActivity_ViewBinding(WordReportErrorActivity target) {
    // The decor view is the search root, so the activity's content must be set before binding or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WordReportErrorActivity_ViewBinding(final WordReportErrorActivity target, View source) {
    // The base binding runs first with the same root.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if et is missing from the layout or is not an EditText.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    // submit is found as a View and then cast, so the same reference serves both the field and
    // listener removal.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131363407 = view;
    // The debounced listener drops a click that arrives before the previous one is re-enabled on
    // the main thread, so a fast double tap on submit does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131362023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onClick'");
    // The four row containers are cast to RelativeLayout, so the layout must declare these ids
    // with that class or a subclass, or castView throws.
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    view2131363241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r2, "field 'r2' and method 'onClick'");
    target.r2 = Utils.castView(view, R.id.r2, "field 'r2'", RelativeLayout.class);
    view2131363128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r3, "field 'r3' and method 'onClick'");
    target.r3 = Utils.castView(view, R.id.r3, "field 'r3'", RelativeLayout.class);
    view2131363129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r4, "field 'r4' and method 'onClick'");
    target.r4 = Utils.castView(view, R.id.r4, "field 'r4'", RelativeLayout.class);
    view2131363130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then set to null before clearing, so a repeated unbind sees null and
    // throws.
    WordReportErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.submit = null;
    target.cancel = null;
    target.tv1 = null;
    target.check1 = null;
    target.rl = null;
    target.tv2 = null;
    target.check2 = null;
    target.r2 = null;
    target.tv3 = null;
    target.check3 = null;
    target.r3 = null;
    target.tv4 = null;
    target.check4 = null;
    target.r4 = null;

    // Each listener captures target, so they are removed here to keep the views from holding the
    // activity after unbind.
    view2131363407.setOnClickListener(null);
    view2131363407 = null;
    view2131362023.setOnClickListener(null);
    view2131362023 = null;
    view2131363241.setOnClickListener(null);
    view2131363241 = null;
    view2131363128.setOnClickListener(null);
    view2131363128 = null;
    view2131363129.setOnClickListener(null);
    view2131363129 = null;
    view2131363130.setOnClickListener(null);
    view2131363130 = null;

    // The base fields are cleared last, mirroring the constructor, which binds them first.
    super.unbind();
  }
}
