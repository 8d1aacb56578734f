/*
 * Plays one audio URI through a platform MediaPlayer and reports progress to an optional
 * MusicViewCallback. start() is the single entry point: from idle or error it builds a new player
 * and prepares it asynchronously. The platform listener methods implemented here then move mState
 * forward and pass events on to the callback. mPlayWhenPrepared carries a play request across the
 * asynchronous prepare, and mStarted limits onStart to the first play since the last release().
 */
package com.dfub.plugins.musicplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * 用系统 MediaPlayer 播放一个音频地址。start() 在播放和暂停之间切换，第一次调用时先异步准备。
 */
public class SimpleMusicPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * 没有设置音频地址
     */
    public static final int ERROR_NO_URI = -1;
    /**
     * 音频地址无法打开
     */
    public static final int ERROR_DATA_SOURCE = -2;

    /**
     * Lifecycle values for mState; calls that need a prepared player are made only in PREPARED,
     * PLAYING, PAUSED or COMPLETED.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = -1;

    private final Context mContext;
    private MediaPlayer mMediaPlayer;
    private Uri mUri;
    private MusicViewCallback mCallback;
    private int mState = STATE_IDLE;
    /**
     * Set when playback was requested before prepare finished; onPrepared consumes it and starts
     * playing.
     */
    private boolean mPlayWhenPrepared;
    /**
     * True once play() has run since the last release(); reopening after an error keeps it, so
     * onStart is not sent again.
     */
    private boolean mStarted;
    private int mBufferPercentage;

    public SimpleMusicPlayer(Context context) {
        // Prefers the application context, so the player holds that instead of the caller's
        // context whenever one exists.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setMusicUri(Uri uri) {
        // Releasing first drops any player for the previous URI and resets all state, so the next
        // start() prepares the new URI from the beginning.
        release();
        mUri = uri;
    }

    public void setMusicViewCallback(MusicViewCallback callback) {
        mCallback = callback;
    }

    /**
     * 播放；正在播放时暂停
     */
    public void start() {
        if (mUri == null) {
            if (mCallback != null) {
                mCallback.callBackError(ERROR_NO_URI, 0, 0);
            }
            return;
        }
        // Worked path: the first start() in IDLE opens and prepares; a second start() during
        // PREPARING turns the pending play off and a third turns it back on; once PLAYING, start()
        // pauses.
        switch (mState) {
            case STATE_IDLE:
            case STATE_ERROR:
                mPlayWhenPrepared = true;
                open();
                break;
            case STATE_PREPARING:
                mPlayWhenPrepared = !mPlayWhenPrepared;
                break;
            case STATE_PLAYING:
                pause();
                break;
            // PREPARED, PAUSED and COMPLETED all play; from COMPLETED the platform player restarts
            // from the beginning.
            default:
                play();
                break;
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        if (mState == STATE_PLAYING) {
            mMediaPlayer.pause();
            mState = STATE_PAUSED;
            if (mCallback != null) {
                mCallback.onPause(mMediaPlayer);
            }
        }
        // Clearing the flag also cancels a play requested while still preparing, so onPrepared
        // then only reports readiness.
        mPlayWhenPrepared = false;
    }

    private void open() {
        // Any earlier player, for example one left in the error state, is released before a fresh
        // one replaces it.
        releasePlayer();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        // Buffer progress restarts at 0 for the new source until onBufferingUpdate reports.
        mBufferPercentage = 0;
        try {
            mMediaPlayer.setDataSource(mContext, mUri);
            // State is set before prepareAsync, so a start() in the meantime toggles the pending
            // flag instead of opening again.
            mState = STATE_PREPARING;
            mMediaPlayer.prepareAsync();
            if (mCallback != null) {
                // This onBufferingStart pairs with the onBufferingEnd sent from onPrepared.
                mCallback.onBufferingStart(mMediaPlayer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The ERROR state lets the next start() retry with a new player; onError receives the
            // player that was never prepared.
            mState = STATE_ERROR;
            if (mCallback != null) {
                mCallback.onError(mMediaPlayer);
                mCallback.callBackError(ERROR_DATA_SOURCE, 0, 0);
            }
        }
    }

    private void play() {
        mMediaPlayer.start();
        mState = STATE_PLAYING;
        if (mCallback != null) {
            if (!mStarted) {
                mCallback.onStart(mMediaPlayer);
            }
            mCallback.onResume(mMediaPlayer);
        }
        mStarted = true;
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && (mState == STATE_PREPARED || mState == STATE_PLAYING
                || mState == STATE_PAUSED || mState == STATE_COMPLETED);
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
        }
    }

    /**
     * 时长（毫秒），未准备好时为 0
     */
    public int getDuration() {
        // The platform reports a negative duration when it is unknown; that case is clamped to 0.
        return isInPlaybackState() ? Math.max(mMediaPlayer.getDuration(), 0) : 0;
    }

    /**
     * 当前位置（毫秒）
     */
    public int getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * 缓冲百分比 0~100
     */
    public int getBufferPercentage() {
        // Last percentage from onBufferingUpdate while a player exists; 0 after release.
        return mMediaPlayer != null ? mBufferPercentage : 0;
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    /**
     * 释放播放器；之后再调用 start() 会从头播放
     */
    public void release() {
        releasePlayer();
        mState = STATE_IDLE;
        mPlayWhenPrepared = false;
        mStarted = false;
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mState = STATE_PREPARED;
        if (mCallback != null) {
            mCallback.onBufferingEnd(mp);
            mCallback.onPrepare(mp);
        }
        // Cleared before play() so the request is consumed once.
        if (mPlayWhenPrepared) {
            mPlayWhenPrepared = false;
            play();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mState = STATE_COMPLETED;
        if (mCallback != null) {
            mCallback.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Position is read before the state becomes ERROR, because isInPlaybackState would then be
        // false and give 0.
        int position = isInPlaybackState() ? mp.getCurrentPosition() : 0;
        mState = STATE_ERROR;
        if (mCallback != null) {
            mCallback.onError(mp);
            mCallback.callBackError(what, extra, position);
        }
        // Returning true marks the error handled, so the platform does not follow it with
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mCallback != null) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                mCallback.onBufferingStart(mp);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                mCallback.onBufferingEnd(mp);
            }
        }
        // Only the two buffering codes are forwarded; false leaves every info event unhandled.
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        mBufferPercentage = percent;
    }
}
