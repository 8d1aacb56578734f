/*
 * Lets a teacher write a daily question, attach up to mImageMaxCount images from the picture
 * selector, and publish it to the conversation named in the launch extras. initData reads the
 * conversation type, target id and current user id, and sets up the title bar, the character
 * counter and a four-column image grid built on mImageList. The add button opens the selector with
 * the current images preselected. The selector's result replaces mImageList, and a delete event
 * removes one entry; after either change the add button's visibility is checked again. Publishing
 * checks the text and then sends the text alone, or asks the presenter to upload the images first.
 * Progress is shown in a dialog that is changed through updateDialogText and closed through
 * dismissDialog.
 */
package com.ixvora.teacher.mvp.ui.activity.questions.everydaysubject;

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
import com.ixvora.teacher.di.component.DaggerEverydaySubjectComponent;
import com.ixvora.teacher.di.module.EverydaySubjectModule;
import com.ixvora.teacher.mvp.contract.EverydaySubjectContract;
import com.ixvora.teacher.mvp.presenter.EverydaySubjectPresenter;
import com.ixvora.teacher.mvp.ui.adapter.questions.EveryDaySubjectAdapter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.picture.selector.config.PictureMimeType;
import com.drasato.dfub.common.picture.selector.decoration.GridSpacingItemDecoration;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class EverydaySubjectActivity extends BaseActivity<EverydaySubjectPresenter> implements EverydaySubjectContract.View , CheckEditTextView.OnInputSizeLengthListener, BaseAdapter.OnRecyclerViewItemClickListener{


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

    //要选择的最大照片数量
    private int mImageMaxCount = 6;
    /**
     * Created in initData and never reassigned afterwards; it is only changed in place with clear,
     * addAll and remove, and the same instance goes to the adapter, the selector and the
     * presenter.
     */
    private ArrayList<LocalMedia> mImageList;
    private EveryDaySubjectAdapter mEveryDaySubjectAdapter;
    /**
     * Read from the launch extras and passed unchanged on every publish.
     */
    private int mConversationType;
    private String mTargetId;
    private String mCurrentUserId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEverydaySubjectComponent
                .builder()
                .appComponent(appComponent)
                .everydaySubjectModule(new EverydaySubjectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_everyday_subject;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化图片集合
        mImageList = new ArrayList<>();
        // 设置 标题栏内容
        mCommonTitleBarTitleText.setText("每日一题");
        // 让发布按钮 显示 并且设置文本
        mCommonTitleBarTitleCommitText.setText("发布");
        mCommonTitleBarCommitLayout.setVisibility(View.VISIBLE);
        // 获取 用户 会话 和 targetId 的 参数
        Bundle bundle = getIntent().getExtras();
        // Missing keys fall back to 0 or an empty string instead of failing.
        mConversationType = bundle.getInt("conversationType", 0);
        mTargetId = bundle.getString("targetId", "");
        mCurrentUserId = bundle.getString("currentUserId","");
        // 设置 edittext 输入文本 的监听事件
        mEverydaySubjectInputEdittext.setOnInputSizeLengthListener(this);
        // 初始化 RecyclerView
        initRecyclerView();
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // 防止 闪烁问题 更新不会执行
        ((SimpleItemAnimator) mEverydaySubjectRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //实例化适配器
        mEveryDaySubjectAdapter = new EveryDaySubjectAdapter(mImageList);
        // RecyclerView 布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mEverydaySubjectRecyclerView.setLayoutManager(gridLayoutManager);
        // RecyclerView 添加边距
        mEverydaySubjectRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 10, true));
        // Tells RecyclerView that adapter changes do not change its own size, so item updates do
        // not ask its parent for a new layout.
        mEverydaySubjectRecyclerView.setHasFixedSize(true);
        // RecyclerView 设置适配器
        mEverydaySubjectRecyclerView.setAdapter(mEveryDaySubjectAdapter);
        // RecyclerView 设置点击监听事件
        mEveryDaySubjectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void killMyself() {
        // Hides the keyboard before finishing so it does not stay open over the previous screen.
        InputMethodUtil.getInstance().hidenKeyboard(this);
        finish();
    }


    @OnClick({R.id.common_title_bar_back_layout, R.id.common_title_bar_commit_layout, R.id.everyday_subject_add_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                // Back leaves only after the user confirms; the negative button has no listener
                // and only closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("放弃布置作业？")
                        .setPositiveButton("是", (dialog, which) -> killMyself())
                        .setNegativeButton("否", null)
                        .show();
                break;
            case R.id.common_title_bar_commit_layout:
                teacherSendSubject();
                break;
            case R.id.everyday_subject_add_layout:
                //相册模式 有 3中  PictureMimeType.ofAll()全部、PictureMimeType.ofImage() 仅图片 PictureMimeType.ofVideo() 仅视频
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(mImageMaxCount)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMedia(mImageList)
                        .selectionMode(2)// 多选
                        .previewImage(false)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .imageFormat(".png")// 文件格式
                        .minimumCompressSize(100)// 小于 100kb 的图片不压缩
                        .compress(true) // 是否压缩 true or false
                        .forResult(188);//结果回调 onActivityResult code
                break;
        }
    }


    /**
     * 教师 发送 每日一题
     */
    private void teacherSendSubject() {
        // 每日一题 不能为空
        String subject = mEverydaySubjectInputEdittext.getText().toString().trim();
        // The text is trimmed first, so input made only of whitespace counts as empty and is
        // rejected with a toast.
        if (Check.isEmpty(subject)) {
            CommonUtil.makeText("您还没有输入内容");
            return;
        }
        // 如果没有选择图片 直接 把文字发给后台
        if (mImageList.size() == 0) {
            // 显示加载中
            showDialog("正在发布...");
            // Passes null in place of the image list when no images are attached.
            mPresenter.userSendDayTopic(subject, null, mConversationType, mTargetId, mCurrentUserId);
            return;
        }
        // 如果选择了 图片 先上传图片 再 把文字 和 图片信息 发给后台
        // 显示加载中
        showDialog("正在上传...");
        // Hands the text, the whole image list and the conversation details together to
        // mPresenter.getQiniuToken.
        mPresenter.getQiniuToken(subject, mImageList, mConversationType, mTargetId, mCurrentUserId);
    }

    /**
     * Edit 输入文本的时候 回调
     *
     * @param size       输入的文本个数
     * @param charSequence 输入的文本
     */
    @Override
    public void callBack(int size, CharSequence charSequence) {
        // 设置 输入的文本个数
        mEverydaySubjectInputCountText.setText(size + "");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an RESULT_OK result for request 188 is used, so a cancelled pick leaves the current
        // images as they were.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片、视频、音频选择结果回调
            ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            // Logs each selected item at error level.
            for (LocalMedia localMedia : selectList) {
                CommonLog.e(localMedia.toString());
            }
            // Clear then addAll replaces the selection as a whole. For example, with 2 images held
            // and the selector returning 3 (the 2 preselected plus 1 new), the list holds 3, not
            // 5.
            mImageList.clear();
            mImageList.addAll(selectList);
            mEveryDaySubjectAdapter.notifyDataSetChanged();
            isShowAddImg();
        }
    }

    /**
     * 接受 底层发来的消息
     *
     * @param position
     */
    @Subscriber(tag = "every_day_subject_delete_img")
    private void userDeleteImg(int position) {
        // Called by the event bus for the tag every_day_subject_delete_img, with the index of the
        // image to remove.
        mImageList.remove(position);
        mEveryDaySubjectAdapter.notifyDataSetChanged();
        isShowAddImg();
    }

    /**
     * 是否显示 图片添加按钮
     */
    private void isShowAddImg() {
        // The check uses ==, so the add button hides only at exactly mImageMaxCount (6) images;
        // with 5 it shows.
        if (mImageList.size() == mImageMaxCount) {
            mEverydaySubjectAddLayout.setVisibility(View.GONE);
        } else {
            mEverydaySubjectAddLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(int error_code, int error_type, int data) {

    }

    /**
     * RecyclerView 的 Item 条目点击 可实现预览图片
     *
     * @param view
     * @param type
     * @param data
     * @param position
     */
    @Override
    public void onItemClick(View view, int type, Object data, int position) {
        // 预览图片
        externalPicturePreview(position, mImageList);
    }

    /**
     * 预览图片
     *
     * @param position
     * @param mediaList
     */
    private void externalPicturePreview(int position, ArrayList<LocalMedia> mediaList) {
        PictureSelector.create(this).externalPicturePreview(position, mediaList);
    }

    /**
     * 隐藏 加载中
     */
    @Override
    public void dismissDialog() {
        hidenDialog();
    }

    /**
     * 更新 加载中 文本
     *
     * @param text
     */
    @Override
    public void updateDialogText(String text) {
        // Calls showDialog again with the new text.
        showDialog(text);
    }


    @Override
    public Activity getActivity() {
        // Returns the activity itself to satisfy the contract's getActivity.
        return this;
    }
}
