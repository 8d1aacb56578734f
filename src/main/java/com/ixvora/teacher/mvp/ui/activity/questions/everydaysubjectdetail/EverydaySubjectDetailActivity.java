/*
 * Shows the detail of one daily topic and refreshes it on demand. initData reads the ids from the
 * intent extras, wraps the content layout in a load-state overlay, builds the three lists and asks
 * the presenter for the detail. The result comes back through callBackSuccess, which fills the
 * header, the topic image grid, the explanation list and the student answer grid, or through
 * callBackError, which shows a network error. Reload taps and a refresh event both repeat the same
 * request. The add-explain screen receives the same six extras, and a separate event opens the
 * video player.
 */
package com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.daytopic.DaytopicDetailMode;
import com.ixvora.teacher.di.component.DaggerEverydaySubjectDetailComponent;
import com.ixvora.teacher.di.module.EverydaySubjectDetailModule;
import com.ixvora.teacher.mvp.contract.EverydaySubjectDetailContract;
import com.ixvora.teacher.mvp.presenter.EverydaySubjectDetailPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectexplain.EveryDaySubjectExplainActivity;
import com.ixvora.teacher.mvp.ui.adapter.questions.EveryDaySubjectDetailAdapter;
import com.ixvora.teacher.mvp.ui.adapter.questions.EveryDaySubjectExplainAdapter;
import com.ixvora.teacher.src.widget.glide.GlideImageView;
import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.picture.selector.decoration.GridSpacingItemDecoration;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 每日一题详情界面
 */
public class EverydaySubjectDetailActivity extends BaseActivity<EverydaySubjectDetailPresenter> implements
        EverydaySubjectDetailContract.View, Callback.OnReloadListener {
    @BindView(R.id.common_title_bar_title_text)
    TextView mCommonTitleBarTitleText;
    @BindView(R.id.everyday_subject_content_layout)
    LinearLayout mEverydaySubjectContentLayout;
    @BindView(R.id.everyday_subject_teacher_photo)
    GlideImageView mEverydaySubjectTeacherPhoto;
    @BindView(R.id.everyday_subject_teacher_name)
    TextView mEverydaySubjectTeacherName;
    @BindView(R.id.everyday_subject_time)
    TextView mEverydaySubjectTime;
    @BindView(R.id.everyday_subject_daytopic_title)
    TextView mEverydaySubjectDaytopicTitle;
    @BindView(R.id.everyday_subject_add_explain_layout)
    LinearLayout mEverydaySubjectAddExplainLayout;
    @BindView(R.id.everyday_subject_daytopic_recycle)
    RecyclerView mEverydaySubjectDaytopicRecycle;
    @BindView(R.id.everyday_subject_daytopic_line)
    View mEverydaySubjectDaytopicLine;
    @BindView(R.id.everyday_subject_recycler_view)
    RecyclerView mEverydaySubjectRecyclerView;
    @BindView(R.id.everyday_subject_student_answer_time)
    TextView mEverydaySubjectStudentAnswerTime;
    @BindView(R.id.everyday_subject_answer_recycler_view)
    RecyclerView mEverydaySubjectAnswerRecyclerView;
    @BindView(R.id.everyday_subject_student_answer_layout)
    LinearLayout mEverydaySubjectStudentAnswerLayout;

    /**
     * Switches the wrapped content layout between the loading, network-error and success states;
     * created in initData before the first request so that loadDaytopicDetail can always call
     * showCallback on it.
     */
    private LoadService mLoadService;
    private String mUserId;
    private String mTopicCode;
    private String mPresenterUserId;//老师的ID
    private int mConversationType;//会话类型
    /**
     * Like the conversation type and current user id, this is read from the intent only so it can
     * be passed on unchanged to the explain screen; the request itself uses only the user id,
     * topic code and teacher id.
     */
    private String mTargetId;
    private String mCurrentUserId;
    /**
     * Each list below belongs to the adapter created with it; they are cleared and refilled in
     * place rather than replaced, so the adapter keeps pointing at the live data.
     */
    private ArrayList<DaytopicDetailMode.DayExplainInfosBean.FileUrlsBeanXX> mDayTopicList;
    private EveryDaySubjectDetailAdapter mDayTopicAdapter;
    private ArrayList<DaytopicDetailMode.DayExplainInfosBean.FileUrlsBeanXX> mStudentAnswerList;
    private EveryDaySubjectDetailAdapter mStudentAnswerAdapter;
    private ArrayList<DaytopicDetailMode.DayExplainInfosBean> mExplainList;
    private EveryDaySubjectExplainAdapter mExplainAdapter;

    /**
     * Builds the component around a module that holds this view and injects mPresenter;
     * loadDaytopicDetail calls mPresenter, so injection has to finish before initData runs.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEverydaySubjectDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .everydaySubjectDetailModule(new EverydaySubjectDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_everyday_subject_detail; //视图
    }

    /**
     * A missing key falls back to an empty string, or to 0 for the conversation type. The order
     * matters: the load service and the lists must exist before loadDaytopicDetail, because it
     * shows the loading state at once and callBackSuccess fills the lists.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mCommonTitleBarTitleText.setText("详情");
        Bundle extras = this.getIntent().getExtras();
        mUserId = extras.getString("userId", "");
        mTopicCode = extras.getString("topicCode", "");
        mPresenterUserId = extras.getString("presenterUserId", "");
        mConversationType = extras.getInt("conversationType", 0);
        mTargetId = extras.getString("targetId", "");
        mCurrentUserId = extras.getString("currentUserId", "");
        // Passing this activity as the reload listener means a tap on the error state ends up in
        // onReload.
        mLoadService = LoadSir.getDefault().register(mEverydaySubjectContentLayout, this);
        initRecyclerView();
        loadDaytopicDetail();
    }

    /**
     * Sets up two 4-column image grids that share one adapter type, one for the topic's files and
     * one for the student's answer files, plus a vertical list of explanations.
     */
    private void initRecyclerView() {
        mDayTopicList = new ArrayList<>();
        mDayTopicAdapter = new EveryDaySubjectDetailAdapter(mDayTopicList);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mEverydaySubjectDaytopicRecycle.setLayoutManager(manager);
        // The decoration gets the same span count, 4, as the layout manager, so its spacing is
        // laid out per column; the two values have to change together.
        mEverydaySubjectDaytopicRecycle.addItemDecoration(new GridSpacingItemDecoration(4,
                10, false));
        mEverydaySubjectDaytopicRecycle.setHasFixedSize(true);
        mEverydaySubjectDaytopicRecycle.setAdapter(mDayTopicAdapter);
        // Passes the tapped position with the same list the grid shows, so the preview opens on
        // the tapped image.
        mDayTopicAdapter.setOnItemClickListener((v, id, dataId, position) -> {
            externalPicturePreview(position, mDayTopicList);
        });

        mStudentAnswerList = new ArrayList<>();
        mStudentAnswerAdapter = new EveryDaySubjectDetailAdapter(mStudentAnswerList);
        GridLayoutManager answerManager = new GridLayoutManager(this, 4);
        mEverydaySubjectAnswerRecyclerView.setLayoutManager(answerManager);
        mEverydaySubjectAnswerRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                10, false));
        mEverydaySubjectAnswerRecyclerView.setHasFixedSize(true);
        mEverydaySubjectAnswerRecyclerView.setAdapter(mStudentAnswerAdapter);
        // Uses the same preview path as the topic grid, but with the student answer list, so
        // positions index into the answer files.
        mStudentAnswerAdapter.setOnItemClickListener((v, id, dataId, position) -> {
            externalPicturePreview(position, mStudentAnswerList);
        });

        mExplainList = new ArrayList<>();
        mExplainAdapter = new EveryDaySubjectExplainAdapter(mExplainList);
        mEverydaySubjectRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mEverydaySubjectRecyclerView.setNestedScrollingEnabled(false);
        mEverydaySubjectRecyclerView.setAdapter(mExplainAdapter);
    }

    /**
     * Shows the loading state and then requests the detail by user id, topic code and teacher id.
     * It runs on first load, on a reload tap and on each refresh event.
     */
    private void loadDaytopicDetail() {
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getDayTopicDetail(mUserId, mTopicCode, mPresenterUserId);
    }

    /**
     * All three codes are ignored; any failure shows the same network-error state, and a tap on it
     * retries through onReload.
     */
    @Override
    public void callBackError(int operateType, int errorType, int retCode) {
        mLoadService.showCallback(NetWorkErrorCallback.class);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Turns each file entry into a LocalMedia whose only field set is the path, taken from the
     * file URL, keeping the list order so that position still points at the same item. For
     * example, tapping the third of five images builds five medias and opens the preview at index
     * 2.
     */
    private void externalPicturePreview(int position, ArrayList<DaytopicDetailMode.DayExplainInfosBean.FileUrlsBeanXX> fileUrlsBeans) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (DaytopicDetailMode.DayExplainInfosBean.FileUrlsBeanXX fileUrlsBean : fileUrlsBeans) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(fileUrlsBean.getFileUrl());
            medias.add(localMedia);
        }
        PictureSelector.create(this).externalPicturePreview(position, medias);
    }

    /**
     * Both bound views land here. Back simply finishes. Add-explain forwards the six values under
     * the same keys initData read them from, so the explain screen can read them the same way.
     */
    @OnClick({R.id.common_title_bar_back_layout, R.id.everyday_subject_add_explain_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
            case R.id.everyday_subject_add_explain_layout: //写回应
                Intent intent = new Intent(this, EveryDaySubjectExplainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", mUserId);
                bundle.putString("topicCode", mTopicCode);
                bundle.putString("presenterUserId", mPresenterUserId);
                bundle.putInt("conversationType", mConversationType);
                bundle.putString("targetId", mTargetId);
                bundle.putString("currentUserId", mCurrentUserId);
                intent.putExtras(bundle);
                CommonUtil.startActivity(intent);
                break;
        }
    }

    @Override
    public void onReload(View v) {
        loadDaytopicDetail();
    }

    /**
     * Subscribed on the event bus by tag; the posted int is ignored and any post with this tag
     * reloads the whole detail.
     */
    @Subscriber(tag = "every_day_subject_refersh")
    private void refershData(int operateType) {
        loadDaytopicDetail();
    }

    /**
     * Calls showSuccess first to remove the overlay, then fills the views. The presenter info,
     * topic info, student answer info and their file lists are read without null checks, so the
     * model must carry all of them.
     */
    @Override
    public void callBackSuccess(DaytopicDetailMode daytopicDetailMode) {
        mLoadService.showSuccess();
        mEverydaySubjectTeacherPhoto.loadCircleImage(daytopicDetailMode.getPresenterInfo().getPhoto(),
                R.drawable.ic_default_loading_user_head_img);
        mEverydaySubjectTeacherName.setText(daytopicDetailMode.getPresenterInfo().getUserName());
        mEverydaySubjectTime.setText(daytopicDetailMode.getDayTopicInfo().getReleaseTime());
        mEverydaySubjectDaytopicTitle.setText(daytopicDetailMode.getDayTopicInfo().getContent());
        // The add-explain entry is shown only when the topic info reports isMe; otherwise it is
        // removed from the layout with GONE.
        if (daytopicDetailMode.getDayTopicInfo().isMe()) {
            mEverydaySubjectAddExplainLayout.setVisibility(View.VISIBLE);
        } else {
            mEverydaySubjectAddExplainLayout.setVisibility(View.GONE);
        }

        // With no topic files, the grid is hidden and the divider line is shown in its place. With
        // files, the grid is shown, the line is hidden and the list is refilled.
        if (daytopicDetailMode.getDayTopicInfo().getFileUrls().size() == 0) {
            mEverydaySubjectDaytopicRecycle.setVisibility(View.GONE);
            mEverydaySubjectDaytopicLine.setVisibility(View.VISIBLE);
        } else {
            mEverydaySubjectDaytopicRecycle.setVisibility(View.VISIBLE);
            mEverydaySubjectDaytopicLine.setVisibility(View.GONE);
            // Clearing before addAll keeps a reload from appending a second copy of the same
            // files.
            mDayTopicList.clear();
            mDayTopicList.addAll(daytopicDetailMode.getDayTopicInfo().getFileUrls());
            mDayTopicAdapter.notifyDataSetChanged();
        }

        // The explanation list is replaced only when the response holds at least one explanation;
        // with none, both the list and its adapter are left as they were.
        if (daytopicDetailMode.getDayExplainInfos().size() != 0) {
            mExplainList.clear();
            mExplainList.addAll(daytopicDetailMode.getDayExplainInfos());
            mExplainAdapter.notifyDataSetChanged();
        }

        // The whole student answer block is hidden when there are no answer files. Otherwise the
        // answer time is set, the block is made visible and the grid is refilled.
        if (daytopicDetailMode.getStudentAnswerInfo().getFileUrls().size() == 0) {
            mEverydaySubjectStudentAnswerLayout.setVisibility(View.GONE);
        } else {
            mStudentAnswerList.clear();
            mEverydaySubjectStudentAnswerTime.setText(daytopicDetailMode.getStudentAnswerInfo().getAnswerTime());
            mEverydaySubjectStudentAnswerLayout.setVisibility(View.VISIBLE);
            mStudentAnswerList.addAll(daytopicDetailMode.getStudentAnswerInfo().getFileUrls());
            mStudentAnswerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Event-bus handler that opens the player for the posted URL. The same URL is passed as both
     * video and cover, with an empty name and the source marked SINGLE.
     */
    @Subscriber(tag = "every_day_subject_open_video")
    private void openDayTopicVideo(String videoUrl) {
        Intent intent = new Intent(this.getActivity(), VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_video_url", videoUrl);
        bundle.putString("extra_cover_url", videoUrl);
        bundle.putString("extra_video_name", "");
        bundle.putString("extra_from", "SINGLE");
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    /**
     * Returns this activity; openDayTopicVideo uses it as the intent context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
