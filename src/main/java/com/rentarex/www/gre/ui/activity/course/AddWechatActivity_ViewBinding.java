/*
 * Binds AddWechatActivity's btnSure after the base class's bindings and clears it on unbind, which
 * throws if called a second time. The one-argument constructor uses the window's decor view as the
 * search root, and a missing view raises an exception.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class AddWechatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddWechatActivity target;

  public AddWechatActivity_ViewBinding(AddWechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWechatActivity_ViewBinding(AddWechatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    AddWechatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;

    super.unbind();
  }
}
