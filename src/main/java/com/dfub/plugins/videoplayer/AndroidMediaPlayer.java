/*
 * Adapts a caller-supplied platform MediaPlayer to the IMediaPlayer interface, so
 * UniversalVideoView can hand it out with VideoViewCallback events. Most methods forward straight
 * to the wrapped player, which this class does not create, so release() or reset() here act on the
 * player its owner still uses. Audio format queries return 0, the volume is also kept in a field,
 * and speed goes through PlaybackParams with a fallback when that fails.
 */
package com.dfub.plugins.videoplayer;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.ixleria.mediaplayer.IMediaPlayer;

import java.io.IOException;

/**
 * 把系统 MediaPlayer 包装成 IMediaPlayer，供 VideoViewCallback 回调使用。
 * 系统播放器没有的功能（缓存、令牌、日志等）不做任何事。
 */
public class AndroidMediaPlayer implements IMediaPlayer {

    private final MediaPlayer mMediaPlayer;
    /**
     * Last value passed to setAudioVolume, unclamped; starts at 100, which maps to full gain.
     */
    private int mAudioVolume = 100;

    public AndroidMediaPlayer(MediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    @Override
    public void getDataSource() {
    }

    @Override
    public void prepare() {
        try {
            mMediaPlayer.prepare();
        } catch (IOException e) {
            // This override declares no checked exceptions, so the IOException is rethrown inside
            // an unchecked IllegalStateException with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareAsync() {
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void reset() {
        mMediaPlayer.reset();
    }

    @Override
    public void start() {
        mMediaPlayer.start();
    }

    @Override
    public void stop() {
        mMediaPlayer.stop();
    }

    @Override
    public void pause() {
        mMediaPlayer.pause();
    }

    @Override
    public void release() {
        mMediaPlayer.release();
    }

    @Override
    public void seekTo(int msec) {
        mMediaPlayer.seekTo(msec);
    }

    /**
     * Sample format, sample rate and channel count are not read from the platform player and are
     * reported as 0.
     */
    @Override
    public int getAudioSampFormat() {
        return 0;
    }

    @Override
    public int getAudioSampRate() {
        return 0;
    }

    @Override
    public int getAudioVolume() {
        // Returns the stored value even when it was outside 0 to 100, not the clamped gain that
        // was applied.
        return mAudioVolume;
    }

    @Override
    public int getAudioChannelNum() {
        return 0;
    }

    @Override
    public int getDuration() {
        return mMediaPlayer.getDuration();
    }

    @Override
    public int getMediaPlayerStatus() {
        // Reduces status to two values: 1 while playing, 0 in every other state, including paused
        // and prepared.
        return mMediaPlayer.isPlaying() ? 1 : 0;
    }

    @Override
    public int getVideoHeight() {
        return mMediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return mMediaPlayer.getVideoWidth();
    }

    @Override
    public int getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    @Override
    public float getSpeed() {
        try {
            // getPlaybackParams can throw, for example before the player is initialized; any
            // failure reports normal speed 1.0.
            return mMediaPlayer.getPlaybackParams().getSpeed();
        } catch (Exception e) {
            return 1f;
        }
    }

    @Override
    public boolean isLooping() {
        return mMediaPlayer.isLooping();
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public void setAudioSessionId(int sessionId) {
        mMediaPlayer.setAudioSessionId(sessionId);
    }

    @Override
    public void setSurface(Surface surface) {
        mMediaPlayer.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        mMediaPlayer.setDisplay(sh);
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mMediaPlayer.setDataSource(path);
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        mMediaPlayer.setAudioStreamType(streamtype);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mMediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setNetTimeout(int nSeconds) {
    }

    @Override
    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }

    @Override
    public void setAudioVolume(int audioVolume) {
        mAudioVolume = audioVolume;
        // Clamps to 0..100 and scales to the 0..1 gain MediaPlayer expects, applied equally to
        // both channels: 50 gives 0.5, 150 gives 1.0, -10 gives 0.
        float volume = Math.max(0, Math.min(100, audioVolume)) / 100f;
        mMediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void setTimestamp(long start) {
    }

    @Override
    public void setCacheDir(String dir) {
    }

    @Override
    public void setToken(String token) {
    }

    @Override
    public void setSearchDir(String dir) {
    }

    @Override
    public void setLogLevel(int level) {
    }

    @Override
    public void setCacheEnable(boolean enable) {
    }

    @Override
    public void setCacheStopFlag(boolean flag) {
    }

    @Override
    public void setSkipBMode(boolean enable) {
    }

    @Override
    public void setSpeed(float f) {
        try {
            // Failures from setPlaybackParams, such as an unsupported speed or a wrong player
            // state, are printed and ignored, leaving the previous speed.
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getAudioSessionId() {
        return mMediaPlayer.getAudioSessionId();
    }
}
