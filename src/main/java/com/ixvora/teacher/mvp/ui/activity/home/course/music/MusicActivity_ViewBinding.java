/*
 * Binds MusicActivity's views and click handlers from a view tree and clears them again. The
 * constructor looks up each required view by id, assigns it to the matching activity field and
 * routes clicks on the play button and back layout into the activity's click method. Unbind nulls
 * those fields and detaches both listeners, and may run only once.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.imageview.MusicDiscImageView;

public class MusicActivity_ViewBinding implements Unbinder {
  private MusicActivity target;

  private View view2131296401;

  private View view2131296778;

  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from source, naming the field in its
    // message.
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.iv_music_disc = Utils.findRequiredViewAsType(source, R.id.iv_music_disc, "field 'iv_music_disc'", MusicDiscImageView.class);
    target.tv_music_name = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tv_music_name'", TextView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.has_played, "field 'mCurrentTime'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mProgress'", SeekBar.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mEndTime'", TextView.class);
    // The play button is both a field and a click source; its reference is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_play_button, "field 'iv_play_button' and method 'click'");
    target.iv_play_button = Utils.castView(view, R.id.iv_play_button, "field 'iv_play_button'", ImageView.class);
    view2131296778 = view;
    // The debouncing listener forwards a click to click while ignoring rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back layout has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.iv_music_disc = null;
    target.tv_music_name = null;
    target.mCurrentTime = null;
    target.mProgress = null;
    target.mEndTime = null;
    target.iv_play_button = null;

    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
