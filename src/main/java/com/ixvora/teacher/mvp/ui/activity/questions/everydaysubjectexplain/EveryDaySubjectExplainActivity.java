/*
 * Lets a teacher write an explanation for a daily question, attach up to two videos, and hand both
 * to the presenter to publish. initData reads the topic code, conversation type, target id and
 * current user id from the launching intent. It also builds a four-column grid over mVideoList.
 * That one list is used for the picker's preselection, by the adapter, by the delete subscriber
 * and by the submit path. Videos are picked through PictureSelector with request code 188, and
 * onActivityResult refreshes the grid and the add box. The presenter reports progress back through
 * updateDialogText and dismissDialog.
 */
package com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectexplain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerEveryDaySubjectExplainComponent;
import com.ixvora.teacher.di.module.EveryDaySubjectExplainModule;
import com.ixvora.teacher.mvp.contract.EveryDaySubjectExplainContract;
import com.ixvora.teacher.mvp.presenter.EveryDaySubjectExplainPresenter;
import com.ixvora.teacher.mvp.ui.adapter.questions.EveryDaySubjectAdapter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.picture.selector.config.PictureMimeType;
import com.drasato.dfub.common.picture.selector.decoration.GridSpacingItemDecoration;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 每日一题发帖提交讲解过程。
 */

public class EveryDaySubjectExplainActivity extends BaseActivity<EveryDaySubjectExplainPresenter> implements EveryDaySubjectExplainContract.View, CheckEditTextView.OnInputSizeLengthListener, BaseAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.common_title_bar_title_text)
    TextView mCommonTitleBarTitleText;
    @BindView(R.id.common_title_bar_title_commit_text)
    TextView mCommonTitleBarTitleCommitText;
    @BindView(R.id.common_title_bar_commit_layout)
    FrameLayout mCommonTitleBarCommitLayout;
    @BindView(R.id.everyday_subject_input_edittext)
    CheckEditTextView mEverydaySubjectInputEdittext;
    @BindView(R.id.everyday_subject_input_count_text)
    TextView mEverydaySubjectInputCountText;
    @BindView(R.id.everyday_subject_recycler_view)
    RecyclerView mEverydaySubjectRecyclerView;
    @BindView(R.id.everyday_subject_add_layout)
    LinearLayout mEverydaySubjectAddLayout;

    /**
     * Holds the attached videos in display order. It is created in initRecyclerView and after that
     * is only changed in place (cleared, refilled, or one item removed), never reassigned, so the
     * adapter built from it keeps seeing the same list.
     */
    private ArrayList<LocalMedia> mVideoList;
    private EveryDaySubjectAdapter mEveryDaySubjectAdapter;
    /**
     * Passed to the picker's maxSelectNum; isShowAddImg hides the add box at the same count, 2.
     */
    private int mVideoMaxCount = 2;//最多2个

    /**
     * Builds this screen's Dagger component, giving the module this activity as its view, and
     * injects into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEveryDaySubjectExplainComponent
                .builder()
                .appComponent(appComponent)
                .everyDaySubjectExplainModule(new EveryDaySubjectExplainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_every_day_subject_explain;
    }

    /**
     * These are read once from the intent extras in initData and passed unchanged to both
     * presenter calls in teacherSendExplain. A missing extra falls back to an empty string or 0.
     */
    private String mTopicCode;
    private int mConversationType;
    private String mTargetId;
    private String mCurrentUserId;
//topicCode:每日一题唯一编码号     conversationType:会话类型   targetId:会话id    currentUserId：当前会话用户id

    @Override
    public void initData(Bundle savedInstanceState) {
        mCommonTitleBarTitleText.setText("发布讲解");
        mCommonTitleBarTitleCommitText.setText("发布");
        mCommonTitleBarCommitLayout.setVisibility(View.VISIBLE);
        // The bundle is used directly, so this screen needs to be started with extras; any key
        // that is absent takes the default given here.
        Bundle bundle = getIntent().getExtras();
        mTopicCode = bundle.getString("topicCode","");
        mConversationType = bundle.getInt("conversationType",0);
        mTargetId = bundle.getString("targetId","");
        mCurrentUserId = bundle.getString("currentUserId","");
        // Registers for the edit text's length callbacks; callBack then keeps the
        // remaining-character counter up to date.
        mEverydaySubjectInputEdittext.setOnInputSizeLengthListener(this);
        initRecyclerView();
    }

    /**
     * The decoration's span count of 4 matches the layout manager's. Change animations are turned
     * off so changed items are redrawn in place without the default cross-fade.
     */
    private void initRecyclerView() {
        mVideoList = new ArrayList<>();
        ((SimpleItemAnimator) mEverydaySubjectRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is given mVideoList itself, which is why later code edits that list and then
        // calls notifyDataSetChanged.
        mEveryDaySubjectAdapter = new EveryDaySubjectAdapter(mVideoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mEverydaySubjectRecyclerView.setLayoutManager(gridLayoutManager);
        mEverydaySubjectRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 10, true));
        mEverydaySubjectRecyclerView.setHasFixedSize(true);
        mEverydaySubjectRecyclerView.setAdapter(mEveryDaySubjectAdapter);
        // Item taps arrive in onItemClick, which plays the tapped video.
        mEveryDaySubjectAdapter.setOnItemClickListener(this);
    }

    /**
     * Closes the soft keyboard first so it is not left open as the screen finishes.
     */
    @Override
    public void killMyself() {
        InputMethodUtil.getInstance().hidenKeyboard(this);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.common_title_bar_commit_layout, R.id.everyday_subject_add_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back asks for confirmation: only the positive button leaves through killMyself, and
            // the negative button just closes the dialog.
            case R.id.common_title_bar_back_layout:
                //点击放弃退出按钮
                new AlertDialog.Builder(this)
                        .setMessage("放弃发布讲解？")
                        .setPositiveButton("是", (dialog, which) -> killMyself())
                        .setNegativeButton("否", null)
                        .show();
                break;
            case R.id.common_title_bar_commit_layout:
                //点击提交
                teacherSendExplain();
                break;
            // The picker opens with mVideoList preselected and capped at mVideoMaxCount, so it
            // returns the whole new selection rather than additions. Request code 188 ties it to
            // the branch in onActivityResult. videoMaxSize is 100*1024*1024 = 104857600.
            case R.id.everyday_subject_add_layout:
                //点击视频添加框
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(mVideoMaxCount)
                        .imageSpanCount(4)
                        .selectionMedia(mVideoList)
                        .selectionMode(2)
                        .previewVideo(true)
                        .isCamera(false)
                        .videoMaxSize(100*1024*1024)
                        .imageFormat(".png")
                        .compress(true)
                        .forResult(188);
                break;
            default:
                break;
        }
    }

    /**
     * 提交文字描述和视频
     */
    private void teacherSendExplain() {
        // Text is required in every case, even when videos are attached; input made only of
        // whitespace counts as empty after trim.
        if (Check.isEmpty(mEverydaySubjectInputEdittext.getText().toString().trim())) {//没有输入任何东西时，不允许提交
            CommonUtil.makeText("您还没有输入内容");
            return;
        }else if (mVideoList.size() == 0) {//没有添加视频，直接发送文字
            showDialog("正在发布...");
            mPresenter.teacherSendExplain(mEverydaySubjectInputEdittext.getText().toString().trim(), null, mConversationType, mTargetId, mCurrentUserId, mTopicCode);
        } else {//先获取上传凭证，再发送文字和视频
            showDialog("正在上传...");
            mPresenter.getQiniuToken(mEverydaySubjectInputEdittext.getText().toString().trim(), mVideoList, mConversationType, mTargetId, mCurrentUserId, mTopicCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picks that were cancelled or failed are ignored, so the current selection stays
        // untouched.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The list is replaced rather than appended to, because the picker was seeded
                    // with the existing selection. For example, with two videos chosen and one
                    // deselected, the list ends with one item and the add box reappears.
                    mVideoList.clear();
                    mVideoList.addAll(selectList);
                    mEveryDaySubjectAdapter.notifyDataSetChanged();
                    isShowAddImg();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 当输入内容改变时的回调函数
     */
    @Override
    public void callBack(int surPlusInputCount, CharSequence s) {
        // Appending "" turns the count into a String. Passing the int directly would call the
        // setText overload that takes a string resource id.
        mEverydaySubjectInputCountText.setText(surPlusInputCount + "");
    }

    /**
     * 当输入超过最大值时的回调函数
     */
    @Override
    public void callBackError(int maxLength, int errorTips, int maxLongLength) {

    }

    /**
     * 当用户删除视频时调用
     */
    @Subscriber(tag = "every_day_subject_delete_img")
    @SuppressWarnings("unused")
    private void userDeleteImg(int position) {
        // position is the index carried by the event; after the removal the grid is redrawn and
        // the add box may show again.
        mVideoList.remove(position);
        mEveryDaySubjectAdapter.notifyDataSetChanged();
        isShowAddImg();
    }

    /**
     * 当选择了视频或删除视频时调用，根据选择的视频个数判断是否显示添加按钮
     */
    private void isShowAddImg() {
        // For example, deleting one of two videos brings the size to 1 and shows the add box
        // again; choosing a second one hides it.
        if (mVideoList.size() == 2) {//选择了两个视频，隐藏添加按钮
            mEverydaySubjectAddLayout.setVisibility(View.GONE);
        } else {//视频少于2个，显示添加按钮
            mEverydaySubjectAddLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击播放视频
     */
    @Override
    public void onItemClick(View view, int viewTyoe, Object data, int position) {
        // position indexes mVideoList directly, which lines up because the adapter was built on
        // the same list.
        PictureSelector.create(this).externalPictureVideo(mVideoList.get(position).getPath());
    }

    /**
     * Presenter callbacks: this one hides the progress dialog, and updateDialogText shows it with
     * new text during a send of several steps.
     */
    @Override
    public void dismissDialog() {
        hidenDialog();
    }

    @Override
    public void updateDialogText(String dialogText) {
        showDialog(dialogText);
    }
}
