/*
 * Binds the course tab fragment's views from the inflated root and sends taps on the search icon
 * to onViewClicked(). Each lookup fails at once if its view is missing or has the wrong type. This
 * class has no base binding. unbind therefore clears only this fragment's fields and the one
 * listener set here, and it can be called just once.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.activity.search.SearchHotView;

public class CourseActFragment_ViewBinding implements Unbinder {
  private CourseActFragment target;

  /**
   * The search icon, kept so unbind can detach its click listener.
   */
  private View view7f0a02d2;

  public CourseActFragment_ViewBinding(final CourseActFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view7f0a02d2 = view;
    // Debounced so a quick double tap starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's handler takes no view, because the search icon is its only click target.
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FixedIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutHotSearch = Utils.findRequiredViewAsType(source, R.id.layout_hot, "field 'layoutHotSearch'", LinearLayout.class);
    target.hot_search_view = Utils.findRequiredViewAsType(source, R.id.hot_search_view, "field 'hot_search_view'", SearchHotView.class);
  }

  @Override
  public void unbind() {
    CourseActFragment target = this.target;
    // Guards against a second unbind, which would otherwise clear already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mEtSearch = null;
    target.layoutSearch = null;
    target.layoutContent = null;
    target.layoutHotSearch = null;
    target.hot_search_view = null;

    view7f0a02d2.setOnClickListener(null);
    view7f0a02d2 = null;
  }
}
