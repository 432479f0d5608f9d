package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.CustomWebView;

public class ArticleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticleDetailActivity target;

  private View viewLayoutView;

  private View viewTvFollowStatus;

  private View viewIvCollect;

  private View viewTvReportError;

  private View viewLlLikeContainer;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_view, "field 'layout_view' and method 'onClick'");
    target.layout_view = Utils.castView(view, R.id.layout_view, "field 'layout_view'", View.class);
    viewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_status, "field 'tv_follow_status' and method 'onClick'");
    target.tv_follow_status = Utils.castView(view, R.id.tv_follow_status, "field 'tv_follow_status'", TextView.class);
    viewTvFollowStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.recycler_recommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recycler_recommend'", RecyclerView.class);
    target.recycler_comment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recycler_comment'", RecyclerView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.custom_web_view = Utils.findRequiredViewAsType(source, R.id.custom_web_view, "field 'custom_web_view'", CustomWebView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.relative_root, "field 'relativeRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report_error, "method 'onClick'");
    viewTvReportError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like_container, "method 'onClick'");
    viewLlLikeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_view = null;
    target.tv_name = null;
    target.tv_author_name = null;
    target.tv_follow_status = null;
    target.tv_like_num = null;
    target.tv_create_time = null;
    target.recycler_recommend = null;
    target.recycler_comment = null;
    target.tv_comment_count = null;
    target.custom_web_view = null;
    target.iv_avatar = null;
    target.iv_collect = null;
    target.relativeRoot = null;

    viewLayoutView.setOnClickListener(null);
    viewLayoutView = null;
    viewTvFollowStatus.setOnClickListener(null);
    viewTvFollowStatus = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvReportError.setOnClickListener(null);
    viewTvReportError = null;
    viewLlLikeContainer.setOnClickListener(null);
    viewLlLikeContainer = null;

    super.unbind();
  }
}
