/*
 * Binds the discussion detail screen's views into a DiscussDetailActivity and sends taps on the
 * collect icon and on the comment area to its onViewClicked method. The constructor looks up each
 * view by id in the source tree and fails straight away if a required view is absent or has the
 * wrong type. It keeps references to the two clickable views so unbind can detach their listeners.
 * unbind may run only once: it clears the activity's fields and listeners, then hands off to the
 * base binding.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class DiscussDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DiscussDetailActivity target;

  private View view7f0a02fb;

  private View view7f0a05b6;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this binding is created.
   */
  public DiscussDetailActivity_ViewBinding(DiscussDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscussDetailActivity_ViewBinding(final DiscussDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // The raw view is fetched first and cast separately because the same view is needed for the
    // field, for the stored reference and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view7f0a02fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked with the tapped view, so the activity has to
        // tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rlCommentArea' and method 'onViewClicked'");
    target.rlCommentArea = Utils.castView(view, R.id.rl_comment_area, "field 'rlCommentArea'", RelativeLayout.class);
    view7f0a05b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linearRoot, "field 'linearRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscussDetailActivity target = this.target;
    // target is nulled below on the first call, so a second unbind fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerComment = null;
    target.ivComment = null;
    target.tvCommentCount = null;
    target.ivCollect = null;
    target.llBtnContainer = null;
    target.rlCommentArea = null;
    target.linearRoot = null;

    // The listeners are removed because each anonymous listener holds the activity, and leaving
    // them on the views would keep it reachable after unbinding.
    view7f0a02fb.setOnClickListener(null);
    view7f0a02fb = null;
    view7f0a05b6.setOnClickListener(null);
    view7f0a05b6 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
