/*
 * Binds an UpdateCourseFragment to the views under a root view through ButterKnife, and releases
 * them again. The constructor looks up three typed views and five clickable views, keeping each
 * clickable view in a field so unbind can later detach its listener. unbind clears every field and
 * the target, and may run only once per binding.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentarex.www.gre.R;
import com.youth.banner.Banner;

public class UpdateCourseFragment_ViewBinding implements Unbinder {
  private UpdateCourseFragment target;

  private View view2131363602;

  private View view2131364056;

  private View view2131364059;

  private View view2131364058;

  private View view2131364057;

  public UpdateCourseFragment_ViewBinding(final UpdateCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted string names the field in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A single tvMore click runs three handlers in order: onViewClicked(), onClick(), then
    // onViewClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onViewClicked', method 'onClick', and method 'onViewClicked'");
    view2131363602 = view;
    // DebouncingOnClickListener guards against repeated quick taps, so a burst of clicks reaches
    // the fragment's handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onClick();
        target.onViewClicked(p0);
      }
    });
    // The four try views share onViewClicked(View), which receives the clicked view itself.
    view = Utils.findRequiredView(source, R.id.tv_try_blank, "method 'onViewClicked'");
    view2131364056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try_read, "method 'onViewClicked'");
    view2131364059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try_math, "method 'onViewClicked'");
    view2131364058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try_composition, "method 'onViewClicked'");
    view2131364057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCourseFragment target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
    target.banner = null;

    // Removing each listener stops the view from keeping the fragment reachable through its
    // anonymous listener after unbind.
    view2131363602.setOnClickListener(null);
    view2131363602 = null;
    view2131364056.setOnClickListener(null);
    view2131364056 = null;
    view2131364059.setOnClickListener(null);
    view2131364059 = null;
    view2131364058.setOnClickListener(null);
    view2131364058 = null;
    view2131364057.setOnClickListener(null);
    view2131364057 = null;
  }
}
