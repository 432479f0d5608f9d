/*
 * Binds AddAnalysisActivity's etContent and recycler after the base class's bindings and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType throws if a view is missing or of the wrong type. unbind works once only:
 * a second call throws because target is already null.
 */
package com.rentarex.www.gre.ui.activity.analysis;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class AddAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAnalysisActivity target;

  public AddAnalysisActivity_ViewBinding(AddAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAnalysisActivity_ViewBinding(AddAnalysisActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.recycler = null;

    super.unbind();
  }
}
