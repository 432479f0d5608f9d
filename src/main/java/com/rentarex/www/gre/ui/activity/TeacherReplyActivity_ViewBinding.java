/*
 * Binds the reply screen's views into the activity's fields and routes clicks on the comment
 * button to onViewClicked; unbind undoes both. The one-argument form uses the window's decor view
 * as the root. Each lookup fails at bind time if the id is missing or the view has the wrong type.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class TeacherReplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherReplyActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the comment button.
   */
  private View tvCommentView;

  public TeacherReplyActivity_ViewBinding(TeacherReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherReplyActivity_ViewBinding(final TeacherReplyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.privetix.video.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.privetix.video.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.recycleReplyOut = Utils.findRequiredViewAsType(source, R.id.recycle_reply_out, "field 'recycleReplyOut'", RecyclerView.class);
    target.tvGiveLike = Utils.findRequiredViewAsType(source, R.id.tv_give_like, "field 'tvGiveLike'", TextView.class);
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linearRoot, "field 'linearRoot'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvCommentView = view;
    // The listener drops quick repeat clicks, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivPicture = null;
    target.recycleReplyOut = null;
    target.tvGiveLike = null;
    target.linearRoot = null;

    // Removing the listener stops the button from calling into an activity whose fields are now
    // null.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;

    super.unbind();
  }
}
