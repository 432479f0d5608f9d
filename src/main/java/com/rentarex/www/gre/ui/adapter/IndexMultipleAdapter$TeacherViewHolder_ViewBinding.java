/*
 * Attaches the six view fields of an IndexMultipleAdapter.TeacherViewHolder to views found by id
 * in its item layout, and releases them in unbind. Both methods handle the same fields, so a field
 * added to the holder must be added to both.
 */
package com.rentarex.www.gre.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class IndexMultipleAdapter$TeacherViewHolder_ViewBinding implements Unbinder {
  private IndexMultipleAdapter.TeacherViewHolder target;

  public IndexMultipleAdapter$TeacherViewHolder_ViewBinding(
      IndexMultipleAdapter.TeacherViewHolder target, View source) {
    this.target = target;

    // These lookups are required. A missing id, or a view that is not the declared ImageView,
    // TextView or LinearLayout, throws instead of leaving the field null.
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.linearDetail = Utils.findRequiredViewAsType(source, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndexMultipleAdapter.TeacherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail.
    this.target = null;

    target.ivTeacher = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.tvNumber = null;
    target.tvClass = null;
    target.linearDetail = null;
  }
}
