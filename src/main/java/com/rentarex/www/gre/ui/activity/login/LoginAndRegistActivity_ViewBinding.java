/*
 * Binds LoginAndRegistActivity's annotated tab layout and pager, and its close-icon click handler,
 * with ButterKnife. The constructor runs the superclass bindings first, looks each view up by id,
 * and gives the close icon a debounced listener that calls onViewClicked. unbind undoes these
 * steps in turn and then calls the superclass unbind.
 */
package com.rentarex.www.gre.ui.activity.login;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class LoginAndRegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginAndRegistActivity target;

  private View viewClicked;

  public LoginAndRegistActivity_ViewBinding(LoginAndRegistActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAndRegistActivity_ViewBinding(final LoginAndRegistActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is absent or of the wrong type, and the quoted text names the
    // field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    viewClicked = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginAndRegistActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPage = null;

    // Removing the listener stops the retained close view from calling back into a finished
    // activity.
    viewClicked.setOnClickListener(null);
    viewClicked = null;

    super.unbind();
  }
}
