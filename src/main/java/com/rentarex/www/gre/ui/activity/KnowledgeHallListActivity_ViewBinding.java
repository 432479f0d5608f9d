/*
 * Looks up KnowledgeHallListActivity's recycler view in a source view, by default the window's
 * decor view, after the base binding has run. unbind clears it again. unbind clears this class's
 * field before the base fields, and a second unbind throws IllegalStateException because target is
 * nulled the first time.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class KnowledgeHallListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KnowledgeHallListActivity target;

  @UiThread
  public KnowledgeHallListActivity_ViewBinding(KnowledgeHallListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeHallListActivity_ViewBinding(KnowledgeHallListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists or it is not a RecyclerView, naming the field in the
    // message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KnowledgeHallListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
