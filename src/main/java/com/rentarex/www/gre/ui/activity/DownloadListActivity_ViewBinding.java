/*
 * Binds the download list's RecyclerView into DownloadListActivity.mRecyclerView, failing at
 * construction if that id is missing or is not a RecyclerView. On unbind it clears the field
 * before the base binding clears its own, and a second unbind throws because target is already
 * null.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class DownloadListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DownloadListActivity target;

  public DownloadListActivity_ViewBinding(DownloadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownloadListActivity_ViewBinding(DownloadListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.download_list_recycle, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownloadListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
