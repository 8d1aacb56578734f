/*
 * Shows one lesson's list of video segments and plays the chosen one in an embedded player.
 * initData sets up the player and asks the presenter for the list. The presenter then calls
 * showLoading, showError, showEmpty or showVideoList, and each of these shows exactly one of four
 * panels. The first segment is loaded without playing, and tapping a row turns on autoplay and
 * loads that row. Player callbacks keep the adapter's highlighted row in step with
 * currentPosition. The request reads lessonCode inside initData, so setLessonCode has to be called
 * before then for a code to be sent.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.video;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ixvora.teacher.mvp.ui.adapter.video.LiveVideoListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.video.OnLiveVideoClickListener;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.ixleria.mediaplayer.IMediaPlayer;

/**
 * des: 直播课列表.
 */
public class LiveListFragment extends BaseFragment<VideoPlayerPresenter> implements VideoPlayerContract.LLView, VideoViewCallback {
    /**
     * No arguments are passed here; the lesson code is supplied afterwards through setLessonCode.
     */
    public static LiveListFragment newInstance() {
        return new LiveListFragment();
    }

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rv_live_video_list)
    RecyclerView rv_live_video_list;
    @BindView(R.id.uvv_videoview)
    UniversalVideoView uvv_videoview;
    @BindView(R.id.uvv_controller)
    UniversalMediaController uvv_controller;
    @BindView(R.id.tv_video_part)
    TextView tv_video_part;

    /**
     * 课程编码.
     */
    private String lessonCode;
    /**
     * 当前播放位置.
     */
    private int currentPosition = 0;
    /**
     * 列表的数据.
     */
    private List<JSONObject> mList = new ArrayList<>();
    /**
     * 适配器.
     */
    private LiveVideoListAdapter adapter;

    /**
     * Builds the Dagger component with a module that receives this fragment as the view. inject
     * then fills mPresenter, which loadLearnInfo depends on.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerVideoPlayerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .videoPlayerModule(new VideoPlayerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_list, container, false);
    }

    /**
     * The controller, host activity and callback are attached before the list is loaded, so the
     * first loadVideo finds a fully configured player. With auto start off, that first segment
     * waits for the user.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 设置控制器
        uvv_videoview.setMediaController(uvv_controller);
        // 设置上下文
        uvv_videoview.setActivity(getActivity());
        // 设置回调
        uvv_videoview.setVideoViewCallback(this);
        // 禁止默认自动播放
        uvv_videoview.setAutoStart(false);
        // 加载视频列表
        loadLearnInfo();
    }

    /**
     * Returns true when the press was used to leave fullscreen, and false to let the host handle
     * it. The host activity has to call this method itself.
     */
    public boolean onBackPressed() {
        if (uvv_controller.isFullScreen()) {
            uvv_controller.setFullScreen(false);
            return true;
        }
        return false;
    }

    /**
     * start() runs on every resume, so a paused video continues when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 如果控件不为空
        if (uvv_videoview != null) {
            // 继续播放视频
            uvv_videoview.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 如果控件不为空
        if (uvv_videoview != null) {
            // 暂停播放视频
            uvv_videoview.pause();
        }
    }

    /**
     * The null check covers the case where the view bindings have already been cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 如果控件不为空
        if (uvv_videoview != null) {
            // 关闭播放器
            uvv_videoview.closePlayer();
        }
    }

    /**
     * 请求录播课列表
     */
    private void loadLearnInfo() {
        // The body carries the lesson code and a fixed resource type. A null lessonCode makes put
        // drop the "code" key instead of storing null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", getLessonCode());
            jsonObject.put("resourceType", 8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer arrives asynchronously through the view methods below, not as a return value.
        mPresenter.loadPlayBackList(jsonObject);
    }

    @Override
    public void showLoading() {
        // Each of the four state methods shows exactly one panel and hides the other three.
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
        // A new retry listener replaces the previous one on each error, and tapping the panel
        // repeats the same request.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLearnInfo();
            }
        });
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showVideoList(List<JSONObject> datas) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        // The layout manager and adapter are recreated on every call, so a reload starts from a
        // fresh adapter whose highlight is unset.
        rv_live_video_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Clearing first means a repeated load replaces the list instead of appending to it.
        mList.clear();
        mList.addAll(datas);
        adapter = new LiveVideoListAdapter(mList);
        rv_live_video_list.setAdapter(adapter);
        // Expects at least one item. autoStart is still false here, so the first segment is only
        // prepared and the part label is left unchanged.
        loadVideo(mList.get(0));
        adapter.setCallback(new OnLiveVideoClickListener() {
            @Override
            public void onItemClick(int position, JSONObject jsonObject) {
                // The label is 1-based: tapping position 2 shows "第3段".
                tv_video_part.setText(String.format("第%d段", position + 1));
                // From the first tap on, every loaded segment starts playing by itself.
                uvv_videoview.setAutoStart(true);// 自动播放
                // Set before loadVideo so that, when playback starts, onStart highlights this row.
                currentPosition = position;// 记录当前位置，用来刷新Item
                loadVideo(jsonObject);
            }
        });
    }

    /**
     * 加载视频.
     *
     * @param jsonObject
     */
    private void loadVideo(JSONObject jsonObject) {
        // optString returns an empty string for a missing key, so a missing cover or URL is simply
        // skipped.
        String coverUrl = jsonObject.optString("coverUrl");
        if (!TextUtils.isEmpty(coverUrl)) {
            // 设置预览图
            uvv_controller.setVideoPreview(coverUrl, new OnImageLoadListener() {
                @Override
                public void onRecevie(String coverUrl, ImageView mVideoPreview) {
                    // The application context ties the image load to the app rather than to this
                    // fragment's lifecycle; a failed load shows the default placeholder.
                    Glide.with(CommonUtil.getAppContext())
                            .load(coverUrl)
                            .apply(new RequestOptions().error(R.drawable.ic_default_loading_img))
                            .into(mVideoPreview);
                }
            });
        }
        // Without a resourceUrl the player keeps whatever it had loaded before.
        String playUrl = jsonObject.optString("resourceUrl");
        if (!TextUtils.isEmpty(playUrl)) {
            // 加载视频
            uvv_videoview.setVideoUri(Uri.parse(playUrl));
        }
    }

    @Override
    public void onBufferingStart(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onStart(IMediaPlayer mediaPlayer) {
        // If the adapter reports -1, no row is highlighted, so only the currentPosition row is
        // highlighted. Otherwise the old and the new row are both refreshed. The "PLAY" payload
        // lets the adapter update only the play state of a row.
        if (null != adapter) {
            int lastPosition = adapter.getCurPosition();
            if (-1 == lastPosition) {
                adapter.setCurPosition(currentPosition);
                adapter.notifyItemChanged(currentPosition, "PLAY");
            } else {
                adapter.setCurPosition(currentPosition);
                // For example, moving from row 0 to row 2 sets the highlight to 2 and redraws both
                // rows 0 and 2.
                adapter.notifyItemChanged(lastPosition, "PLAY");
                adapter.notifyItemChanged(currentPosition, "PLAY");
            }
        }
    }

    @Override
    public void onPause(IMediaPlayer mediaPlayer) {
        // Clears the highlight. currentPosition keeps the row that was playing, and only that row
        // is refreshed.
        if (null != adapter) {
            int lastPosition = currentPosition;
            adapter.setCurPosition(-1);
            adapter.notifyItemChanged(lastPosition, "PLAY");
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        // Completion is treated the same as a pause: the highlight is cleared and the row that was
        // playing is redrawn.
        if (null != adapter) {
            int lastPosition = currentPosition;
            adapter.setCurPosition(-1);
            adapter.notifyItemChanged(lastPosition, "PLAY");
        }
    }

    /**
     * Loading, error, orientation and error-code callbacks are left empty, so player failures are
     * not shown in this fragment.
     */
    @Override
    public void onLoading() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onOrientionChange(boolean isLandscape) {

    }

    @Override
    public void callBackError(int errorCode, int parm1, int parm2) {

    }

    /**
     * killMyself and setData are required by the contract but do nothing here.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Read by loadLearnInfo each time a request is made, including retries, so a later
     * setLessonCode affects the next retry.
     */
    public String getLessonCode() {
        return lessonCode;
    }

    public void setLessonCode(String lessonCode) {
        this.lessonCode = lessonCode;
    }
}
