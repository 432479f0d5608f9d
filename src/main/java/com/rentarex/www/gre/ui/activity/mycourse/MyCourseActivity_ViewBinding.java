/*
 * Binds MyCourseActivity's tab list and pager by id after the base bindings are set up, using the
 * window's decor view as the default root, and sets both fields back to null on unbind.
 */
package com.rentarex.www.gre.ui.activity.mycourse;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.CustomViewPager;

public class MyCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyCourseActivity target;

    @UiThread
    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view type differs, so both fields are
        // non-null once the constructor returns.
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.rvTab, "field 'rvTab'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        // Unbinding twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTab = null;
        target.viewPager = null;

        super.unbind();
    }
}
