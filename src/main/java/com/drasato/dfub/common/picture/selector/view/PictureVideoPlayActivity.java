/*
 * Plays one video, given as a local path or URL in the intent extra, centred across the full width
 * on a black background, with a media controller anchored to the view. The screen finishes itself
 * when playback completes. The video pauses in onPause and is stopped in onDestroy.
 */
package com.drasato.dfub.common.picture.selector.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * 播放一个视频（本地路径或网址），播放完关闭
 */
public class PictureVideoPlayActivity extends Activity {

    public static final String EXTRA_VIDEO_PATH = "video_path";

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(this);
        // Full width with wrapped height and CENTER gravity keeps the video vertically centred on
        // the black frame.
        root.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        MediaController controller = new MediaController(this);
        controller.setAnchorView(mVideoView);
        mVideoView.setMediaController(controller);
        mVideoView.setOnCompletionListener(mp -> finish());
        String path = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        // Without the extra nothing is loaded, so the completion listener never fires and the
        // black screen stays open.
        if (path != null) {
            mVideoView.setVideoPath(path);
            mVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.stopPlayback();
    }
}
