/*
 * Plays a video URI with a platform MediaPlayer drawn on this SurfaceView and implements the
 * controller's MediaPlayerControl, so UniversalMediaController and outside code drive the same
 * object. setVideoUri opens a new player and prepares it asynchronously; the listeners here then
 * advance mCurrentState, update the controller's loading, error and play views, and forward events
 * to VideoViewCallback with an AndroidMediaPlayer wrapper of the same player. mTargetState records
 * the last request, so start or seekTo called before preparation takes effect in onPrepared. Video
 * dimensions from the player feed onMeasure, which keeps the video's aspect ratio.
 */
package com.dfub.plugins.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.ixleria.mediaplayer.IMediaPlayer;

/**
 * 用系统 MediaPlayer 在 SurfaceView 上播放视频地址，按视频宽高比测量，配合 UniversalMediaController 使用。
 */
public class UniversalVideoView extends SurfaceView implements UniversalMediaController.MediaPlayerControl, SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * 视频地址无法打开
     */
    public static final int ERROR_DATA_SOURCE = -2;

    /**
     * mCurrentState follows the platform player; mTargetState holds the last requested state and
     * survives reopening a URI.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private Uri mUri;
    private MediaPlayer mMediaPlayer;
    /**
     * Wrapper around mMediaPlayer passed to callbacks; a new one is made with each opened player.
     */
    private IMediaPlayer mPlayerWrapper;
    /**
     * Null until the surface exists; the player is attached to it once both are present, in
     * whichever order they appear.
     */
    private SurfaceHolder mSurfaceHolder;
    private UniversalMediaController mMediaController;
    private VideoViewCallback mCallback;
    private Activity mActivity;
    private boolean mAutoStart;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    /**
     * Position requested before preparation, applied once in onPrepared.
     */
    private int mSeekWhenPrepared;
    private int mBufferPercentage;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Parent height saved on entering full screen; MIN_VALUE means nothing saved, so leaving full
     * screen without entering keeps the parent height.
     */
    private int mNormalParentHeight = Integer.MIN_VALUE;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Surface lifecycle events give the player a display when the surface is created and take
        // it away when destroyed.
        getHolder().addCallback(this);
    }

    public void setMediaController(UniversalMediaController controller) {
        mMediaController = controller;
        if (controller != null) {
            // Links the controller back to this view so its buttons call start, pause, seekTo and
            // setFullscreen here.
            controller.setMediaPlayer(this);
        }
    }

    /**
     * 全屏时用来切换方向和窗口全屏
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * 准备完成后是否自动播放
     */
    public void setAutoStart(boolean autoStart) {
        mAutoStart = autoStart;
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        mCallback = callback;
    }

    /**
     * 设置视频地址并开始准备
     */
    public void setVideoUri(Uri uri) {
        mUri = uri;
        // A new URI starts from 0 instead of a seek still pending for the previous one.
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (mUri == null) {
            return;
        }
        // Passing false keeps mTargetState, so a start requested before or during an earlier load
        // still plays the new video.
        release(false);
        // Size resets to 0 until onVideoSizeChanged or onPrepared reports it, so onMeasure falls
        // back to default sizing.
        mVideoWidth = 0;
        mVideoHeight = 0;
        mBufferPercentage = 0;
        mMediaPlayer = new MediaPlayer();
        mPlayerWrapper = new AndroidMediaPlayer(mMediaPlayer);
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            mMediaPlayer.setDataSource(getContext(), mUri);
            // If the surface does not exist yet, surfaceCreated attaches it later.
            if (mSurfaceHolder != null) {
                mMediaPlayer.setDisplay(mSurfaceHolder);
            }
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mCurrentState = STATE_PREPARING;
            mMediaPlayer.prepareAsync();
            // The controller clears old progress and shows the spinner while preparing.
            if (mMediaController != null) {
                mMediaController.reset();
                mMediaController.showLoading();
            }
            if (mCallback != null) {
                mCallback.onLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Both states become ERROR; a new setVideoUri call reopens the source.
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            if (mMediaController != null) {
                mMediaController.showError();
            }
            if (mCallback != null) {
                mCallback.onError();
                mCallback.callBackError(ERROR_DATA_SOURCE, 0, 0);
            }
        }
    }

    private boolean isInPlaybackState() {
        // Playback calls are allowed in PREPARED, PLAYING, PAUSED and COMPLETED.
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    @Override
    public void start() {
        // A request while still preparing only sets mTargetState below; onPrepared then calls
        // start again.
        if (isInPlaybackState() && mCurrentState != STATE_PLAYING) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            if (mMediaController != null) {
                // Each start, including resuming after pause, hides the preview and error and
                // shows the bars; onStart is sent on every start as well.
                mMediaController.onPlayStarted();
            }
            if (mCallback != null) {
                mCallback.onStart(mPlayerWrapper);
            }
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            if (mMediaController != null) {
                mMediaController.updatePausePlay();
            }
            if (mCallback != null) {
                mCallback.onPause(mPlayerWrapper);
            }
        }
        // A pause during preparation cancels a pending start unless autostart is set.
        mTargetState = STATE_PAUSED;
    }

    /**
     * 释放播放器
     */
    public void closePlayer() {
        // Also clears the target state, so a later open does not start by itself unless autostart
        // is set.
        release(true);
        if (mMediaController != null) {
            mMediaController.updatePausePlay();
        }
    }

    private void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
        }
    }

    @Override
    public int getDuration() {
        // A negative duration, which the platform reports when it is unknown, is clamped to 0.
        return isInPlaybackState() ? Math.max(mMediaPlayer.getDuration(), 0) : 0;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int pos) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(pos);
            mSeekWhenPrepared = 0;
        } else {
            // Kept for onPrepared; only the latest request is remembered.
            mSeekWhenPrepared = pos;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mCurrentState == STATE_PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        return mMediaPlayer != null ? mBufferPercentage : 0;
    }

    /**
     * 全屏：横屏、隐藏状态栏，并让所在的父布局占满高度；退出时还原
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        if (mActivity != null) {
            mActivity.setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (fullscreen) {
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            if (params != null) {
                if (fullscreen) {
                    // Saves the parent's normal height, such as a fixed pixel value or
                    // WRAP_CONTENT, before stretching it to fill the screen.
                    mNormalParentHeight = params.height;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (mNormalParentHeight != Integer.MIN_VALUE) {
                    params.height = mNormalParentHeight;
                }
                // Reassigning the params makes the parent lay out again with the new height.
                parent.setLayoutParams(params);
            }
        }
        if (mCallback != null) {
            // The callback hears every toggle, even with no Activity or parent to change.
            mCallback.onOrientionChange(fullscreen);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a known video size this uses the spec's size, or 0 when the spec is unspecified.
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            width = widthSize;
            height = heightSize;
            // 按视频宽高比适应可用区域
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    || (long) mVideoWidth * heightSize > (long) widthSize * mVideoHeight) {
                // Video relatively wider than the box, or height unbounded: full width, height
                // from the ratio. Box 1080x1080 and video 1920x1080 give 1920*1080 > 1080*1080, so
                // height is 1080*1080/1920 = 607; long math stops the products overflowing.
                height = (int) ((long) widthSize * mVideoHeight / mVideoWidth);
            } else {
                // Video relatively taller: full height, width from the ratio. Box 1080x1080 and
                // video 720x1280 give width 1080*720/1280 = 607.
                width = (int) ((long) heightSize * mVideoWidth / mVideoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            // The player was created first; attaching now gives its video frames a target.
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
        if (mMediaPlayer != null) {
            // Detaching keeps the player from drawing into a surface that no longer exists.
            mMediaPlayer.setDisplay(null);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mCurrentState = STATE_PREPARED;
        // The platform reports 0 when there is no video or the size is not known yet;
        // onVideoSizeChanged updates it later.
        mVideoWidth = mp.getVideoWidth();
        mVideoHeight = mp.getVideoHeight();
        requestLayout();
        if (mMediaController != null) {
            // hideLoading runs before start so updatePausePlay sees the spinner gone.
            mMediaController.hideLoading();
        }
        if (mSeekWhenPrepared > 0) {
            // seekTo succeeds now that the state is PREPARED, and it clears the pending value.
            seekTo(mSeekWhenPrepared);
        }
        // Without autostart or an earlier start request the video stays prepared and the bars are
        // shown so the user can press play.
        if (mAutoStart || mTargetState == STATE_PLAYING) {
            start();
        } else if (mMediaController != null) {
            mMediaController.show();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mCurrentState = STATE_COMPLETED;
        // The target becomes COMPLETED, so a later reopen does not auto-play unless autostart is
        // set; start from here replays from the beginning.
        mTargetState = STATE_COMPLETED;
        if (mMediaController != null) {
            mMediaController.show();
        }
        if (mCallback != null) {
            mCallback.onCompletion(mPlayerWrapper);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Read before the state becomes ERROR, because getCurrentPosition returns 0 afterwards.
        int position = getCurrentPosition();
        mCurrentState = STATE_ERROR;
        mTargetState = STATE_ERROR;
        if (mMediaController != null) {
            mMediaController.showError();
        }
        if (mCallback != null) {
            mCallback.onError();
            mCallback.callBackError(what, extra, position);
        }
        // true marks the error handled, so the platform does not also call onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mMediaController != null) {
                // A stall during playback shows the spinner and hides the center button until
                // buffering ends.
                mMediaController.showLoading();
            }
            if (mCallback != null) {
                mCallback.onBufferingStart(mPlayerWrapper);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mMediaController != null) {
                mMediaController.hideLoading();
            }
            if (mCallback != null) {
                mCallback.onBufferingEnd(mPlayerWrapper);
            }
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Kept for getBufferPercentage, which the controller's progress loop reads.
        mBufferPercentage = percent;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        // Lays out again so onMeasure applies the new aspect ratio.
        requestLayout();
    }
}
