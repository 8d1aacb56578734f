/*
 * Plays one video in a UniversalVideoView with its media controller, using a URL, title and cover
 * image that the host sets through setters before the view is built. initData reads those values
 * once, attaches the controller, turns on autostart and applies each value only when it is
 * non-empty; the cover is loaded with Glide and falls back to a default drawable. Playback follows
 * the fragment lifecycle: resume starts it, pause pauses it, and view destruction closes the
 * player. The VideoViewCallback methods are all empty.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.video;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dfub.plugins.videoplayer.OnImageLoadListener;
import com.dfub.plugins.videoplayer.UniversalMediaController;
import com.dfub.plugins.videoplayer.UniversalVideoView;
import com.dfub.plugins.videoplayer.VideoViewCallback;
import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerVideoPlayerComponent;
import com.ixvora.teacher.di.module.VideoPlayerModule;
import com.ixvora.teacher.mvp.contract.VideoPlayerContract;
import com.ixvora.teacher.mvp.presenter.VideoPlayerPresenter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import org.ixleria.mediaplayer.IMediaPlayer;

public class VideoPlayerFragment extends BaseFragment<VideoPlayerPresenter> implements VideoPlayerContract.View, VideoViewCallback {

    @BindView(R.id.uvv_videoview)
    UniversalVideoView uvv_videoview;
    @BindView(R.id.uvv_controller)
    UniversalMediaController uvv_controller;

    /**
     * Empty defaults let the isEmpty checks in initData skip unset values; coverUrl starts as
     * null, which isEmpty also treats as empty.
     */
    private String videoUrl = "";
    private String videoName = "";
    private String coverUrl;

    public static VideoPlayerFragment newInstance() {
        VideoPlayerFragment mFragment = new VideoPlayerFragment();
        return mFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerVideoPlayerComponent.builder()
                .appComponent(appComponent)
                .videoPlayerModule(new VideoPlayerModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_play, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The controller is attached before the URI and the callback, so it is in place when
        // autostart begins playback.
        uvv_videoview.setMediaController(uvv_controller);
        uvv_videoview.setActivity(getActivity());
        uvv_videoview.setAutoStart(true);
        // With an empty URL no URI is set, so the view has nothing to play.
        if(!TextUtils.isEmpty(videoUrl)){
            uvv_videoview.setVideoUri(Uri.parse(videoUrl));
        }

        //设置相关事件
        uvv_videoview.setVideoViewCallback(this);
        if(!TextUtils.isEmpty(videoName)){
            uvv_controller.setTitle(videoName);
        }
        // The controller's full-screen toggle is off; the hosting activity already switches to
        // full screen and landscape before adding this fragment.
        uvv_controller.setFullScreenEnable(false);

        if(!TextUtils.isEmpty(coverUrl)){
            // The listener is called with the preview URL and the image view, and Glide fills that
            // view, using the error drawable if loading fails.
            uvv_controller.setVideoPreview(coverUrl, new OnImageLoadListener() {
                @Override
                public void onRecevie(String str, ImageView imageView) {
                    // The application context is used for Glide, so the request is not bound to
                    // this fragment's lifecycle.
                    Glide.with(CommonUtil.getAppContext())
                            .load(str)
                            .apply(new RequestOptions().error(R.drawable.ic_default_loading_img))
                            .into(imageView);
                }
            });
        }
    }

    @Override
    public void onStart(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingStart(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onOrientionChange(boolean isLandscape) {

    }

    @Override
    public void onPause(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers times when the bound views are absent, since the view binding's
        // unbind sets these fields to null.
        if (uvv_videoview != null){
            uvv_videoview.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (uvv_videoview != null){
            uvv_videoview.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is closed when the view goes away, releasing playback together with the views
        // that display it.
        if (uvv_videoview != null){
            uvv_videoview.closePlayer();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int flag, int type, int code) {

    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Takes effect only when called before initData runs; later changes are not pushed to the
     * player.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

}
