/*
 * Connects ReviewMockActivity's annotated fields and click handler to views found under a root
 * view, and undoes that in unbind. The go-to button and the back icon both send their clicks to
 * onViewClicked through DebouncingOnClickListener. The two view fields exist so unbind can detach
 * those listeners later.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class ReviewMockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReviewMockActivity target;

  private View view2131363854;

  private View view2131363796;

  /**
   * When only the activity is given, every lookup starts from its window's decor view.
   */
  public ReviewMockActivity_ViewBinding(ReviewMockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewMockActivity_ViewBinding(final ReviewMockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The "Required" lookups raise an error carrying the quoted description when the id is
    // missing, so the fields are never left null here.
    target.recycleReview = Utils.findRequiredViewAsType(source, R.id.recycle_review, "field 'recycleReview'", RecyclerView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // This one view is both the tvGotoquestion field and a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_gotoquestion, "field 'tvGotoquestion' and method 'onViewClicked'");
    target.tvGotoquestion = Utils.castView(view, R.id.tv_gotoquestion, "field 'tvGotoquestion'", TextView.class);
    view2131363854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field of its own; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131363796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReviewMockActivity target = this.target;
    // Calling unbind a second time on the same instance throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleReview = null;
    target.tvRemind = null;
    target.tvGotoquestion = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view2131363854.setOnClickListener(null);
    view2131363854 = null;
    view2131363796.setOnClickListener(null);
    view2131363796 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
