/*
 * Binds seven views found by resource id under a source view into fields of a CommentPopWindow,
 * and later releases them. The constructor does every lookup and keeps the target; unbind nulls
 * those fields and the stored target, so it works only once after construction.
 */
package com.rentarex.www.gre.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class CommentPopWindow_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CommentPopWindow target;

  public CommentPopWindow_ViewBinding(CommentPopWindow target, View source) {
    this.target = target;

    // Each lookup searches under source by id; the quoted field name goes into the error raised
    // when the view is missing or of another type.
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    target.relativePhoto = Utils.findRequiredViewAsType(source, R.id.relative_photo, "field 'relativePhoto'", RelativeLayout.class);
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    target.photoAlbum = Utils.findRequiredViewAsType(source, R.id.photo_album, "field 'photoAlbum'", ImageView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentPopWindow target = this.target;
    // A second unbind call fails here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editComment = null;
    target.ivPhoto = null;
    target.ivCancle = null;
    target.relativePhoto = null;
    target.ivTakePhoto = null;
    target.photoAlbum = null;
    target.tvPublish = null;
  }
}
