/*
 * Binds the course detail activity's views to its fields and sends taps on two layouts to the
 * activity's onViewClicked(View). The constructor looks up each view under the given root and
 * fails if a view is missing or has the wrong type. It stores the two clickable views so unbind
 * can detach their listeners later. unbind may run only once; afterwards the activity's view
 * fields are null and the base class clears its own bindings.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class BrushCoursDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; null marks the binding as already released.
   */
  private BrushCoursDetailActivity target;

  /**
   * Kept so unbind can remove the listener; it is the same view that is assigned to
   * target.llJoinPubCourse.
   */
  private View view7f0a0396;

  /**
   * The contact layout gets a listener but no field on the activity, so this is the only reference
   * to it.
   */
  private View view7f0a0392;

  public BrushCoursDetailActivity_ViewBinding(BrushCoursDetailActivity target) {
    // Uses the window's decor view as the lookup root, so it must be called after the activity has
    // set its content view, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public BrushCoursDetailActivity_ViewBinding(final BrushCoursDetailActivity target, View source) {
    // The base binding is set up first, so its views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.ivPubCourseCover = Utils.findRequiredViewAsType(source, R.id.ivPubCourseCover, "field 'ivPubCourseCover'", ImageView.class);
    target.tvPubCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvPubCourseTitle, "field 'tvPubCourseTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tvSignStatus, "field 'tvSignStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llJoinPubCourse, "field 'llJoinPubCourse' and method 'onViewClicked'");
    target.llJoinPubCourse = Utils.castView(view, R.id.llJoinPubCourse, "field 'llJoinPubCourse'", LinearLayout.class);
    view7f0a0396 = view;
    // The debouncing listener collapses rapid repeat taps into one call. The tapped view is passed
    // on so the activity can tell this layout from llContact by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.llContact, "method 'onViewClicked'");
    view7f0a0392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrushCoursDetailActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPubCourseCover = null;
    target.tvPubCourseTitle = null;
    target.tvTime = null;
    target.tvTeacherName = null;
    target.tvPrice = null;
    target.tvOrderNum = null;
    target.tvSignStatus = null;
    target.llJoinPubCourse = null;
    target.viewPager = null;
    target.tabLayout = null;

    view7f0a0396.setOnClickListener(null);
    view7f0a0396 = null;
    view7f0a0392.setOnClickListener(null);
    view7f0a0392 = null;

    // Called last so the base class releases its bindings after this subclass has released its
    // own.
    super.unbind();
  }
}
