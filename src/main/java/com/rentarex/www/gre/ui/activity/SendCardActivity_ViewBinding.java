/*
 * Binds the send-card screen's views onto a SendCardActivity and wires their clicks, then undoes
 * both on unbind. The constructor finds each required view by id in a source view and assigns it
 * to the matching activity field. For the five clickable views it also keeps its own reference and
 * installs a debouncing listener that forwards to onViewClicked. unbind clears the activity
 * fields, detaches the listeners through those stored references, and then lets the base binding
 * clean up.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class SendCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendCardActivity target;

  /**
   * These views are held here as well as on the activity so that unbind can still reach them to
   * remove their listeners after the activity fields are nulled.
   */
  private View tvInvitationView;

  private View tvLeftView;

  private View tvRightView;

  private View tvLabelDiscussView;

  private View tvLabelQuestionView;

  @UiThread
  public SendCardActivity_ViewBinding(SendCardActivity target) {
    // Using the window's decor view as the source lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCardActivity_ViewBinding(final SendCardActivity target, View source) {
    // The base binding runs first, so any views it binds are set before this class adds its own.
    super(target, source);

    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.photoList = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'photoList'", RecyclerView.class);
    View view;
    // The lookup fails if the id is absent from source; the quoted text names the field and method
    // that required it, for the error message.
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onViewClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the invitation view calls the no-argument overload; the other four pass the clicked
        // view to onViewClicked(View).
        target.onViewClicked();
      }
    });
    // The view at this id is cast to ImageView, so the layout element must be an ImageView or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.ivv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.ivv_left, "field 'tvLeft'", ImageView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label_discuss, "field 'tvLabelDiscuss' and method 'onViewClicked'");
    target.tvLabelDiscuss = Utils.castView(view, R.id.tv_label_discuss, "field 'tvLabelDiscuss'", TextView.class);
    tvLabelDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label_question, "field 'tvLabelQuestion' and method 'onViewClicked'");
    target.tvLabelQuestion = Utils.castView(view, R.id.tv_label_question, "field 'tvLabelQuestion'", TextView.class);
    tvLabelQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendCardActivity target = this.target;
    // The first call nulls target, so a second unbind throws here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.photoList = null;
    target.tvInvitation = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvLabelDiscuss = null;
    target.tvLabelQuestion = null;

    // Listeners are removed through the stored views because the activity fields were already
    // cleared above.
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLabelDiscussView.setOnClickListener(null);
    tvLabelDiscussView = null;
    tvLabelQuestionView.setOnClickListener(null);
    tvLabelQuestionView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
