/*
 * Binds the child views of a VideoView's layout to the VideoView's fields and routes clicks on six
 * of those views to its single onClick method. The constructor looks up each view by resource id
 * and stores it on the target. For clickable views it also keeps its own reference and attaches a
 * debouncing listener. unbind reverses this: it clears the target's fields, detaches every
 * listener it set, and may be called only once per binding.
 */
package com.rentarex.www.gre.ui.widget.video.helper.vod;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.view.GSDocViewGx;
import com.rentarex.www.gre.R;

public class VideoView_ViewBinding implements Unbinder {
  private VideoView target;

  /**
   * Each clickable view is also held here, apart from the target's fields, so unbind can still
   * detach its listener after those fields are nulled.
   */
  private View playerLockScreenView;

  private View playerPauseView;

  private View videoFullScreenView;

  private View videoBackView;

  private View tvBeisuView;

  private View closeBtnView;

  /**
   * Uses the VideoView itself as the root to search, so its layout must already be inflated or
   * attached when this runs.
   */
  public VideoView_ViewBinding(VideoView target) {
    this(target, target);
  }

  public VideoView_ViewBinding(final VideoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error; every id below must therefore exist in the
    // layout.
    target.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gsVideoView, "field 'gsVideoView'", MoveGSVideoView.class);
    target.gsDocViewGx = Utils.findRequiredViewAsType(source, R.id.gsDocViewGx, "field 'gsDocViewGx'", GSDocViewGx.class);
    View view;
    // The view is found once as a plain View and then cast, so the same instance both fills the
    // field and receives the listener; the message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.player_lock_screen, "field 'player_lock_screen' and method 'onClick'");
    target.player_lock_screen = Utils.castView(view, R.id.player_lock_screen, "field 'player_lock_screen'", ImageView.class);
    playerLockScreenView = view;
    // All six clickable views call the same target.onClick, so that method must tell them apart by
    // the View it receives, for example by its id. DebouncingOnClickListener passes on a click
    // only while its shared enabled flag is set, which drops a rapid second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_pause, "field 'player_pause' and method 'onClick'");
    target.player_pause = Utils.castView(view, R.id.player_pause, "field 'player_pause'", ImageView.class);
    playerPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.player_seek_bar = Utils.findRequiredViewAsType(source, R.id.player_seek_bar, "field 'player_seek_bar'", SeekBar.class);
    target.player_duration = Utils.findRequiredViewAsType(source, R.id.player_duration, "field 'player_duration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_full_screen, "field 'video_full_screen' and method 'onClick'");
    target.video_full_screen = Utils.castView(view, R.id.video_full_screen, "field 'video_full_screen'", ImageView.class);
    videoFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.video_back, "field 'video_back' and method 'onClick'");
    target.video_back = Utils.castView(view, R.id.video_back, "field 'video_back'", ImageView.class);
    videoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // The field is spelled player_progres while the id is player_progress; the message uses the
    // field name.
    target.player_progres = Utils.findRequiredViewAsType(source, R.id.player_progress, "field 'player_progres'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_beisu, "field 'tv_beisu' and method 'onClick'");
    target.tv_beisu = Utils.castView(view, R.id.tv_beisu, "field 'tv_beisu'", TextView.class);
    tvBeisuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'onClick'");
    target.close_btn = Utils.castView(view, R.id.close_btn, "field 'close_btn'", TextView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.video_title = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'video_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the member first means a second unbind call finds
    // null and throws instead of clearing twice.
    VideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any VideoView code that reads these fields will get null.
    target.gsVideoView = null;
    target.gsDocViewGx = null;
    target.player_lock_screen = null;
    target.player_pause = null;
    target.player_seek_bar = null;
    target.player_duration = null;
    target.video_full_screen = null;
    target.layout_bottom = null;
    target.video_back = null;
    target.layout_title = null;
    target.player_progres = null;
    target.tv_beisu = null;
    target.close_btn = null;
    target.video_title = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the target.
    playerLockScreenView.setOnClickListener(null);
    playerLockScreenView = null;
    playerPauseView.setOnClickListener(null);
    playerPauseView = null;
    videoFullScreenView.setOnClickListener(null);
    videoFullScreenView = null;
    videoBackView.setOnClickListener(null);
    videoBackView = null;
    tvBeisuView.setOnClickListener(null);
    tvBeisuView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
