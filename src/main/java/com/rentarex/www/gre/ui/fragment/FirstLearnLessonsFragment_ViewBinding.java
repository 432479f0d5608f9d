/*
 * Binds FirstLearnLessonsFragment to its view. It fills four required fields (list, banner,
 * status-bar spacer, app bar) and sends clicks from six views to the single onViewClicked, which
 * tells them apart by id. The six views are kept in fields only so unbind can remove their
 * listeners. unbind also nulls the fragment's fields and works once.
 */
package com.rentarex.www.gre.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.rentarex.www.gre.R;
import com.youth.banner.Banner;

public class FirstLearnLessonsFragment_ViewBinding implements Unbinder {
  private FirstLearnLessonsFragment target;

  private View tryBlankView;
  private View tryReadView;
  private View tryMathView;
  private View tryCompositionView;
  private View courseRequirementsView;
  private View classWayView;

  @UiThread
  public FirstLearnLessonsFragment_ViewBinding(final FirstLearnLessonsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, naming the field in
    // the message. Changing an id in fragment_frist_learn therefore means changing it here and in
    // the fragment's annotations too.
    target.recycleFirstLearn = Utils.findRequiredViewAsType(source, R.id.recycle_first_learn, "field 'recycleFirstLearn'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.appBarlayout, "field 'appBarlayout'", AppBarLayout.class);
    // The six click views share one handler, so the branch taken depends only on the view's id
    // inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_try_blank, "method 'onViewClicked'");
    tryBlankView = view;
    // The debouncing wrapper drops rapid repeated taps, so one double tap cannot open two players
    // or two login dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try_read, "method 'onViewClicked'");
    tryReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try_math, "method 'onViewClicked'");
    tryMathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try_composition, "method 'onViewClicked'");
    tryCompositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_requirements, "method 'onViewClicked'");
    courseRequirementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_way, "method 'onViewClicked'");
    classWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstLearnLessonsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing anything makes a second unbind throw instead of touching
    // fields that are already null.
    this.target = null;

    // Nulling the fragment's view fields drops its references to this view hierarchy while the
    // fragment object lives on.
    target.recycleFirstLearn = null;
    target.banner = null;
    target.tvBar = null;
    target.appBarlayout = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment and would otherwise stay attached to its view.
    tryBlankView.setOnClickListener(null);
    tryBlankView = null;
    tryReadView.setOnClickListener(null);
    tryReadView = null;
    tryMathView.setOnClickListener(null);
    tryMathView = null;
    tryCompositionView.setOnClickListener(null);
    tryCompositionView = null;
    courseRequirementsView.setOnClickListener(null);
    courseRequirementsView = null;
    classWayView.setOnClickListener(null);
    classWayView = null;
  }
}
