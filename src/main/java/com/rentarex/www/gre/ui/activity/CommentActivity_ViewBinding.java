/*
 * Looks up the recycle_discuss RecyclerView and the linearRoot LinearLayout under the source view
 * and assigns them to CommentActivity, after the base class binds its own views. Both lookups are
 * required, so a missing view fails at bind time. unbind clears both fields before the base
 * unbind, and a second unbind throws IllegalStateException.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class CommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycleDiscuss = Utils.findRequiredViewAsType(source, R.id.recycle_discuss, "field 'recycleDiscuss'", RecyclerView.class);
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linearRoot, "field 'linearRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleDiscuss = null;
    target.linearRoot = null;

    super.unbind();
  }
}
