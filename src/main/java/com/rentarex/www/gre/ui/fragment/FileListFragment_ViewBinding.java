/*
 * Butter Knife binding that sets FileListFragment's recycler field from the source view when
 * constructed and clears it in unbind. Only one unbind is allowed; a second call throws
 * IllegalStateException.
 */
package com.rentarex.www.gre.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class FileListFragment_ViewBinding implements Unbinder {
  private FileListFragment target;

  public FileListFragment_ViewBinding(FileListFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FileListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the check above.
    this.target = null;

    target.recycler = null;
  }
}
