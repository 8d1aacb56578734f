/*
 * Builds the whole overlay in code, without a layout resource, and drives a MediaPlayerControl,
 * which UniversalVideoView attaches through setMediaPlayer. The player pushes state changes in
 * through showLoading, hideLoading, onPlayStarted, showError, updatePausePlay and reset, while
 * taps call back into start, pause, seekTo and setFullscreen. Two runnables on a main-thread
 * Handler share the mShowing flag: one hides the bars after 3 seconds of playback, the other
 * refreshes the seek bar and times every 500 ms while the bars are visible and playback runs.
 */
package com.dfub.plugins.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * 覆盖在 UniversalVideoView 上的播放控制层：预览图、加载中、中间的播放按钮、
 * 顶部标题栏、底部的播放/暂停、进度条、时间和全屏按钮。点击切换控制栏显示，播放中 3 秒后自动隐藏。
 */
public class UniversalMediaController extends FrameLayout {

    /**
     * Milliseconds before the bars auto-hide during playback, and between progress refreshes.
     */
    private static final int HIDE_DELAY = 3000;
    private static final int PROGRESS_INTERVAL = 500;

    /**
     * 控制器操作的播放器
     */
    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        int getBufferPercentage();

        void setFullscreen(boolean fullscreen);
    }

    /**
     * Null until setMediaPlayer; every control checks it, so the overlay shows without a player
     * but its buttons do nothing.
     */
    private MediaPlayerControl mPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ImageView mPreviewImage;
    private ProgressBar mLoadingView;
    private ImageView mCenterPlayButton;
    private TextView mErrorText;
    private LinearLayout mTopBar;
    private TextView mTitleText;
    private LinearLayout mBottomBar;
    private ImageView mPlayPauseButton;
    private TextView mCurrentTimeText;
    private SeekBar mSeekBar;
    private TextView mEndTimeText;
    private TextView mFullScreenButton;

    /**
     * Starts true because the bars are added visible; the click toggle and the progress loop read
     * it.
     */
    private boolean mShowing = true;
    /**
     * True while the user drags the seek bar, so updateProgress leaves the thumb where the finger
     * is.
     */
    private boolean mDragging;
    private boolean mFullScreen;

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Reschedules itself only while the bars are shown and the player plays, so the loop ends by
     * itself on pause or hide; show and updatePausePlay restart it.
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mShowing && mPlayer != null && mPlayer.isPlaying()) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Converts dp to pixels for the current density, truncating; 40 dp at density 2.75 gives 110.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void initView(Context context) {
        mPreviewImage = new ImageView(context);
        mPreviewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mPreviewImage.setBackgroundColor(Color.BLACK);
        mPreviewImage.setVisibility(GONE);
        // Children are added in drawing order, so the preview image lies under the spinner, play
        // button, error text and both bars.
        addView(mPreviewImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mLoadingView = new ProgressBar(context);
        mLoadingView.setVisibility(GONE);
        addView(mLoadingView, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        mCenterPlayButton = new ImageView(context);
        mCenterPlayButton.setImageResource(android.R.drawable.ic_media_play);
        mCenterPlayButton.setOnClickListener(v -> {
            if (mPlayer != null) {
                mPlayer.start();
            }
        });
        addView(mCenterPlayButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mErrorText = new TextView(context);
        mErrorText.setText("视频播放失败");
        mErrorText.setTextColor(Color.WHITE);
        mErrorText.setVisibility(GONE);
        addView(mErrorText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mTopBar = new LinearLayout(context);
        // 0x66000000 is black at about 40% alpha, so video shows through the bars.
        mTopBar.setBackgroundColor(0x66000000);
        mTopBar.setGravity(Gravity.CENTER_VERTICAL);
        mTopBar.setPadding(dp(12), 0, dp(12), 0);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.WHITE);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleText.setSingleLine(true);
        mTopBar.addView(mTitleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(mTopBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40), Gravity.TOP));

        mBottomBar = new LinearLayout(context);
        mBottomBar.setBackgroundColor(0x66000000);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        mBottomBar.setPadding(dp(8), 0, dp(12), 0);
        mPlayPauseButton = new ImageView(context);
        mPlayPauseButton.setImageResource(android.R.drawable.ic_media_play);
        mPlayPauseButton.setOnClickListener(v -> togglePlayPause());
        mBottomBar.addView(mPlayPauseButton, new LinearLayout.LayoutParams(dp(36), dp(36)));
        mCurrentTimeText = createTimeText(context);
        mBottomBar.addView(mCurrentTimeText);
        mSeekBar = new SeekBar(context);
        // A 0..1000 scale gives a resolution of 0.1% whatever the video length; updateProgress and
        // the seek listener convert to and from milliseconds.
        mSeekBar.setMax(1000);
        mSeekBar.setOnSeekBarChangeListener(mSeekListener);
        mBottomBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mEndTimeText = createTimeText(context);
        mBottomBar.addView(mEndTimeText);
        // The full-screen toggle is styled like the time labels and is text, not an icon.
        mFullScreenButton = createTimeText(context);
        mFullScreenButton.setText("全屏");
        mFullScreenButton.setPadding(dp(12), 0, 0, 0);
        mFullScreenButton.setOnClickListener(v -> setFullScreen(!mFullScreen));
        mBottomBar.addView(mFullScreenButton);
        addView(mBottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44), Gravity.BOTTOM));

        // Tapping any area not consumed by a child toggles the bars.
        setOnClickListener(v -> {
            if (mShowing) {
                hide();
            } else {
                show();
            }
        });
        // Shows 00:00 for both times before any player is attached.
        updateTime(0, 0);
    }

    private TextView createTimeText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setPadding(dp(4), 0, dp(4), 0);
        return textView;
    }

    void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        // Syncs the icon and center button with the new player's current state.
        updatePausePlay();
    }

    public void setTitle(String title) {
        mTitleText.setText(title);
    }

    /**
     * 是否显示全屏按钮
     */
    public void setFullScreenEnable(boolean enable) {
        mFullScreenButton.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * 显示预览图，图片由 listener 加载到预览 ImageView 中；开始播放后隐藏
     */
    public void setVideoPreview(String url, OnImageLoadListener listener) {
        // The preview is shown even with a null listener, as a black placeholder; onPlayStarted
        // hides it.
        mPreviewImage.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRecevie(url, mPreviewImage);
        }
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /**
     * 进入或退出全屏
     */
    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        // The label and flag change even with no player attached; the player then applies the
        // actual window and layout change.
        mFullScreenButton.setText(fullScreen ? "退出全屏" : "全屏");
        if (mPlayer != null) {
            mPlayer.setFullscreen(fullScreen);
        }
    }

    private void togglePlayPause() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
    }

    /**
     * 显示控制栏，播放中 3 秒后自动隐藏
     */
    public void show() {
        mShowing = true;
        mTopBar.setVisibility(VISIBLE);
        mBottomBar.setVisibility(VISIBLE);
        updatePausePlay();
        // Removing before posting keeps a single progress loop however often show is called, and
        // the immediate post refreshes the bar at once.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.post(mProgressRunnable);
        // The hide timer restarts on every show, so repeated taps or seeks extend the 3 seconds;
        // while paused the bars stay until tapped.
        mHandler.removeCallbacks(mHideRunnable);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mHandler.postDelayed(mHideRunnable, HIDE_DELAY);
        }
    }

    public void hide() {
        mShowing = false;
        mTopBar.setVisibility(GONE);
        mBottomBar.setVisibility(GONE);
        mHandler.removeCallbacks(mHideRunnable);
        // Stopping the progress loop while hidden avoids refreshing invisible views; show restarts
        // it.
        mHandler.removeCallbacks(mProgressRunnable);
    }

    void showLoading() {
        mErrorText.setVisibility(GONE);
        // The center button is hidden while loading; hideLoading brings it back through
        // updatePausePlay when nothing plays.
        mCenterPlayButton.setVisibility(GONE);
        mLoadingView.setVisibility(VISIBLE);
    }

    void hideLoading() {
        mLoadingView.setVisibility(GONE);
        updatePausePlay();
    }

    /**
     * 开始播放：隐藏预览图
     */
    void onPlayStarted() {
        mPreviewImage.setVisibility(GONE);
        mErrorText.setVisibility(GONE);
        show();
    }

    void showError() {
        mLoadingView.setVisibility(GONE);
        mCenterPlayButton.setVisibility(GONE);
        mErrorText.setVisibility(VISIBLE);
        show();
    }

    /**
     * 按播放器状态刷新播放/暂停图标
     */
    void updatePausePlay() {
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPlayPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // Example: paused with no spinner and no error shows the button; playing, loading or an
        // error hides it.
        mCenterPlayButton.setVisibility(playing || mLoadingView.getVisibility() == VISIBLE
                || mErrorText.getVisibility() == VISIBLE ? GONE : VISIBLE);
        // Starting playback while the bars are visible restarts the loop that ended when playback
        // paused.
        if (playing && mShowing) {
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.post(mProgressRunnable);
        }
    }

    void reset() {
        mSeekBar.setProgress(0);
        mSeekBar.setSecondaryProgress(0);
        updateTime(0, 0);
        updatePausePlay();
    }

    private void updateProgress() {
        if (mPlayer == null || mDragging) {
            return;
        }
        int position = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        if (duration > 0) {
            // Long math avoids int overflow on long videos; position 90,000 of 600,000 ms gives
            // 150. With duration 0 the thumb is left alone.
            mSeekBar.setProgress((int) (1000L * position / duration));
        }
        // Buffer percent is scaled to the same 0..1000 range: 45% gives 450.
        mSeekBar.setSecondaryProgress(mPlayer.getBufferPercentage() * 10);
        updateTime(position, duration);
    }

    private void updateTime(int position, int duration) {
        mCurrentTimeText.setText(stringForTime(position));
        mEndTimeText.setText(stringForTime(duration));
    }

    private static String stringForTime(int timeMs) {
        // Negative times show as zero. 3,725,000 ms is 3725 s, formatted 1:02:05; 65,000 ms gives
        // 01:05.
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            mDragging = true;
            // The bars stay up while dragging; onStopTrackingTouch calls show, which sets a new
            // timer.
            mHandler.removeCallbacks(mHideRunnable);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Updates made by updateProgress are ignored; only user drags preview the target time.
            if (!fromUser || mPlayer == null) {
                return;
            }
            int duration = mPlayer.getDuration();
            // Shows the time under the thumb without seeking: progress 500 of a 600,000 ms video
            // shows 05:00.
            mCurrentTimeText.setText(stringForTime((int) ((long) duration * progress / 1000)));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            mDragging = false;
            if (mPlayer != null) {
                // The seek happens once, on release, mapping progress back to milliseconds on the
                // same scale.
                mPlayer.seekTo((int) ((long) mPlayer.getDuration() * bar.getProgress() / 1000));
            }
            show();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops both pending runnables so neither runs against a detached view.
        mHandler.removeCallbacksAndMessages(null);
    }
}
