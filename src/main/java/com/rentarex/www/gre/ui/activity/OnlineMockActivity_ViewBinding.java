/*
 * Binds an OnlineMockActivity's layout views into its fields and wires four of them to its
 * onViewClicked(View) handler, then undoes all of it in unbind. The constructor looks up each view
 * by resource id under the source view, which is the window's decor view by default, and fails if
 * a view is missing or has the wrong type. The four clickable views are also kept in fields of
 * this binding so unbind can detach their listeners after the activity's fields are nulled. unbind
 * may run only once: it clears target first, so a second call throws.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;
import com.rentarex.www.gre.ui.widget.clickTextview.SelectableTextView;

public class OnlineMockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineMockActivity target;

  /**
   * These four fields hold the same instances stored in the activity's clickable fields, named
   * after their resource ids; unbind uses them to remove listeners.
   */
  private View view7f0800c9;

  private View view7f0800fa;

  private View view7f080129;

  private View view7f0801a3;

  public OnlineMockActivity_ViewBinding(OnlineMockActivity target) {
    // Searches from the decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineMockActivity_ViewBinding(final OnlineMockActivity target, View source) {
    // The base binding runs on the same target and source before this class binds its own fields.
    super(target, source);

    this.target = target;

    target.webviewTopicDry = Utils.findRequiredViewAsType(source, R.id.webview_topic_dry, "field 'webviewTopicDry'", WebView.class);
    target.tvSentenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_sentence_title, "field 'tvSentenceTitle'", TextView.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", SelectableTextView.class);
    target.scroollView = Utils.findRequiredViewAsType(source, R.id.scroollView, "field 'scroollView'", ScrollView.class);
    View view;
    // A clickable view is found once as a plain View, cast for the typed field, and the same
    // instance is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", DrawableCenterTextView.class);
    view7f080129 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. All four buttons share one handler, which tells them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
    target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", DrawableCenterTextView.class);
    view7f0801a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calc, "field 'tvCalc' and method 'onViewClicked'");
    target.tvCalc = Utils.castView(view, R.id.tv_calc, "field 'tvCalc'", DrawableCenterTextView.class);
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0800fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineMockActivity target = this.target;
    // Nulling target right after this check is what makes a second unbind throw instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTopicDry = null;
    target.tvSentenceTitle = null;
    target.tvSentence = null;
    target.scroollView = null;
    target.tvMark = null;
    target.tvReview = null;
    target.tvCalc = null;
    target.tvNext = null;

    // Each anonymous listener captures the final target, so detaching them releases the activity's
    // references from the views.
    view7f080129.setOnClickListener(null);
    view7f080129 = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;

    // The base binding is cleared last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
