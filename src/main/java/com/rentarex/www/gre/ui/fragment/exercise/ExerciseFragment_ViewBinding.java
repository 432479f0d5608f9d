/*
 * Wires an exercise fragment to its inflated layout. The constructor looks up each required view
 * by id and casts it into the matching fragment field. For clickable views it attaches a debounced
 * listener that passes the tapped view to one of two fragment handlers. Unbind may run once, after
 * construction: it nulls the fragment fields, then detaches each listener through the view
 * references kept here. A missing id or wrong view type stops construction with an exception.
 */
package com.rentarex.www.gre.ui.fragment.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.widget.CoustomScrollView;
import com.ixtevia.resource.LimitScrollerView;
import com.ixtevia.resource.CirclePercentView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExerciseFragment_ViewBinding implements Unbinder {
  private ExerciseFragment target;

  /**
   * Every view given a listener is kept here, apart from the fragment's fields. This lets unbind
   * detach listeners even from views the fragment never stores, such as the close button and the
   * card containers.
   */
  private View ivSignView;
  private View ivPortraitView;
  private View tvUserLevelView;
  private View tvBeanNumView;
  private View llQuestionSearchView;
  private View llSmartTestView;
  private View llExWordView;
  private View ivCloseView;
  private View clSinglePracticeView;
  private View clPointPracticeView;
  private View clMockView;
  private View clReportView;
  private View llSyncView;

  /**
   * target is final because each anonymous listener below captures it. Those listeners keep the
   * fragment reachable from its views until unbind removes them.
   */
  public ExerciseFragment_ViewBinding(final ExerciseFragment target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view, so one instance is cast into the field, kept
    // for unbind and given its listener.
    View view;
    // Throws IllegalStateException if the id is absent or the view has another class, and the
    // quoted text names the field. Lookups run in order, so an early failure leaves all later
    // fields unset.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", CoustomScrollView.class);
    target.llAdReward = Utils.findRequiredViewAsType(source, R.id.ll_ad_reward, "field 'llAdReward'", LinearLayout.class);
    target.tvDayReadyTest = Utils.findRequiredViewAsType(source, R.id.tvDayReadyTest, "field 'tvDayReadyTest'", TextView.class);
    target.tvTodayDoNum = Utils.findRequiredViewAsType(source, R.id.tvTodayDoNum, "field 'tvTodayDoNum'", TextView.class);
    target.tvTotalDoNum = Utils.findRequiredViewAsType(source, R.id.tvTotalDoNum, "field 'tvTotalDoNum'", TextView.class);
    target.tvPerCorrectRate = Utils.findRequiredViewAsType(source, R.id.tvPerCorrectRate, "field 'tvPerCorrectRate'", TextView.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.tvAdContent, "field 'tvAdContent'", TextView.class);
    // Clickable views are found untyped first, because the same view is cast into the field and
    // also receives the listener. The description names the handler too, so a missing-id error
    // mentions both.
    view = Utils.findRequiredView(source, R.id.ivSign, "field 'ivSign' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing this element's class in
    // the layout fails here rather than at first use.
    target.ivSign = Utils.castView(view, R.id.ivSign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    // DebouncingOnClickListener ignores clicks until a runnable posted after the previous click
    // has run. That gate is shared by all such listeners, so a double tap, or taps on two buttons
    // at once, fire only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickables except the close button end in this one handler, which receives only the
        // tapped view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvSubjectNum = Utils.findRequiredViewAsType(source, R.id.tvSubjectNum, "field 'tvSubjectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPortrait, "field 'ivPortrait' and method 'onViewClicked'");
    target.ivPortrait = Utils.castView(view, R.id.ivPortrait, "field 'ivPortrait'", CircleImageView.class);
    ivPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserLevel, "field 'tvUserLevel' and method 'onViewClicked'");
    target.tvUserLevel = Utils.castView(view, R.id.tvUserLevel, "field 'tvUserLevel'", TextView.class);
    tvUserLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBeanNum, "field 'tvBeanNum' and method 'onViewClicked'");
    target.tvBeanNum = Utils.castView(view, R.id.tvBeanNum, "field 'tvBeanNum'", TextView.class);
    tvBeanNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSync and tvSync are only stored; the sync tap target is the llSync container bound near
    // the end.
    target.ivSync = Utils.findRequiredViewAsType(source, R.id.ivSync, "field 'ivSync'", ImageView.class);
    target.tvSync = Utils.findRequiredViewAsType(source, R.id.tvSync, "field 'tvSync'", TextView.class);
    target.ivHeadAD = Utils.findRequiredViewAsType(source, R.id.ivHeadAD, "field 'ivHeadAD'", ImageView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.llQuestionSearch, "field 'llQuestionSearch' and method 'onViewClicked'");
    target.llQuestionSearch = Utils.castView(view, R.id.llQuestionSearch, "field 'llQuestionSearch'", LinearLayout.class);
    llQuestionSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSmartTest, "field 'llSmartTest' and method 'onViewClicked'");
    target.llSmartTest = Utils.castView(view, R.id.llSmartTest, "field 'llSmartTest'", LinearLayout.class);
    llSmartTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingleDoNum = Utils.findRequiredViewAsType(source, R.id.tvSingleDoNum, "field 'tvSingleDoNum'", TextView.class);
    // The layout must declare these as CirclePercentView, or the type check throws.
    target.cirSinglePercent = Utils.findRequiredViewAsType(source, R.id.cirSinglePercent, "field 'cirSinglePercent'", CirclePercentView.class);
    target.tvPointDoNum = Utils.findRequiredViewAsType(source, R.id.tvPointDoNum, "field 'tvPointDoNum'", TextView.class);
    target.cirPointPercent = Utils.findRequiredViewAsType(source, R.id.cirPointPercent, "field 'cirPointPercent'", CirclePercentView.class);
    view = Utils.findRequiredView(source, R.id.llExWord, "field 'llExWord' and method 'onViewClicked'");
    target.llExWord = Utils.castView(view, R.id.llExWord, "field 'llExWord'", LinearLayout.class);
    llExWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.limitScroll = Utils.findRequiredViewAsType(source, R.id.limitScroll, "field 'limitScroll'", LimitScrollerView.class);
    target.llGreHeadLine = Utils.findRequiredViewAsType(source, R.id.ll_gre_head_line, "field 'llGreHeadLine'", LinearLayout.class);
    // The field and id names differ here (recyclerHotPub from recyclerHotRecommend, llHotPub from
    // ll_hot_recommend), so search by id when editing the layout.
    target.recyclerHotPub = Utils.findRequiredViewAsType(source, R.id.recyclerHotRecommend, "field 'recyclerHotPub'", RecyclerView.class);
    target.llHotPub = Utils.findRequiredViewAsType(source, R.id.ll_hot_recommend, "field 'llHotPub'", LinearLayout.class);
    // ivClose has no fragment field, only the kept reference and listener. Its clicks go to
    // onClick instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four card containers and llSync are listener-only as well; their clicks reach
    // onViewClicked like the stored views.
    view = Utils.findRequiredView(source, R.id.clSinglePractice, "method 'onViewClicked'");
    clSinglePracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clPointPractice, "method 'onViewClicked'");
    clPointPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clMock, "method 'onViewClicked'");
    clMockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clReport, "method 'onViewClicked'");
    clReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSync, "method 'onViewClicked'");
    llSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it, so the method still reaches the fragment while
    // a repeated call sees null and throws.
    ExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each stored field lets the views be collected once the fragment drops its layout.
    // The fragment must not read these fields after unbind.
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.nestScrollView = null;
    target.llAdReward = null;
    target.tvDayReadyTest = null;
    target.tvTodayDoNum = null;
    target.tvTotalDoNum = null;
    target.tvPerCorrectRate = null;
    target.tvAdContent = null;
    target.ivSign = null;
    target.tvSubjectNum = null;
    target.ivPortrait = null;
    target.tvUserLevel = null;
    target.tvBeanNum = null;
    target.ivSync = null;
    target.tvSync = null;
    target.ivHeadAD = null;
    target.coordinator = null;
    target.ivGift = null;
    target.smartRefresh = null;
    target.llQuestionSearch = null;
    target.llSmartTest = null;
    target.tvSingleDoNum = null;
    target.cirSinglePercent = null;
    target.tvPointDoNum = null;
    target.cirPointPercent = null;
    target.llExWord = null;
    target.limitScroll = null;
    target.llGreHeadLine = null;
    target.recyclerHotPub = null;
    target.llHotPub = null;

    // Each listener captures the fragment, so nulling fields alone would leave every view still
    // referencing it. Detaching from every kept view breaks that link.
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    tvUserLevelView.setOnClickListener(null);
    tvUserLevelView = null;
    tvBeanNumView.setOnClickListener(null);
    tvBeanNumView = null;
    llQuestionSearchView.setOnClickListener(null);
    llQuestionSearchView = null;
    llSmartTestView.setOnClickListener(null);
    llSmartTestView = null;
    llExWordView.setOnClickListener(null);
    llExWordView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    clSinglePracticeView.setOnClickListener(null);
    clSinglePracticeView = null;
    clPointPracticeView.setOnClickListener(null);
    clPointPracticeView = null;
    clMockView.setOnClickListener(null);
    clMockView = null;
    clReportView.setOnClickListener(null);
    clReportView = null;
    llSyncView.setOnClickListener(null);
    // After this the binding holds no view or fragment references.
    llSyncView = null;
  }
}
