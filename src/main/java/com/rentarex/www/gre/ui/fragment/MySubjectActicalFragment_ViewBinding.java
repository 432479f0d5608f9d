/*
 * Binds three views of a fragment's layout into that fragment's fields and clears them again. The
 * constructor finds the tab strip, pager and list by id under the source view and assigns them.
 * unbind nulls all three and may succeed only once per binding.
 */
package com.rentarex.www.gre.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;

public class MySubjectActicalFragment_ViewBinding implements Unbinder {
  private MySubjectActicalFragment target;

  public MySubjectActicalFragment_ViewBinding(MySubjectActicalFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes construction fail, and
    // the quoted field name labels the error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySubjectActicalFragment target = this.target;
    // Clearing this.target below makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.recycle = null;
  }
}
