/*
 * Binds the views of a subject type screen to SubjectTypeActivity fields and sends taps on seven
 * views to its onViewClicked method. Unlike the detail binding, it implements Unbinder directly,
 * so it binds and clears everything itself with no base class step. Views that are only clickable
 * are kept in private fields just so unbind can detach their listeners. unbind clears the
 * activity's ten view fields first, then those listeners, and throws if called twice.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.widget.clickTextview.SelectableTextView;
import com.rentarex.www.gre.ui.widget.discuss.PracticeDiscussView;

public class SubjectTypeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private SubjectTypeActivity target;

  private View view7f0a07ed;

  private View view7f0a08cd;

  private View view7f0a0757;

  private View view7f0a0840;

  private View view7f0a0844;

  private View view7f0a082b;

  private View view7f0a078d;

  /**
   * Searches the whole window through its decor view, so the layout must be in place before this
   * runs.
   */
  public SubjectTypeActivity_ViewBinding(SubjectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectTypeActivity_ViewBinding(final SubjectTypeActivity target, View source) {
    this.target = target;

    target.webviewTopicDry = Utils.findRequiredViewAsType(source, R.id.webview_topic_dry, "field 'webviewTopicDry'", WebView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    // tv_discuss feeds both the tvDiscuss field and a click listener from one required lookup, and
    // castView then checks that it is a TextView.
    view7f0a07ed = Utils.findRequiredView(source, R.id.tv_discuss, "field 'tvDiscuss' and method 'onViewClicked'");
    target.tvDiscuss = Utils.castView(view7f0a07ed, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
    view7f0a07ed.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSentenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_sentence_title, "field 'tvSentenceTitle'", TextView.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", SelectableTextView.class);
    // scroollView is bound as a ScrollView here, so a layout that puts a view of another type
    // under that id fails at this line.
    target.scroollView = Utils.findRequiredViewAsType(source, R.id.scroollView, "field 'scroollView'", ScrollView.class);
    view7f0a08cd = Utils.findRequiredView(source, R.id.tv_to_comment, "field 'tvToComment' and method 'onViewClicked'");
    target.tvToComment = Utils.castView(view7f0a08cd, R.id.tv_to_comment, "field 'tvToComment'", TextView.class);
    view7f0a08cd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.practiceDiscussView = Utils.findRequiredViewAsType(source, R.id.practiceDiscussView, "field 'practiceDiscussView'", PracticeDiscussView.class);
    view7f0a0757 = Utils.findRequiredView(source, R.id.tvSubAnalysis, "field 'tvSubAnalysis' and method 'onViewClicked'");
    target.tvSubAnalysis = Utils.castView(view7f0a0757, R.id.tvSubAnalysis, "field 'tvSubAnalysis'", TextView.class);
    view7f0a0757.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAnalysis = Utils.findRequiredViewAsType(source, R.id.rvAnalysis, "field 'rvAnalysis'", RecyclerView.class);
    // This view is looked up by a numeric id instead of an R constant; like the others, it must
    // exist in source or the lookup throws.
    view7f0a0840 = Utils.findRequiredView(source, 2131363904, "method 'onViewClicked'");
    view7f0a0840.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_note, tv_mark and tv_analysis get listeners only, with no activity field, so the listener
    // cleanup in unbind is the only other place they appear.
    view7f0a0844 = Utils.findRequiredView(source, R.id.tv_note, "method 'onViewClicked'");
    view7f0a0844.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0a082b = Utils.findRequiredView(source, R.id.tv_mark, "method 'onViewClicked'");
    view7f0a082b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0a078d = Utils.findRequiredView(source, R.id.tv_analysis, "method 'onViewClicked'");
    view7f0a078d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTopicDry = null;
    target.tvAnswer = null;
    target.tvDiscuss = null;
    target.tvSentenceTitle = null;
    target.tvSentence = null;
    target.scroollView = null;
    target.tvToComment = null;
    target.practiceDiscussView = null;
    target.tvSubAnalysis = null;
    target.rvAnalysis = null;

    // Every listener is detached before its view reference is dropped, so these views no longer
    // call back into the released activity.
    view7f0a07ed.setOnClickListener(null);
    view7f0a07ed = null;
    view7f0a08cd.setOnClickListener(null);
    view7f0a08cd = null;
    view7f0a0757.setOnClickListener(null);
    view7f0a0757 = null;
    view7f0a0840.setOnClickListener(null);
    view7f0a0840 = null;
    view7f0a0844.setOnClickListener(null);
    view7f0a0844 = null;
    view7f0a082b.setOnClickListener(null);
    view7f0a082b = null;
    view7f0a078d.setOnClickListener(null);
    view7f0a078d = null;
  }
}
