/*
 * Looks up eight views of LiveListFragment's layout and writes them into the fragment's fields. It
 * installs no listeners, because the fragment attaches its own. unbind() nulls all eight fields
 * and throws if it is called a second time.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfub.plugins.videoplayer.UniversalMediaController;
import com.dfub.plugins.videoplayer.UniversalVideoView;
import com.ixvora.teacher.R;

/**
 * Held by the fragment's base class from binding until view teardown.
 */
public class LiveListFragment_ViewBinding implements Unbinder {
    private LiveListFragment target;

    @UiThread
    public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
        this.target = target;

        // Each lookup throws, with the field named in the message, when the id is missing or the
        // view has another type; the fragment's code can therefore use these fields without null
        // checks while bound.
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.rv_live_video_list = Utils.findRequiredViewAsType(source, R.id.rv_live_video_list, "field 'rv_live_video_list'", RecyclerView.class);
        target.uvv_videoview = Utils.findRequiredViewAsType(source, R.id.uvv_videoview, "field 'uvv_videoview'", UniversalVideoView.class);
        target.uvv_controller = Utils.findRequiredViewAsType(source, R.id.uvv_controller, "field 'uvv_controller'", UniversalMediaController.class);
        target.tv_video_part = Utils.findRequiredViewAsType(source, R.id.tv_video_part, "field 'tv_video_part'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListFragment target = this.target;
        // target doubles as the spent flag: null means unbind() already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_loading = null;
        target.ll_error = null;
        target.ll_empty = null;
        target.ll_content = null;
        target.rv_live_video_list = null;
        target.uvv_videoview = null;
        target.uvv_controller = null;
        target.tv_video_part = null;
    }
}
