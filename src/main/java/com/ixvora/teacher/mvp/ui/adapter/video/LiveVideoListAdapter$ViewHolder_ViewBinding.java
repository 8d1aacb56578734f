/*
 * Fills and clears the four view fields of a LiveVideoListAdapter.ViewHolder for ButterKnife: the
 * constructor looks each one up by id in the row view, and unbind sets them back to null.
 */
package com.ixvora.teacher.mvp.ui.adapter.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class LiveVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveVideoListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the view or the
   * view found is not of the given type.
   */
  @UiThread
  public LiveVideoListAdapter$ViewHolder_ViewBinding(LiveVideoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fl_cover_container_bg = Utils.findRequiredViewAsType(source, R.id.fl_cover_container_bg, "field 'fl_cover_container_bg'", FrameLayout.class);
    target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    target.tv_video_part = Utils.findRequiredViewAsType(source, R.id.tv_video_part, "field 'tv_video_part'", TextView.class);
    target.tv_video_duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_video_duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw at the check above.
    this.target = null;

    target.fl_cover_container_bg = null;
    target.iv_video_cover = null;
    target.tv_video_part = null;
    target.tv_video_duration = null;
  }
}
