/*
 * Connects IntelligentRoomActivity to its layout. The constructor first lets the base binding run,
 * then looks up the recycler, comment text, image button and comment area in the source view,
 * which by default is the window's decor view. It stores them in the activity's fields and gives
 * the two clickable views debounced listeners that forward to onViewClicked. unbind does the
 * reverse: it clears the fields and the listeners, then the base bindings. A second unbind throws
 * IllegalStateException.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.StrongRecyclerView;

public class IntelligentRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntelligentRoomActivity target;

  /**
   * Held so that unbind can detach the click listener.
   */
  private View view7f0a02f5;

  private View view7f0a05b6;

  @UiThread
  public IntelligentRoomActivity_ViewBinding(IntelligentRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentRoomActivity_ViewBinding(final IntelligentRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup is required, so a layout without this view makes binding fail instead of leaving
    // the field null.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", StrongRecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_choose_img, "field 'ivChooseImg' and method 'onViewClicked'");
    target.ivChooseImg = Utils.castView(view, R.id.iv_choose_img, "field 'ivChooseImg'", ImageView.class);
    view7f0a02f5 = view;
    // The debounced listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rlCommentArea' and method 'onViewClicked'");
    target.rlCommentArea = Utils.castView(view, R.id.rl_comment_area, "field 'rlCommentArea'", LinearLayout.class);
    view7f0a05b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IntelligentRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.recycle = null;
    target.tvComment = null;
    target.ivChooseImg = null;
    target.rlCommentArea = null;

    view7f0a02f5.setOnClickListener(null);
    view7f0a02f5 = null;
    view7f0a05b6.setOnClickListener(null);
    view7f0a05b6 = null;

    super.unbind();
  }
}
