/*
 * Connects SubQuestionActivity to its layout. The constructor looks up each view under a root
 * view, stores it in the activity's fields and attaches click listeners that send both subject
 * labels to onViewClicked. unbind reverses this by clearing the fields and listeners. The base
 * class binding runs first on creation and last on teardown.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class SubQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and used to detect a second unbind.
   */
  private SubQuestionActivity target;

  /**
   * Kept so that unbind can detach the listener from the exact view it was set on.
   */
  private View tvSubjectSourceView;

  private View tvSubjectSingleView;

  public SubQuestionActivity_ViewBinding(SubQuestionActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SubQuestionActivity_ViewBinding(final SubQuestionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.remarkPostEnterContentEt = Utils.findRequiredViewAsType(source, R.id.remark_post_enter_content_et, "field 'remarkPostEnterContentEt'", EditText.class);
    target.postImgRecycler = Utils.findRequiredViewAsType(source, R.id.post_img_recycler, "field 'postImgRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_subject_source, "field 'tvSubjectSource' and method 'onViewClicked'");
    target.tvSubjectSource = Utils.castView(view, R.id.tv_subject_source, "field 'tvSubjectSource'", TextView.class);
    tvSubjectSourceView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject_single, "field 'tvSubjectSingle' and method 'onViewClicked'");
    target.tvSubjectSingle = Utils.castView(view, R.id.tv_subject_single, "field 'tvSubjectSingle'", TextView.class);
    tvSubjectSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etLd = Utils.findRequiredViewAsType(source, R.id.et_ld, "field 'etLd'", EditText.class);
  }

  @Override
  public void unbind() {
    SubQuestionActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkPostEnterContentEt = null;
    target.postImgRecycler = null;
    target.tvSubjectSource = null;
    target.tvSubjectSingle = null;
    target.etLd = null;

    // Listeners are removed so the views no longer hold references back into the activity.
    tvSubjectSourceView.setOnClickListener(null);
    tvSubjectSourceView = null;
    tvSubjectSingleView.setOnClickListener(null);
    tvSubjectSingleView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
