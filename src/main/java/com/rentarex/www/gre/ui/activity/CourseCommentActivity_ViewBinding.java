/*
 * Butter Knife binding for the activity: it finds the required et_comment EditText under the given
 * root and assigns it to the activity's field, with the window's decor view as the default root.
 * unbind() clears that field before the base class clears its own, and a second unbind throws.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class CourseCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseCommentActivity target;

  public CourseCommentActivity_ViewBinding(CourseCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseCommentActivity_ViewBinding(CourseCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  public void unbind() {
    CourseCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;

    super.unbind();
  }
}
