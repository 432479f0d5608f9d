/*
 * Binds the title and 'more' text views of an IndexMultipleAdapter.TitleViewHolder, and nulls them
 * again on unbind.
 */
package com.rentarex.www.gre.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class IndexMultipleAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private IndexMultipleAdapter.TitleViewHolder target;

  public IndexMultipleAdapter$TitleViewHolder_ViewBinding(IndexMultipleAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Both views are required TextViews. The quoted strings only label the field in the exception
    // thrown when a lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexMultipleAdapter.TitleViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMore = null;
  }
}
