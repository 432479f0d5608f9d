/*
 * Connects a KnowledgeContentActivity's view fields to the views under a root view and routes
 * clicks on three of them to the activity's onClick. The two-argument constructor lets the base
 * binding bind first, then looks up and casts each required view. unbind undoes this in reverse:
 * it clears the fields, detaches the listeners, and finally calls the base unbind. It may run only
 * once.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class KnowledgeContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bindings are live, and unbind sets it to null, so a second unbind throws
   * instead of clearing again.
   */
  private KnowledgeContentActivity target;

  /**
   * These hold the clickable views apart from the activity's fields so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View viewIvCollect;

  private View viewTvRead;

  private View viewRlCommentArea;

  public KnowledgeContentActivity_ViewBinding(KnowledgeContentActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeContentActivity_ViewBinding(final KnowledgeContentActivity target, View source) {
    // The base class binds its own fields before this class binds the ones below.
    super(target, source);

    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    viewIvCollect = view;
    // The debouncing listener drops rapid repeat clicks. All three clickable views call the same
    // onClick with the clicked view, so that method must tell them apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // No cast is applied here, so layout_bottom receives whatever View carries that id.
    target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
    target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    viewTvRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rlCommentArea' and method 'onClick'");
    target.rlCommentArea = Utils.castView(view, R.id.rl_comment_area, "field 'rlCommentArea'", RelativeLayout.class);
    viewRlCommentArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgeContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_collect = null;
    target.tv_comment_count = null;
    target.recycler = null;
    target.layout_bottom = null;
    target.webView = null;
    target.tvRead = null;
    target.tvReadNum = null;
    target.ivComment = null;
    target.llBtnContainer = null;
    target.rlCommentArea = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from still
    // referencing it.
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvRead.setOnClickListener(null);
    viewTvRead = null;
    viewRlCommentArea.setOnClickListener(null);
    viewRlCommentArea = null;

    // The base fields are released last, mirroring the constructor's order.
    super.unbind();
  }
}
