/*
 * Binds SearchQuestionCatActivity's recycler field to the R.id.recycler view found under a given
 * root, and on unbind nulls that field before delegating to the base binding.
 */
package com.rentarex.www.gre.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class SearchQuestionCatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchQuestionCatActivity target;

  public SearchQuestionCatActivity_ViewBinding(SearchQuestionCatActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public SearchQuestionCatActivity_ViewBinding(SearchQuestionCatActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no RecyclerView with that id exists under source.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchQuestionCatActivity target = this.target;
    // A second unbind fails fast, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
