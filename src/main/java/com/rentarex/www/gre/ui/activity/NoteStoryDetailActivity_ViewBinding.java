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
import com.rentarex.www.gre.ui.widget.CustomWebView;

public class NoteStoryDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoteStoryDetailActivity target;

  private View viewIvCollect;

  private View viewRlCommentArea;

  private View viewTvReportError;

  private View viewLlLikeContainer;

  public NoteStoryDetailActivity_ViewBinding(NoteStoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteStoryDetailActivity_ViewBinding(final NoteStoryDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", RelativeLayout.class);
    target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rlCommentArea' and method 'onViewClicked'");
    target.rlCommentArea = Utils.castView(view, R.id.rl_comment_area, "field 'rlCommentArea'", RelativeLayout.class);
    viewRlCommentArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvBasic = Utils.findRequiredViewAsType(source, R.id.tv_basic, "field 'tvBasic'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_error, "field 'tvReportError' and method 'onViewClicked'");
    target.tvReportError = Utils.castView(view, R.id.tv_report_error, "field 'tvReportError'", TextView.class);
    viewTvReportError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomWebView.class);
    view = Utils.findRequiredView(source, R.id.ll_like_container, "field 'llLikeContainer' and method 'onViewClicked'");
    target.llLikeContainer = Utils.castView(view, R.id.ll_like_container, "field 'llLikeContainer'", LinearLayout.class);
    viewLlLikeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", RecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.tvTitleNote = Utils.findRequiredViewAsType(source, R.id.tv_title_note, "field 'tvTitleNote'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteStoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBottomContainer = null;
    target.llBtnContainer = null;
    target.ivComment = null;
    target.ivCollect = null;
    target.rlCommentArea = null;
    target.tvName = null;
    target.tvCommentCount = null;
    target.tvBasic = null;
    target.tvScore = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvLikeNum = null;
    target.tvReportError = null;
    target.webView = null;
    target.llLikeContainer = null;
    target.recyclerRecommend = null;
    target.linear = null;
    target.recyclerComment = null;
    target.tvTitleNote = null;

    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewRlCommentArea.setOnClickListener(null);
    viewRlCommentArea = null;
    viewTvReportError.setOnClickListener(null);
    viewTvReportError = null;
    viewLlLikeContainer.setOnClickListener(null);
    viewLlLikeContainer = null;

    super.unbind();
  }
}
