/*
 * Finds each view the activity declares with @BindView inside the given root, assigns it to the
 * activity's field, and wires the five clickable views to the activity's onViewClicked. Lookups
 * use ButterKnife's required variants, which throw when an id is missing or has the wrong type, so
 * the layout must contain every id. The clickable views are kept in fields so that unbind can
 * remove their listeners. unbind then clears every field and the target, and a second unbind
 * throws.
 */
package com.rentarex.www.gre.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class ReadAloudActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReadAloudActivity target;

  private View ivPlayAndPauseView;

  private View ivPlayPreView;

  private View ivPlayNextView;

  private View tvPlayTimeView;

  private View tvPlaySentenceView;

  /**
   * Uses the window's decor view as the root, so it only works after the activity has set its
   * content view.
   */
  public ReadAloudActivity_ViewBinding(ReadAloudActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadAloudActivity_ViewBinding(final ReadAloudActivity target, View source) {
    // The base class binds its own views first; the title view used in init comes from that class.
    super(target, source);

    this.target = target;

    View view;
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_and_pause, "field 'ivPlayAndPause' and method 'onViewClicked'");
    target.ivPlayAndPause = Utils.castView(view, R.id.iv_play_and_pause, "field 'ivPlayAndPause'", ImageView.class);
    ivPlayAndPauseView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_pre, "field 'ivPlayPre' and method 'onViewClicked'");
    target.ivPlayPre = Utils.castView(view, R.id.iv_play_pre, "field 'ivPlayPre'", ImageView.class);
    ivPlayPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_next, "field 'ivPlayNext' and method 'onViewClicked'");
    target.ivPlayNext = Utils.castView(view, R.id.iv_play_next, "field 'ivPlayNext'", ImageView.class);
    ivPlayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling only need their field set, so no reference is kept for unbind.
    target.llBottomInfo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_info, "field 'llBottomInfo'", LinearLayout.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.rlHeadBg = Utils.findRequiredViewAsType(source, R.id.rl_head_bg, "field 'rlHeadBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_play_time, "field 'tvPlayTime' and method 'onViewClicked'");
    target.tvPlayTime = Utils.castView(view, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    tvPlayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_sentence, "field 'tvPlaySentence' and method 'onViewClicked'");
    target.tvPlaySentence = Utils.castView(view, R.id.tv_play_sentence, "field 'tvPlaySentence'", TextView.class);
    tvPlaySentenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlSettingBtn = Utils.findRequiredViewAsType(source, R.id.rl_setting_btn, "field 'rlSettingBtn'", RelativeLayout.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvPhonetic = Utils.findRequiredViewAsType(source, R.id.tv_phonetic, "field 'tvPhonetic'", TextView.class);
    target.tvZhExplain = Utils.findRequiredViewAsType(source, R.id.tv_zh_explain, "field 'tvZhExplain'", TextView.class);
    target.tvSentenceEn = Utils.findRequiredViewAsType(source, R.id.tv_sentence_en, "field 'tvSentenceEn'", TextView.class);
    target.tvSentenceZh = Utils.findRequiredViewAsType(source, R.id.tv_sentence_zh, "field 'tvSentenceZh'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadAloudActivity target = this.target;
    // Marks the binding as spent before clearing anything, so a second unbind fails fast instead
    // of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.tvProgress = null;
    target.ivPlayAndPause = null;
    target.ivPlayPre = null;
    target.ivPlayNext = null;
    target.llBottomInfo = null;
    target.ivHeadBg = null;
    target.rlHeadBg = null;
    target.tvPlayTime = null;
    target.tvPlaySentence = null;
    target.rlSettingBtn = null;
    target.tvWord = null;
    target.tvPhonetic = null;
    target.tvZhExplain = null;
    target.tvSentenceEn = null;
    target.tvSentenceZh = null;

    // Removes the listeners so the views stop holding the anonymous listeners that capture the
    // activity.
    ivPlayAndPauseView.setOnClickListener(null);
    ivPlayAndPauseView = null;
    ivPlayPreView.setOnClickListener(null);
    ivPlayPreView = null;
    ivPlayNextView.setOnClickListener(null);
    ivPlayNextView = null;
    tvPlayTimeView.setOnClickListener(null);
    tvPlayTimeView = null;
    tvPlaySentenceView.setOnClickListener(null);
    tvPlaySentenceView = null;

    // Base-class bindings are cleared last, after this class's own bindings.
    super.unbind();
  }
}
