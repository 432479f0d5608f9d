/*
 * Connects a PersonalCenterFragmentNew to the views of an already inflated layout and later undoes
 * that link. The constructor looks up each view id under source, casts it to the field's type and
 * stores it on the fragment. Five of those views (goal, ad area, head image, sync and edit) also
 * get a debouncing click listener that passes the clicked view to the fragment's single
 * onViewClicked. These five views are kept here so unbind can detach their listeners. unbind must
 * follow the constructor and may run only once; a second call throws.
 */
package com.rentarex.www.gre.ui.personcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class PersonalCenterFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already released.
   */
  private PersonalCenterFragmentNew target;

  /**
   * Each ...ListenedView field holds a view that was given a click listener, so unbind can remove
   * that listener without another lookup.
   */
  private View goalListenedView;

  private View adListenedView;

  private View headListenedView;

  private View syncListenedView;

  private View editListenedView;

  public PersonalCenterFragmentNew_ViewBinding(final PersonalCenterFragmentNew target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing under source or the view has another type,
    // and the quoted text names the field in that error.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // Lookup and cast are split here because the raw view is needed both for the field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_goal, "field 'tvGoal' and method 'onViewClicked'");
    target.tvGoal = Utils.castView(view, R.id.tv_goal, "field 'tvGoal'", TextView.class);
    goalListenedView = view;
    // All five listeners call the same target method with the clicked view, so onViewClicked must
    // tell them apart, for example by view id. The debouncing base class suppresses rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tvDesignation'", TextView.class);
    target.tvLeidou = Utils.findRequiredViewAsType(source, R.id.tv_leidou, "field 'tvLeidou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_ad, "field 'lyAd' and method 'onViewClicked'");
    target.lyAd = Utils.castView(view, R.id.ly_ad, "field 'lyAd'", RelativeLayout.class);
    adListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    headListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPractice = Utils.findRequiredViewAsType(source, R.id.rv_practice, "field 'rvPractice'", RecyclerView.class);
    target.rvFunctionServer = Utils.findRequiredViewAsType(source, R.id.rv_function_server, "field 'rvFunctionServer'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    // The layout id is ivSyncNew while the field is ivSync; the id, not the field name, decides
    // which view gets bound.
    view = Utils.findRequiredView(source, R.id.ivSyncNew, "field 'ivSync' and method 'onViewClicked'");
    target.ivSync = Utils.castView(view, R.id.ivSyncNew, "field 'ivSync'", ImageView.class);
    syncListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    editListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterFragmentNew target = this.target;
    // Copying target to a local lets the method clear the field first and still null the
    // fragment's views, and a second unbind then finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.tvGoal = null;
    target.tvDesignation = null;
    target.tvLeidou = null;
    target.lyAd = null;
    target.ivHead = null;
    target.rvPractice = null;
    target.rvFunctionServer = null;
    target.rvBottom = null;
    target.ivSync = null;
    target.ivEdit = null;

    // Removing the listeners stops clicks on views that are still attached from reaching a
    // fragment whose view fields are now null.
    goalListenedView.setOnClickListener(null);
    goalListenedView = null;
    adListenedView.setOnClickListener(null);
    adListenedView = null;
    headListenedView.setOnClickListener(null);
    headListenedView = null;
    syncListenedView.setOnClickListener(null);
    syncListenedView = null;
    editListenedView.setOnClickListener(null);
    editListenedView = null;
  }
}
