package com.dfub.plugins.musicplayer;

import android.media.MediaPlayer;

/**
 * SimpleMusicPlayer 的播放状态回调
 */
public interface MusicViewCallback {

    /**
     * 第一次开始播放
     */
    void onStart(MediaPlayer mp);

    void onBufferingStart(MediaPlayer mp);

    void onBufferingEnd(MediaPlayer mp);

    /**
     * 暂停
     */
    void onPause(MediaPlayer mp);

    /**
     * 开始或继续播放（每次进入播放状态都会回调）
     */
    void onResume(MediaPlayer mp);

    /**
     * 准备完成，可以取得时长
     */
    void onPrepare(MediaPlayer mp);

    void onCompletion(MediaPlayer mp);

    void onError(MediaPlayer mp);

    /**
     * @param errorCode SimpleMusicPlayer.ERROR_* 或 MediaPlayer 的 what
     * @param arg1      MediaPlayer 的 extra
     * @param arg2      出错时的播放位置（毫秒）
     */
    void callBackError(int errorCode, int arg1, int arg2);
}
