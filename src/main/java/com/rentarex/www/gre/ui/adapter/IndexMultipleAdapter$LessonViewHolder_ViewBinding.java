/*
 * Connects the nine view fields of an IndexMultipleAdapter.LessonViewHolder to views inside its
 * item layout, and later detaches them. The constructor fills every field at once, and unbind
 * clears them all; unbind succeeds only once per instance.
 */
package com.rentarex.www.gre.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class IndexMultipleAdapter$LessonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. Unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private IndexMultipleAdapter.LessonViewHolder target;

  public IndexMultipleAdapter$LessonViewHolder_ViewBinding(IndexMultipleAdapter.LessonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and checks the view's class. A missing view or a wrong
    // class throws, and the quoted field name appears in the message.
    target.tvHotLesson = Utils.findRequiredViewAsType(source, R.id.tv_hot_lesson, "field 'tvHotLesson'", TextView.class);
    target.ivLesson = Utils.findRequiredViewAsType(source, R.id.iv_lesson, "field 'ivLesson'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.relativeLesson = Utils.findRequiredViewAsType(source, R.id.relative_lesson, "field 'relativeLesson'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so its views can still be
    // nulled below.
    IndexMultipleAdapter.LessonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotLesson = null;
    target.ivLesson = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvClass = null;
    target.tvMoney = null;
    target.tvBuy = null;
    target.tvAllMoney = null;
    target.relativeLesson = null;
  }
}
