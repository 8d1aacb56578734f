package com.dfub.plugins.videoplayer;

import org.ixleria.mediaplayer.IMediaPlayer;

/**
 * UniversalVideoView 的播放状态回调
 */
public interface VideoViewCallback {

    /**
     * 开始或继续播放
     */
    void onStart(IMediaPlayer mediaPlayer);

    void onBufferingStart(IMediaPlayer mediaPlayer);

    void onBufferingEnd(IMediaPlayer mediaPlayer);

    /**
     * 进入或退出全屏（横屏）
     */
    void onOrientionChange(boolean isLandscape);

    void onPause(IMediaPlayer mediaPlayer);

    void onCompletion(IMediaPlayer mediaPlayer);

    void onError();

    /**
     * 开始加载视频
     */
    void onLoading();

    /**
     * @param errorCode UniversalVideoView.ERROR_* 或 MediaPlayer 的 what
     * @param parm1     MediaPlayer 的 extra
     * @param parm2     出错时的播放位置（毫秒）
     */
    void callBackError(int errorCode, int parm1, int parm2);
}
