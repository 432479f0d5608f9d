/*
 * Binds and releases the two view fields of an IndexMultipleAdapter.SignViewHolder. The
 * constructor looks both up in the item view, and unbind nulls them.
 */
package com.rentarex.www.gre.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class IndexMultipleAdapter$SignViewHolder_ViewBinding implements Unbinder {
  private IndexMultipleAdapter.SignViewHolder target;

  public IndexMultipleAdapter$SignViewHolder_ViewBinding(IndexMultipleAdapter.SignViewHolder target,
      View source) {
    this.target = target;

    // The linearLayout field maps to the id line1, so the field name and the id differ, unlike
    // recycle_sign.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.line1, "field 'linearLayout'", LinearLayout.class);
    target.recycle_sign = Utils.findRequiredViewAsType(source, R.id.recycle_sign, "field 'recycle_sign'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexMultipleAdapter.SignViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.recycle_sign = null;
  }
}
