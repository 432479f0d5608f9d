/*
 * Binds the two option views of the sentence dialog and routes their clicks, debounced, to
 * onViewClicked. unbind clears the fields and listeners, and calling it again throws.
 */
package com.rentarex.www.gre.word.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class ReadAloudSentenceDialog_ViewBinding implements Unbinder {
  private ReadAloudSentenceDialog target;

  /**
   * Kept so unbind can remove the listeners later.
   */
  private View noClick;
  private View yesClick;

  public ReadAloudSentenceDialog_ViewBinding(ReadAloudSentenceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sentence_no, "field 'tvSentenceNo' and method 'onViewClicked'");
    target.tvSentenceNo = Utils.castView(view, R.id.tv_sentence_no, "field 'tvSentenceNo'", TextView.class);
    noClick = view;
    // The same handler serves both options and tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sentence_yes, "field 'tvSentenceYes' and method 'onViewClicked'");
    target.tvSentenceYes = Utils.castView(view, R.id.tv_sentence_yes, "field 'tvSentenceYes'", TextView.class);
    yesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReadAloudSentenceDialog target = this.target;
    // A null target means unbind has already run, so a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSentenceNo = null;
    target.tvSentenceYes = null;

    // Removing the listeners drops the anonymous classes' reference to the dialog.
    noClick.setOnClickListener(null);
    noClick = null;
    yesClick.setOnClickListener(null);
    yesClick = null;
  }
}
