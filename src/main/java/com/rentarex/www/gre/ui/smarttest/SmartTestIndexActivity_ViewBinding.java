/*
 * Wires the tvStart field of SmartTestIndexActivity and its click handler to the layout, and
 * undoes both in unbind. The constructor must run after the layout is in place, since the lookup
 * throws when R.id.tvStart is absent.
 */
package com.rentarex.www.gre.ui.smarttest;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class SmartTestIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SmartTestIndexActivity target;

  private View tvStartView;

  public SmartTestIndexActivity_ViewBinding(SmartTestIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartTestIndexActivity_ViewBinding(final SmartTestIndexActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvStart, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tvStart, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // Rapid repeat taps are debounced, which limits duplicate launches of SmartTestActivity from
    // one button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SmartTestIndexActivity target = this.target;
    // Throws if unbind already ran, because that run nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    tvStartView.setOnClickListener(null);
    tvStartView = null;

    super.unbind();
  }
}
