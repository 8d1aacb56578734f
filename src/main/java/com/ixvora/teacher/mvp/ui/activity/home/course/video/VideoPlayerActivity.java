/*
 * Hosts one of two screens in the fl_content container, chosen by the "from" extra: a full-screen
 * landscape player for a single video, or a list fragment for a lesson code. initData reads every
 * extra first and then makes the choice, so the fragments get their values before being committed.
 * A value other than "SINGLE" or "PLAYBACK" adds no fragment. Back presses follow the same choice:
 * in PLAYBACK mode the list fragment may handle the press before the activity finishes. Dagger
 * injects the presenter through setupActivityComponent.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerVideoPlayerComponent;
import com.ixvora.teacher.di.module.VideoPlayerModule;
import com.ixvora.teacher.mvp.contract.VideoPlayerContract;
import com.ixvora.teacher.mvp.presenter.VideoPlayerPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

public class VideoPlayerActivity extends BaseActivity<VideoPlayerPresenter> implements VideoPlayerContract.View {

    public static final String EXTRA_FROM = "extra_from";//SINGLE直接播放视频   PLAYBACK查看播放列表
    /**
     * Read only in PLAYBACK mode, where it is passed to the list fragment as the lesson code.
     */
    public static final String EXTRA_CODE = "extra_code";
    /**
     * This extra and the two below are used only in SINGLE mode, where they are handed to the
     * player fragment.
     */
    public static final String EXTRA_COVER_URL = "extra_cover_url";
    public static final String EXTRA_VIDEO_URL = "extra_video_url";
    public static final String EXTRA_VIDEO_NAME = "extra_video_name";

    private String from;
    private String targetCode;

    //点击播放视频
    private String coverUrl;
    private String videoUrl;
    private String videoName;
    /**
     * Set only by showLiveList, so it is non-null exactly when from is "PLAYBACK"; onBackPressed
     * relies on that pairing.
     */
    private LiveListFragment mPlaybackFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoPlayerComponent.builder()
                .appComponent(appComponent)
                .videoPlayerModule(new VideoPlayerModule(this)).build().inject(this);
    }


    /**
     * Uses the base class's immersion bar: transparent, full-screen bars with the navigation bar
     * disabled; initStatusBarColor routes here instead of a colored status bar.
     */
    public void useTransparentStatusBar(){
        mImmersionBar.transparentBar()
                .fullScreen(true)
                .navigationBarEnable(false)
                .navigationBarColor(R.color.common_navigation_bar_color)
                .init();
    }


    @Override
    public void initStatusBarColor() {
        useTransparentStatusBar();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_player;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        from = getIntent().getStringExtra(EXTRA_FROM);
        targetCode = getIntent().getStringExtra(EXTRA_CODE);
        coverUrl = getIntent().getStringExtra(EXTRA_COVER_URL);
        videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        videoName = getIntent().getStringExtra(EXTRA_VIDEO_NAME);
        // Comparing against the literal keeps a missing extra (null from) from throwing; it then
        // matches neither branch.
        if("SINGLE".equals(from)){//直接播放
            showVideoPlay();
        }else if("PLAYBACK".equals(from)){
            showLiveList();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int flag, int type, int code) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void showVideoPlay(){
        //强制为横屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The setters run before commit, so the fragment already holds the URL, name and cover
        // when its own initData reads them.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.newInstance();
        videoPlayerFragment.setVideoUrl(videoUrl);
        videoPlayerFragment.setVideoName(videoName);
        videoPlayerFragment.setCoverUrl(coverUrl);
        transaction.replace(R.id.fl_content, videoPlayerFragment).commit();
    }

    private void showLiveList(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mPlaybackFragment = LiveListFragment.newInstance();
        // The code must be set before commit for the same reason: the fragment receives it only
        // through this setter.
        mPlaybackFragment.setLessonCode(targetCode);
        transaction.replace(R.id.fl_content, mPlaybackFragment).commit();
    }

    @Override
    public void onBackPressed() {
        if("SINGLE".equals(from)){
            super.onBackPressed();
        }else if("PLAYBACK".equals(from)){
            // The list fragment returns true when it consumed the press, for example by handling
            // it itself; only false lets the activity go back normally.
            if(!mPlaybackFragment.onBackPressed()){
                super.onBackPressed();
            }
        }
    }
}
