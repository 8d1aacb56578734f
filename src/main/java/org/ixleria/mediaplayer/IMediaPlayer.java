/*
 * Declares the contract for a media player: data-source and surface setup, and playback control
 * through prepare, start, pause, stop, seek, reset and release. It also covers queries for audio,
 * video and position state, and tuning setters such as caching, token, speed and log level. Nested
 * listener interfaces deliver completion, buffering, seek, prepare, size-change, error and info
 * events, each taking an IMediaPlayer as its first argument.
 */
package org.ixleria.mediaplayer;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public interface IMediaPlayer {
    void getDataSource();
    void prepare();
    void prepareAsync();
    void reset();
    void start();
    void stop();
    void pause();
    void release();
    void seekTo(int msec);
    int getAudioSampFormat();
    int getAudioSampRate();
    int getAudioVolume();
    int getAudioChannelNum();
    int getDuration();
    int getMediaPlayerStatus();
    int getVideoHeight();
    int getVideoWidth();
    int getCurrentPosition();
    float getSpeed();
    boolean isLooping();
    boolean isPlaying();
    void setAudioSessionId(int sessionId);
    void setSurface(Surface surface);
    void setDisplay(SurfaceHolder sh);
    /**
     * Only this method declares checked exceptions, so callers must handle IOException when
     * setting a path.
     */
    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;
    void setAudioStreamType(int streamtype);
    void setScreenOnWhilePlaying(boolean screenOn);
    void setNetTimeout(int nSeconds);
    void setLooping(boolean looping);
    void setAudioVolume(int audioVolume);
    void setTimestamp(long start);
    void setCacheDir(String dir);
    void setToken(String token);
    void setSearchDir(String dir);
    void setLogLevel(int level);
    void setCacheEnable(boolean enable);
    void setCacheStopFlag(boolean flag);
    void setSkipBMode(boolean enable);
    void setSpeed(float f);
    int getAudioSessionId();

    public interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }
    public interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }
    public interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }
    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height);
    }
    /**
     * onError and onInfo both return a boolean to the player. onError also carries an untyped
     * Object besides the what and extra codes.
     */
    public interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra, Object ext);
    }
    public interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
