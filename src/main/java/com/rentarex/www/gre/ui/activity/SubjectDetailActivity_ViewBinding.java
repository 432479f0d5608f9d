/*
 * Binds the views of a subject detail screen to fields of a SubjectDetailActivity and sends taps
 * on six views to its onViewClicked method, then undoes all of it on unbind. The constructor first
 * lets BaseActivity_ViewBinding bind the views it handles. It then looks up each id under the
 * given root view and assigns it, failing on a missing or wrongly typed view. The six clickable
 * views are also kept in private fields, so unbind can detach their listeners after clearing the
 * activity's fields; it hands off to the base class last. unbind works once per binding, and a
 * second call throws.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.video.vod.LGVideoView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;
import com.rentarex.www.gre.ui.widget.discuss.MyScrollView;
import com.rentarex.www.gre.ui.widget.discuss.PracticeDiscussView;

public class SubjectDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SubjectDetailActivity target;

  /**
   * Each of the six private view fields holds one view that has a click listener, kept only so
   * unbind can remove that listener.
   */
  private View view7f0a0844;

  private View view7f0a0757;

  private View view7f0a08cd;

  private View view7f0a02b7;

  private View view7f0a078d;

  private View view7f0a07ee;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout; the content view must already be set.
   */
  public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectDetailActivity_ViewBinding(final SubjectDetailActivity target, View source) {
    // The base binding runs first, so the views it handles are bound before this class does its
    // own lookups.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the named
    // class; the quoted text names the field in that error message.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.framelayoutWeb = Utils.findRequiredViewAsType(source, R.id.framelayout_web, "field 'framelayoutWeb'", FrameLayout.class);
    target.linearOptions = Utils.findRequiredViewAsType(source, R.id.linear_options, "field 'linearOptions'", LinearLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
    // tv_note is both stored on the activity and made clickable, so one lookup feeds the field,
    // through castView's type check, and the listener.
    view7f0a0844 = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onViewClicked'");
    target.tvNote = Utils.castView(view7f0a0844, R.id.tv_note, "field 'tvNote'", DrawableCenterTextView.class);
    // Every click goes to the single onViewClicked, which must tell the views apart by the View it
    // receives; the debouncing listener ignores further taps on debounced views until the current
    // click has been handled and the main thread re-enables them.
    view7f0a0844.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.scroollView = Utils.findRequiredViewAsType(source, R.id.scroollView, "field 'scroollView'", MyScrollView.class);
    view7f0a0757 = Utils.findRequiredView(source, R.id.tvSubAnalysis, "field 'tvSubAnalysis' and method 'onViewClicked'");
    target.tvSubAnalysis = Utils.castView(view7f0a0757, R.id.tvSubAnalysis, "field 'tvSubAnalysis'", TextView.class);
    view7f0a0757.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0a08cd = Utils.findRequiredView(source, R.id.tv_to_comment, "field 'tvToComment' and method 'onViewClicked'");
    target.tvToComment = Utils.castView(view7f0a08cd, R.id.tv_to_comment, "field 'tvToComment'", TextView.class);
    view7f0a08cd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.practiceDiscussView = Utils.findRequiredViewAsType(source, R.id.practiceDiscussView, "field 'practiceDiscussView'", PracticeDiscussView.class);
    view7f0a02b7 = Utils.findRequiredView(source, R.id.ivBanner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(view7f0a02b7, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    view7f0a02b7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAnalysis = Utils.findRequiredViewAsType(source, R.id.rvAnalysis, "field 'rvAnalysis'", RecyclerView.class);
    target.tvUseAnswer = Utils.findRequiredViewAsType(source, R.id.tvUseAnswer, "field 'tvUseAnswer'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tvUseTime, "field 'tvUseTime'", TextView.class);
    target.tvUseTimeAnv = Utils.findRequiredViewAsType(source, R.id.tvUseTimeAnv, "field 'tvUseTimeAnv'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", RelativeLayout.class);
    target.lgw_video = Utils.findRequiredViewAsType(source, R.id.lgw_video, "field 'lgw_video'", LGVideoView.class);
    target.video_buy_view = Utils.findRequiredViewAsType(source, R.id.video_buy_view, "field 'video_buy_view'", RelativeLayout.class);
    target.video_buy_btn = Utils.findRequiredViewAsType(source, R.id.video_buy_btn, "field 'video_buy_btn'", TextView.class);
    target.tv_analysis_name = Utils.findRequiredViewAsType(source, R.id.tv_analysis_name, "field 'tv_analysis_name'", TextView.class);
    // tv_analysis and tv_disscus are bound only for clicks; the activity gets no field for them,
    // so they appear again only in the listener cleanup in unbind.
    view7f0a078d = Utils.findRequiredView(source, R.id.tv_analysis, "method 'onViewClicked'");
    view7f0a078d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0a07ee = Utils.findRequiredView(source, R.id.tv_disscus, "method 'onViewClicked'");
    view7f0a07ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that the constructor set, so the activity no longer holds these views after
   * teardown.
   */
  @Override
  public void unbind() {

    SubjectDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.framelayoutWeb = null;
    target.linearOptions = null;
    target.tvAnswer = null;
    target.tvDiscuss = null;
    target.tvNote = null;
    target.linearContent = null;
    target.tvCount = null;
    target.scroollView = null;
    target.tvSubAnalysis = null;
    target.tvToComment = null;
    target.practiceDiscussView = null;
    target.ivBanner = null;
    target.rvAnalysis = null;
    target.tvUseAnswer = null;
    target.tvUseTime = null;
    target.tvUseTimeAnv = null;
    target.llBottom = null;
    target.layout_video = null;
    target.lgw_video = null;
    target.video_buy_view = null;
    target.video_buy_btn = null;
    target.tv_analysis_name = null;

    // Listeners are removed before the view references are dropped, because once a field is null
    // there is nothing left to detach the listener from.
    view7f0a0844.setOnClickListener(null);
    view7f0a0844 = null;
    view7f0a0757.setOnClickListener(null);
    view7f0a0757 = null;
    view7f0a08cd.setOnClickListener(null);
    view7f0a08cd = null;
    view7f0a02b7.setOnClickListener(null);
    view7f0a02b7 = null;
    view7f0a078d.setOnClickListener(null);
    view7f0a078d = null;
    view7f0a07ee.setOnClickListener(null);
    view7f0a07ee = null;

    // The base class is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
