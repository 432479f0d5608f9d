/*
 * Finds LeidouHelpActivity's tvContent in the source view after the base binding has run, and
 * unbind nulls it before handing over to the base unbind. Calling unbind twice throws
 * IllegalStateException because target is cleared the first time.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.privetix.video.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class LeidouHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LeidouHelpActivity target;

  @UiThread
  public LeidouHelpActivity_ViewBinding(LeidouHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeidouHelpActivity_ViewBinding(LeidouHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if tv_content is missing or is not a TextView, naming the field in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LeidouHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    super.unbind();
  }
}
