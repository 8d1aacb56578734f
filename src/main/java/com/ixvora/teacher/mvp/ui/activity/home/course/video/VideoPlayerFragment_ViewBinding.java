/*
 * Butter Knife binding for the player fragment: the constructor finds the video view and the
 * controller in the inflated layout, and fails if either id is missing or has the wrong type;
 * unbind clears both fields and drops the target.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfub.plugins.videoplayer.UniversalMediaController;
import com.dfub.plugins.videoplayer.UniversalVideoView;
import com.ixvora.teacher.R;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  private VideoPlayerFragment target;

  @UiThread
  public VideoPlayerFragment_ViewBinding(VideoPlayerFragment target, View source) {
    this.target = target;

    target.uvv_videoview = Utils.findRequiredViewAsType(source, R.id.uvv_videoview, "field 'uvv_videoview'", UniversalVideoView.class);
    target.uvv_controller = Utils.findRequiredViewAsType(source, R.id.uvv_controller, "field 'uvv_controller'", UniversalMediaController.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uvv_videoview = null;
    target.uvv_controller = null;
  }
}
