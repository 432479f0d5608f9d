/*
 * Binds KnowledgeHallActivity's list field after the base binding has done its own, using either a
 * given root or the window decor view. unbind clears the field and then the base bindings. It must
 * be called only once.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class KnowledgeHallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KnowledgeHallActivity target;

  public KnowledgeHallActivity_ViewBinding(KnowledgeHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeHallActivity_ViewBinding(KnowledgeHallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycle_know_list = Utils.findRequiredViewAsType(source, R.id.recycle_know_list, "field 'recycle_know_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KnowledgeHallActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_know_list = null;

    super.unbind();
  }
}
