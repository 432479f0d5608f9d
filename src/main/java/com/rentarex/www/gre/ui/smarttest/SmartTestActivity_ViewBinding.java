/*
 * Binds the views of SmartTestActivity to the layout, on top of whatever the base binding handles,
 * and undoes it all in unbind. The constructor looks up each required id in the source view. It
 * stores each found view in the matching target field. For the three text buttons and the back
 * icon it attaches debounced click listeners that call the activity's onViewClicked. unbind must
 * run at most once: it nulls the target fields, detaches those listeners, then hands over to the
 * parent.
 */
package com.rentarex.www.gre.ui.smarttest;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.QuestionWebView;
import com.rentarex.www.gre.ui.widget.clickTextview.SelectableTextView;

public class SmartTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released and makes a second
   * unbind throw.
   */
  private SmartTestActivity target;

  /**
   * The clickable views are kept apart from the target fields so unbind can still reach them to
   * detach their listeners after the target fields are nulled.
   */
  private View tvFoldView;

  private View tvPreView;

  private View tvNextView;

  private View ivBackView;

  public SmartTestActivity_ViewBinding(SmartTestActivity target) {
    // Binds against the window's decor view, so every id below must be findable somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SmartTestActivity_ViewBinding(final SmartTestActivity target, View source) {
    // The base binding runs first, binding whatever the parent activity class declares, before
    // this class's own views are looked up.
    super(target, source);

    this.target = target;

    target.webviewTopicDry = Utils.findRequiredViewAsType(source, R.id.webview_topic_dry, "field 'webviewTopicDry'", WebView.class);
    target.questionWebTitle = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionWebTitle'", QuestionWebView.class);
    View view;
    // A required lookup throws with the quoted description if the id is missing from the layout,
    // so a layout without tv_fold fails here rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.tv_fold, "field 'tvFold' and method 'onViewClicked'");
    target.tvFold = Utils.castView(view, R.id.tv_fold, "field 'tvFold'", TextView.class);
    tvFoldView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the clicked view is passed on so the
    // single onViewClicked(View) can tell tv_fold, tv_pre and tv_next apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRead = Utils.findRequiredViewAsType(source, R.id.tv_title_read, "field 'tvTitleRead'", QuestionWebView.class);
    target.redioGroup = Utils.findRequiredViewAsType(source, R.id.redioGroup, "field 'redioGroup'", RadioGroup.class);
    target.tvSentenceTitle = Utils.findRequiredViewAsType(source, R.id.tvSentenceTitle, "field 'tvSentenceTitle'", TextView.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tvSentence, "field 'tvSentence'", SelectableTextView.class);
    target.scroollView = Utils.findRequiredViewAsType(source, R.id.scroollView, "field 'scroollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onViewClicked'");
    target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", TextView.class);
    tvPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The back icon routes to the no-argument onViewClicked overload, unlike the three text
    // buttons above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tvLeftCount, "field 'tvLeftCount'", TextView.class);
    target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tvCountTime, "field 'tvCountTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartTestActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTopicDry = null;
    target.questionWebTitle = null;
    target.tvFold = null;
    target.tvTitleRead = null;
    target.redioGroup = null;
    target.tvSentenceTitle = null;
    target.tvSentence = null;
    target.scroollView = null;
    target.tvPre = null;
    target.tvNext = null;
    target.ivBack = null;
    target.tvLeftCount = null;
    target.tvCountTime = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity,
    // which the view would otherwise keep reachable.
    tvFoldView.setOnClickListener(null);
    tvFoldView = null;
    tvPreView.setOnClickListener(null);
    tvPreView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Parent bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
