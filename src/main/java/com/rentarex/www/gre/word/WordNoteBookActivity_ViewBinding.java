/*
 * Binds WordNoteBookActivity's views from a root view into the activity's fields and sends clicks
 * on eight views to its single onViewClicked method, which receives the clicked View and must tell
 * the sources apart itself. The constructor looks up each view by resource id and stores the
 * required ones on the target. It also keeps every clickable view in a private field of this class
 * so that unbind can detach its listener later. Binding happens once per instance. unbind clears
 * the target's fields, removes every listener set here and then hands off to the base binding, and
 * a second unbind throws.
 */
package com.rentarex.www.gre.word;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.widget.EmptyView;

public class WordNoteBookActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private WordNoteBookActivity target;

  /**
   * Each private View field keeps one clicked view so unbind can remove its listener. For
   * btn_look, btn_read, btn_review and tv_delete these fields are the only references kept,
   * because the activity has no field for them.
   */
  private View view2131364028;

  private View view2131363882;

  private View view2131363760;

  private View view2131363765;

  private View view2131362008;

  private View view2131362009;

  private View view2131362005;

  private View view2131363816;

  public WordNoteBookActivity_ViewBinding(WordNoteBookActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WordNoteBookActivity_ViewBinding(final WordNoteBookActivity target, View source) {
    // The base binding binds its own fields first, from the same root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given field description, if
    // the id is absent from the layout or the view is of another type, so a layout change fails
    // here rather than as a later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
    // Clickable views are found as plain View and then cast, so the same reference can be kept for
    // listener removal; the message names both the field and the method so a missing-id error
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_manage_btn, "field 'tvManageBtn' and method 'onViewClicked'");
    target.tvManageBtn = Utils.castView(view, R.id.tv_manage_btn, "field 'tvManageBtn'", TextView.class);
    view2131363882 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled by a post to the main thread, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_all, "field 'tvChooseAll' and method 'onViewClicked'");
    target.tvChooseAll = Utils.castView(view, R.id.tv_choose_all, "field 'tvChooseAll'", TextView.class);
    view2131363760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_opposite, "field 'tvChooseOpposite' and method 'onViewClicked'");
    target.tvChooseOpposite = Utils.castView(view, R.id.tv_choose_opposite, "field 'tvChooseOpposite'", TextView.class);
    view2131363765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseInfo = Utils.findRequiredViewAsType(source, R.id.tv_choose_info, "field 'tvChooseInfo'", TextView.class);
    target.llBottomManageBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_manage_btn, "field 'llBottomManageBtn'", LinearLayout.class);
    target.llDeleteBtn = Utils.findRequiredViewAsType(source, R.id.ll_delete_btn, "field 'llDeleteBtn'", LinearLayout.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time_total_select, "field 'tv_time_total_select' and method 'onViewClicked'");
    target.tv_time_total_select = Utils.castView(view, R.id.tv_time_total_select, "field 'tv_time_total_select'", TextView.class);
    view2131364028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding is method-only: the view is kept in this class for unbind and never stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.btn_look, "method 'onViewClicked'");
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read, "method 'onViewClicked'");
    view2131362008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review, "method 'onViewClicked'");
    view2131362009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131363816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then set to null before anything is cleared, so a second call sees null
    // and throws instead of clearing twice.
    WordNoteBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty_view = null;
    target.tvManageBtn = null;
    target.tvChooseAll = null;
    target.tvChooseOpposite = null;
    target.tvChooseInfo = null;
    target.llBottomManageBtn = null;
    target.llDeleteBtn = null;
    target.llBottomBtn = null;
    target.tv_time_total_select = null;

    // Listeners are removed because each anonymous listener captures target; leaving them would
    // keep the activity reachable through any view still referenced elsewhere.
    view2131363882.setOnClickListener(null);
    view2131363882 = null;
    view2131363760.setOnClickListener(null);
    view2131363760 = null;
    view2131363765.setOnClickListener(null);
    view2131363765 = null;
    view2131364028.setOnClickListener(null);
    view2131364028 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
    view2131362008.setOnClickListener(null);
    view2131362008 = null;
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
    view2131363816.setOnClickListener(null);
    view2131363816 = null;

    // The base fields are cleared last, the reverse of the constructor, where the base binds
    // first.
    super.unbind();
  }
}
