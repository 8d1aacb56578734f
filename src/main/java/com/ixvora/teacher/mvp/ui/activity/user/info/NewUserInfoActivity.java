/*
 * Loads a teacher's profile through the presenter and lets the user edit it: sex, school, degree,
 * subjects, introduction, tags, avatar, and two media galleries. When the user saves, it sends the
 * profile back as JSON. initData builds the adapters and requests the profile, and showUserInfo
 * fills the views and both media lists. Picked files go from onActivityResult through
 * pushToUploadQueue to the shared FileUploadManager, and the registered observer updates the
 * matching list entry as each upload moves along. The save button runs createRequestFormChecked,
 * and the presenter then answers through memSaveSuccess or diskSaveSuccess. The observer is
 * registered during setup and unregistered in onDestroy.
 */
package com.ixvora.teacher.mvp.ui.activity.user.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.tag.TagModel;
import com.ixvora.teacher.data.userinfo.FileTaskModel;
import com.ixvora.teacher.data.userinfo.LabelModel;
import com.ixvora.teacher.di.component.DaggerEditUserInfoComponent;
import com.ixvora.teacher.di.module.EditUserInfoModule;
import com.ixvora.teacher.mvp.contract.EditUserInfoContract;
import com.ixvora.teacher.mvp.presenter.EditUserInfoPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.ixvora.teacher.mvp.ui.activity.user.school.GraduateSchoolActivity;
import com.ixvora.teacher.mvp.ui.adapter.tag.EditableTagAdapter;
import com.ixvora.teacher.mvp.ui.adapter.tag.OnAddTagClickListener;
import com.ixvora.teacher.mvp.ui.adapter.user.LabelPickListAdapterX;
import com.ixvora.teacher.mvp.ui.adapter.user.OnFileClickListener;
import com.ixvora.teacher.mvp.ui.adapter.user.UserFileListAdapter;
import com.ixvora.teacher.plugins.tools.VideoUtil;
import com.ixvora.teacher.plugins.upload.FileUploadManager;
import com.ixvora.teacher.plugins.upload.task.FileUploadTask;
import com.ixvora.teacher.src.widget.loading.callback.Callback.OnReloadListener;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.ixvora.teacher.src.widget.taglayout.FlowTagLayout;
import com.ixvora.teacher.widget.dialog.input.InputDialogFragment;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.drasato.dfub.common.picture.selector.config.PictureMimeType;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureExternalPreviewActivity;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's view callbacks for the presenter, and OnReloadListener so the
 * load-status layer can ask for the profile again.
 */
public class NewUserInfoActivity extends BaseActivity<EditUserInfoPresenter>
        implements EditUserInfoContract.View, OnReloadListener {
    /**
     * Request codes keep every picker distinct, so onActivityResult can branch on them;
     * pushToUploadQueue also reuses them to choose the upload type.
     */
    private static final int PICK_SCHOOL = 0x94;//选择毕业院校
    private static final int PICK_USER_HEAD_PHOTO = 0x97;//用户头像
    @BindView(R.id.iv_user_photo)
    ImageView iv_user_photo;
    @BindView(R.id.iv_user_tag)
    ImageView ivUserTag;
    @BindView(R.id.iv_user_tag_gril)
    ImageView iv_user_tag_gril;
    @BindView(R.id.tv_biye_yuanxiao)
    TextView tvBiyeYuanxiao;
    @BindView(R.id.cb_biye)
    CheckBox cbBiye;
    @BindView(R.id.tv_xueli)
    TextView tvXueli;
    @BindView(R.id.cb_xueli)
    CheckBox cbXueli;
    @BindView(R.id.tv_xueke)
    TextView tvXueke;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.fl_user_tag_list)
    FlowTagLayout flUserTagList;
    @BindView(R.id.rv_personal_files)
    RecyclerView rv_personal_files;
    @BindView(R.id.rv_class_files)
    RecyclerView rv_class_files;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.common_title_bar_back_layout)
    FrameLayout commonTitleBarBackLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.common_title_bar_title_text)
    TextView commonTitleBarTitleText;
    @BindView(R.id.common_title_bar_title_commit_text)
    TextView commonTitleBarTitleCommitText;
    @BindView(R.id.common_title_bar_commit_layout)
    FrameLayout commonTitleBarCommitLayout;
    @BindView(R.id.common_title_bar_right_layout)
    FrameLayout commonTitleBarRightLayout;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.search_title_bar)
    RelativeLayout searchTitleBar;
    @BindView(R.id.content_scroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.iv_pull_down)
    ImageView ivPullDown;
    @BindView(R.id.fl_pull_down)
    FrameLayout flPullDown;
    /**
     * Holds only the loaded teacherName, sex and pictureDictory, plus a replacement pictureDictory
     * after an avatar upload; the save request and updateLocalInfo read name and picture from
     * here, not from the views.
     */
    private JSONObject responseJson = new JSONObject();
    private boolean needFinish = false;
    /**
     * Written by the sex toggles in onViewClicked and by showUserInfo, and sent as "sex" when
     * saving.
     */
    private String userSex = "1";
    /**
     * Stays null until showUserInfo runs or the subject dialog is confirmed; saving is refused
     * while it is null or empty.
     */
    private List<LabelModel> mGradeSubjectList;
    /**
     * Only the first entry is sent as the degree; an empty list sends an empty object.
     */
    private List<LabelModel> mEducationList;

    //个人风采片段
    private List<FileTaskModel> mPersonalFileList;
    private UserFileListAdapter mPersonalAdatper;
    /**
     * Request code for the personal gallery picker; pushToUploadQueue maps it to upload type 1.
     */
    private static final int PICK_PERSONAL_FILE = 0x100;


    //班级片段
    private List<FileTaskModel> mClassFileList;
    private UserFileListAdapter mClassAdatper;
    /**
     * Request code for the class gallery picker; pushToUploadQueue maps it to upload type 2.
     */
    private static final int PICK_CLASS_FILE = 0x101;

    /**
     * Wraps the scroll view, so loading, network-error and content states replace that whole area.
     */
    private LoadService loadService;
    private EditableTagAdapter tagAdapter;
    /**
     * Intent extra; "MINE" selects a plain back navigation, and any other value leads to the login
     * or home flows.
     */
    private String from;
    /**
     * True while the introduction is expanded; flipped by the fl_pull_down click handler.
     */
    private boolean isExplan;
    /**
     * Full introduction text; put back into tvJianjie when the user expands it.
     */
    private String introStr;

    /**
     * Builds the Dagger component with a module bound to this activity as the contract view, then
     * injects this activity's fields, including mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEditUserInfoComponent.builder().appComponent(appComponent)
                .editUserInfoModule(new EditUserInfoModule(this))
                .build().inject(this);
    }

    /**
     * Returns the layout resource used for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_user_info;
    }

    /**
     * Order matters here: the lists and adapters must exist before setCheckBoxListener attaches
     * callbacks to them, and before getUserInfo, whose showUserInfo appends into those lists.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        from = getIntent().getStringExtra("from");
        commonTitleBarTitleText.setText("基本信息");
        commonTitleBarRightLayout.setVisibility(View.VISIBLE);
        textRight.setText("保存");
        textRight.setTextSize(16);


        tagAdapter = new EditableTagAdapter();
        flUserTagList.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();
        // Registering on the scroll view lets showLoading, showError and showContent swap the
        // displayed state of that region.
        loadService = LoadSir.getDefault().register(nestedScrollView, this);
        //个人风采附件列表
        mPersonalFileList = new ArrayList<>();
        // Three-column grid; nested scrolling is turned off so the grid scrolls with the outer
        // NestedScrollView instead of on its own.
        rv_personal_files.setLayoutManager(new GridLayoutManager(this, 3));
        mPersonalAdatper = new UserFileListAdapter(mPersonalFileList);
        rv_personal_files.setHasFixedSize(true);
        rv_personal_files.setNestedScrollingEnabled(false);
        rv_personal_files.setAdapter(mPersonalAdatper);

        //班级片段附件列表
        mClassFileList = new ArrayList<>();
        rv_class_files.setLayoutManager(new GridLayoutManager(this, 3));
        mClassAdatper = new UserFileListAdapter(mClassFileList);
        rv_class_files.setNestedScrollingEnabled(false);
        rv_class_files.setHasFixedSize(true);
        rv_class_files.setAdapter(mClassAdatper);

        setCheckBoxListener();
        // The first load; the result arrives in showUserInfo, and errors arrive in showError or
        // callBackError.
        mPresenter.getUserInfo();
    }

    /**
     * Wires the tag-add callback, both gallery adapters, the upload observer and the introduction
     * expand toggle; initData calls it once.
     */
    private void setCheckBoxListener() {

        tagAdapter.setCallback(new OnAddTagClickListener() {
            @Override
            public void onAdd() {
                // Position -1 marks a tag entry; the dialog callback in showInputDialog sends -1
                // to addTag and any other position to the introduction.
                showInputDialog(-1, 6);
            }

            @Override
            public void onRemove(int position) {

            }
        });

        mPersonalAdatper.setCallback(new OnFileClickListener() {
            @Override
            public void onClick(int position) {
                // Forwards the tapped entry to previewOrPlay.
                previewOrPlay(mPersonalFileList.get(position));
            }

            @Override
            public void onRemove(int position) {
                mPersonalFileList.remove(position);
            }

            @Override
            public void onAdd() {
                // Caps come from what is already in the list: 6 images, 2 videos, 8 files in all.
                // Example: with 2 images and 1 video, up to 4 photos, 1 video and 5 files total
                // may be picked.
                int imageN = getNumber(mPersonalFileList, true);
                int videoN = getNumber(mPersonalFileList, false);
                PictureSelector.create(NewUserInfoActivity.this)
                        .openGallery(PictureMimeType.ofAll())
                        .isChoosePhotoAndVideo(true)
                        .setMaxPhotoNumber(6 - imageN)
                        .setMaxVideoNumber(2 - videoN)
                        .isZoomAnim(true)
                        .synOrAsy(true)
                        .videoMaxSecond(30)
                        .selectionMode(2)
                        .maxSelectNum(8 - mPersonalFileList.size())
                        .isCamera(false)
                        .compress(true)
                        .forResult(PICK_PERSONAL_FILE);
            }
        });

        mClassAdatper.setCallback(new OnFileClickListener() {
            @Override
            public void onClick(int position) {
                previewOrPlay(mClassFileList.get(position));
            }

            @Override
            public void onRemove(int position) {
                mClassFileList.remove(position);
            }

            @Override
            public void onAdd() {
                // Same caps as the personal gallery, counted on the class list, with the result
                // returned under PICK_CLASS_FILE.
                int imageN = getNumber(mClassFileList, true);
                int videoN = getNumber(mClassFileList, false);
                PictureSelector.create(NewUserInfoActivity.this)
                        .openGallery(PictureMimeType.ofAll())
                        .isChoosePhotoAndVideo(true)
                        .setMaxPhotoNumber(6 - imageN)
                        .setMaxVideoNumber(2 - videoN)
                        .isZoomAnim(true)
                        .synOrAsy(true)
                        .videoMaxSecond(30)
                        .selectionMode(2)
                        .maxSelectNum(8 - mClassFileList.size())
                        .isCamera(false)
                        .compress(true)
                        .forResult(PICK_CLASS_FILE);
            }
        });

        // Registered once per activity instance and paired with unregiserObserver in onDestroy.
        FileUploadManager.getInstance(CommonUtil.getAppContext()).regiserObserver(observer);


        //简介收放
        flPullDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsed shows 4 lines and expanded shows 10; expanding resets the text to
                // introStr before rotating the arrow.
                if (isExplan) {
                    tvJianjie.setMaxLines(4);
                    rotateAnimUp();
                    isExplan = false;
                } else {
                    isExplan = true;
                    tvJianjie.setMaxLines(10);
                    tvJianjie.setText(introStr);
                    rotateAnimDown();
                }
            }
        });

    }

    /**
     * Turns the arrow from -180 back to 0 degrees around its centre; used when collapsing, the
     * reverse of rotateAnimDown.
     */
    private void rotateAnimUp() {
        Animation rotatedown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);  //设置效果
        rotatedown.setFillAfter(true); //动画结束后停留在当前状态
        rotatedown.setDuration(300);   //设置动画持续时间
        rotatedown.setInterpolator(new AccelerateInterpolator());//设置插值器。
        ivPullDown.startAnimation(rotatedown);
    }

    /**
     * Turns the arrow from 0 to -180 degrees around its centre; used when expanding.
     */
    public void rotateAnimDown() {
        Animation rotateUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);  //设置效果
        rotateUp.setFillAfter(true); //动画结束后停留在当前状态
        rotateUp.setDuration(300);   //设置动画持续时间
        rotateUp.setInterpolator(new AccelerateInterpolator());//设置插值器
        ivPullDown.startAnimation(rotateUp);
    }

    /**
     * A video plays only when its server status is "SUCCESS", so videos still uploading or
     * processing ignore taps; images always open the preview, and other types do nothing.
     */
    private void previewOrPlay(FileTaskModel model) {
        String fileType = model.getFileType();
        String status = model.getSVStatus();
        if ("VIDEO".equals(fileType) && "SUCCESS".equals(status)) {
            startActionVideo(model.getVideoUrl(), model.getCoverUrl());
        } else if ("IMAGE".equals(fileType)) {
            startPreviewPhoto(model.getImageUrl());
        }
    }

    /**
     * 预览图片
     */
    private void startPreviewPhoto(String url) {
        // Wraps the URL in a one-item LocalMedia list as its path and opens the external preview
        // at position 0.
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(url);
        selectList.add(media);
        Intent intent = new Intent(getActivity(), PictureExternalPreviewActivity.class);
        intent.putExtra("media", 1);
        intent.putExtra("previewSelectList", (Serializable) selectList);
        intent.putExtra("position", 0);
        CommonUtil.startActivity(intent);
    }

    /**
     * *启动播放视频
     */
    private void startActionVideo(String videoPath, String cover) {
        // Passes the video and cover URLs as extras, with "SINGLE" as the extra_from value.
        Intent intent = new Intent();
        intent.putExtra("extra_from", "SINGLE");
        intent.putExtra("extra_video_url", videoPath);
        intent.putExtra("extra_cover_url", cover);
        intent.setClass(getActivity(), VideoPlayerActivity.class);
        startActivity(intent);
    }

    /**
     * Counts entries whose file type is exactly "IMAGE" or "VIDEO"; entries with any other type
     * count toward neither. An empty list gives 0.
     */
    private int getNumber(List<FileTaskModel> list, boolean isImage) {
        int result = 0;
        if (isImage) {
            for (FileTaskModel model : list) {
                if ("IMAGE".equals(model.getFileType())) {
                    result++;
                }
            }
        } else {
            for (FileTaskModel model : list) {
                if ("VIDEO".equals(model.getFileType())) {
                    result++;
                }
            }
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUploadManager.getInstance(CommonUtil.getAppContext()).unregiserObserver(observer);
    }

    // 上传类型：1 个人风采，2 班级片段，3 头像
    private FileUploadManager.UploadStatusListener observer = new FileUploadManager.UploadStatusListener() {

        @Override
        public void onStart(FileTaskModel model) {
            // Only the avatar upload shows a blocking dialog; onSuccess and onFailed hide it for
            // type 3.
            if (model.getType() == 3) {
                showDialog("上传中");
            }
        }

        @Override
        public void onProgress(FileTaskModel model, long progress) {
            if (model.getType() == 1) {
                // indexOf finds the entry that pushToUploadQueue added; -1 means it is no longer
                // in this list, for example after removal.
                int index = mPersonalFileList.indexOf(model);
                if (index >= 0) {
                    // The long progress value is cast to int before it is stored on the entry.
                    mPersonalFileList.get(index).setProgress((int) progress);
                    if (model.getFileType().equals("IMAGE")) {
                        mPersonalFileList.get(index).setStatus(30);
                    } else {
                        mPersonalFileList.get(index).setSVStatus("UPLOADING");
                    }
                }
                // Payload 19 is passed to the adapter with every item change from this observer.
                mPersonalAdatper.notifyItemChanged(index, 19);
            } else if (model.getType() == 2) {
                int index = mClassFileList.indexOf(model);
                if (index >= 0) {
                    mClassFileList.get(index).setProgress((int) progress);
                    if (model.getFileType().equals("IMAGE")) {
                        mClassFileList.get(index).setStatus(30);
                    } else {
                        mClassFileList.get(index).setSVStatus("UPLOADING");
                    }
                }
                mClassAdatper.notifyItemChanged(index, 19);
            }
        }

        @Override
        public void onSuccess(FileTaskModel model) {
            if (model.getType() == 1) {
                int index = mPersonalFileList.indexOf(model);
                if (index >= 0) {
                    mPersonalFileList.get(index).setProgress(100);
                    if (model.getFileType().equals("IMAGE")) {
                        mPersonalFileList.get(index).setStatus(31);
                    } else {
                        // After upload, a video waits in "PROCESSING"; previewOrPlay plays it only
                        // once a status of "SUCCESS" comes back, as supplied by showUserInfo.
                        mPersonalFileList.get(index).setSVStatus("PROCESSING");
                    }
                }
                mPersonalAdatper.notifyItemChanged(index, 19);
            } else if (model.getType() == 2) {
                int index = mClassFileList.indexOf(model);
                if (index >= 0) {
                    mClassFileList.get(index).setProgress(100);
                    if (model.getFileType().equals("IMAGE")) {
                        mClassFileList.get(index).setStatus(31);
                    } else {
                        mClassFileList.get(index).setSVStatus("PROCESSING");
                    }
                }
                mClassAdatper.notifyItemChanged(index, 19);
            } else if (model.getType() == 3) {
                // For the avatar, the new picCode and picUrl replace pictureDictory in
                // responseJson, so the next save sends them and updateLocalInfo caches the URL.
                hidenDialog();
                try {
                    JSONObject j = new JSONObject();
                    j.put("picCode", model.getCode());
                    j.put("picUrl", model.getImageUrl());
                    responseJson.put("pictureDictory", j);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Shows the local compressed file, circle-cropped, rather than loading the
                // uploaded URL.
                Glide.with(CommonUtil.getAppContext())
                        .load(model.getCompressPath())
                        .apply(new RequestOptions().circleCrop())
                        .into(iv_user_photo);
            }
        }

        @Override
        public void onFailed(FileTaskModel model) {
            if (model.getType() == 1) {
                int index = mPersonalFileList.indexOf(model);
                if (index >= 0) {
                    if (model.getFileType().equals("IMAGE")) {
                        mPersonalFileList.get(index).setStatus(32);
                    } else {
                        mPersonalFileList.get(index).setSVStatus("UPLOADING");
                        mPersonalFileList.get(index).setStatus(16);
                    }
                }
                mPersonalAdatper.notifyItemChanged(index, 19);
            } else if (model.getType() == 2) {
                int index = mClassFileList.indexOf(model);
                if (index >= 0) {
                    if (model.getFileType().equals("IMAGE")) {
                        mClassFileList.get(index).setStatus(32);
                    } else {
                        mClassFileList.get(index).setSVStatus("UPLOADING");
                        mClassFileList.get(index).setStatus(16);
                    }
                }
                mClassAdatper.notifyItemChanged(index, 19);
            } else if (model.getType() == 3) {
                // Avatar failure only hides the dialog and shows a toast; responseJson keeps its
                // previous picture.
                hidenDialog();
                CommonUtil.makeText("上传头像失败");

            }
        }
    };

    /**
     * Puts pos and type into the fragment's arguments; type 5 also pre-fills the current
     * introduction text. The callback sends any pos other than -1 to the introduction and -1 to a
     * new tag.
     */
    private void showInputDialog(int pos, int type) {
        InputDialogFragment dialogFragment = new InputDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("pos", pos);
        if (type == 5) {
            String infoStr = tvJianjie.getText().toString();
            bundle.putString("intro", infoStr);
        }
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "input");
        dialogFragment.setiCallBack((pos1, infoContent) -> {
            // Empty input adds no tag, but for the introduction it clears both the text and
            // introStr.
            if (!TextUtils.isEmpty(infoContent)) {
                if (-1 != pos1) {
                    introStr = infoContent;
                    tvJianjie.setText(infoContent);
                    // The line count is measured after setText. Example: a 6-line introduction is
                    // clamped to 4 lines with an end ellipsis, and the expand toggle is shown.
                    int line = tvJianjie.getLayout().getLineCount();
                    if (line > 4) {
                        tvJianjie.setMaxLines(4);
                        tvJianjie.setEllipsize(TextUtils.TruncateAt.END);
                        flPullDown.setVisibility(View.VISIBLE);
                    } else {
                        flPullDown.setVisibility(View.GONE);
                    }
                } else {
                    tagAdapter.addTag(new TagModel(infoContent));
                }
            } else {
                if (-1 != pos1) {
                    introStr = infoContent;
                    tvJianjie.setText("");
                }
            }
            // The dialog is dismissed on every callback path, including empty input.
            dialogFragment.dismiss();
        });
    }

    /**
     * A null intent, as when a picker returns nothing, stops processing; otherwise the request
     * code chooses the branch, and an empty or missing pick list is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) return;

        if (PICK_SCHOOL == requestCode) {
            String school = intent.getStringExtra("school");
            if (TextUtils.isEmpty(school)) return;
            tvBiyeYuanxiao.setText(school);
        } else if (PICK_USER_HEAD_PHOTO == requestCode) {
            // The raw cast lets the selector's result list be passed to pushToUploadQueue.
            ArrayList<LocalMedia> list = (ArrayList) PictureSelector.obtainMultipleResult(intent);
            if (list == null || list.size() == 0) return;
            pushToUploadQueue(list, PICK_USER_HEAD_PHOTO);
        } else if (PICK_PERSONAL_FILE == requestCode) {
            ArrayList<LocalMedia> list = (ArrayList) PictureSelector.obtainMultipleResult(intent);
            if (list == null || list.size() == 0) return;
            pushToUploadQueue(list, PICK_PERSONAL_FILE);
        } else if (PICK_CLASS_FILE == requestCode) {
            ArrayList<LocalMedia> list = (ArrayList) PictureSelector.obtainMultipleResult(intent);
            if (list == null || list.size() == 0) return;
            pushToUploadQueue(list, PICK_CLASS_FILE);
        }
    }

    /**
     * The queue size is read before any task is added. If it was 0, startUpload is called after
     * queuing; otherwise it is not called again. Example: a queue of 2 plus 3 new files adds 3
     * tasks without calling startUpload.
     */
    private void pushToUploadQueue(ArrayList<LocalMedia> list, int type) {
        int size = FileUploadManager.getInstance(CommonUtil.getAppContext()).queueSize();
        for (LocalMedia localMedia : list) {
            FileTaskModel task = new FileUploadTask();
            // The return value is compared with 2 to treat the media as a video and with 1 to
            // treat it as an image.
            int fileMode = PictureMimeType.isPictureType(localMedia.getPictureType());
            if (2 == fileMode) {
                //转换为网络队列格式
                task = VideoUtil.getInstance().transformV3(localMedia);
                task.setFileType("VIDEO");
                task.setVideoPath(localMedia.getPath());
                task.setSVStatus("UPLOADING");
                task.setUserId(UserInfoManager.getInstance().getUserInfoDataMode().getUserId());
            } else if (1 == fileMode) {
                task.setFileType("IMAGE");
                task.setImagePath(localMedia.getPath());
                task.setCompressPath(localMedia.getCompressPath());
                task.setStatus(30);
            }
            //添加各自的唯一标示
            if (type == PICK_USER_HEAD_PHOTO) {
                task.setType(3);
            } else if (type == PICK_PERSONAL_FILE) {
                task.setType(1);
                mPersonalFileList.add(task);
                mPersonalAdatper.notifyItemRangeChanged(0, mPersonalFileList.size(), 19);
            } else if (type == PICK_CLASS_FILE) {
                task.setType(2);
                mClassFileList.add(task);
                mClassAdatper.notifyItemRangeChanged(0, mClassFileList.size(), 19);
            }
            FileUploadManager.getInstance(CommonUtil.getAppContext()).addUploadQueue(task);
        }
        if (size == 0) {
            FileUploadManager.getInstance(CommonUtil.getAppContext()).startUpload();
        }
    }

    /**
     * Handles the title bar, the sex toggles, the pickers and the introduction. Other bound ids
     * fall through to the default case.
     */
    @OnClick({R.id.common_title_bar_back_layout, R.id.common_title_bar_right_layout, R.id.iv_user_photo,
            R.id.iv_user_tag_gril, R.id.iv_user_tag, R.id.tv_biye_yuanxiao, R.id.tv_xueli, R.id.tv_xueke,
            R.id.tv_jianjie, R.id.fl_user_tag_list, R.id.rv_personal_files})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                // From "MINE" the user simply goes back; from elsewhere the user must confirm, and
                // confirming leads to the login screen.
                if ("MINE".equals(from)) {
                    onBackPressed();
                } else {
                    showConfirmDialog();
                }
                break;
            case R.id.common_title_bar_right_layout://提交信息
                createRequestFormChecked();
                break;
            case R.id.iv_user_tag_gril://选择女
                // Tapping the sex that is already selected does nothing; otherwise both icons swap
                // and userSex changes.
                if (userSex.equals("0")) break;
                ivUserTag.setImageResource(R.drawable.icon_boy_unckeck);
                iv_user_tag_gril.setImageResource(R.drawable.user_female_icon);
                userSex = "0";
                break;
            case R.id.iv_user_tag://选择男
                if (userSex.equals("1")) break;
                ivUserTag.setImageResource(R.drawable.user_male_icon);
                iv_user_tag_gril.setImageResource(R.drawable.icon_gril_unckeck);
                userSex = "1";
                break;
            case R.id.tv_biye_yuanxiao://选择院校
                startActivityForResult(new Intent(this, GraduateSchoolActivity.class), PICK_SCHOOL);
                break;
            case R.id.tv_xueli://选择教师学历
                // The second argument, 2 for degree and 6 for subjects, matches the type values
                // that showLabelDialog branches on.
                mPresenter.getDiplomasList(1, 2);
                break;
            case R.id.tv_xueke://选择学科
                mPresenter.getGradeSubjectList(3, 6);
                break;
            case R.id.iv_user_photo://选择头像
                // The avatar picker allows one image, enables the camera and preview, and
                // compresses files larger than the 100 minimum size.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .synOrAsy(true)
                        .minimumCompressSize(100)
                        .isZoomAnim(true)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .forResult(PICK_USER_HEAD_PHOTO);
                break;
            case R.id.tv_jianjie://选择简介
                // Position 1, which is not -1, routes the dialog result to the introduction; type
                // 5 pre-fills the current text.
                showInputDialog(1, 5);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the save request with saveType 2. Name and picture come from responseJson; everything
     * else comes from the views and lists. Checkboxes become "1" or "0". Saving stops when no
     * subject is chosen or when the upload queue is not empty.
     */
    private void createRequestFormChecked() {
        if (responseJson == null) return;
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("saveType", 2);
            requestJson.put("pictureDictory", responseJson.optJSONObject("pictureDictory"));
            requestJson.put("sex", userSex);
            requestJson.put("teacherName", responseJson.optString("teacherName"));
            requestJson.put("school", tvBiyeYuanxiao.getText().toString());
            String schoolVisibility = cbBiye.isChecked() ? "1" : "0";
            requestJson.put("schoolVisible", schoolVisibility);

            JSONObject degreeObject = new JSONObject();
            if (mEducationList != null && mEducationList.size() > 0) {
                // Only the first education entry is sent, as a code and name object.
                LabelModel model = mEducationList.get(0);
                degreeObject.put("code", model.getCode());
                degreeObject.put("name", model.getName());
            }
            requestJson.put("degree", degreeObject);
            String degreeVisibility = cbXueli.isChecked() ? "1" : "0";
            requestJson.put("degreeVisible", degreeVisibility);

            // Stops with a toast before any further fields are added, so nothing is sent without
            // subjects.
            if (mGradeSubjectList == null || mGradeSubjectList.size() == 0) {
                CommonUtil.makeText("您还没有选择教授学科");
                return;
            }
            JSONArray gradeArray = new JSONArray();
            if (mGradeSubjectList != null && mGradeSubjectList.size() > 0) {
                for (LabelModel model : mGradeSubjectList) {
                    JSONObject j = new JSONObject();
                    j.put("code", model.getCode());
                    j.put("name", model.getName());
                    gradeArray.put(j);
                }
            }
            requestJson.put("gradeSubjects", gradeArray);
            requestJson.put("introduction", tvJianjie.getText().toString());
            // Tags are sent as a plain array of names.
            List<TagModel> strings = tagAdapter.getTags();
            JSONArray tagArray = new JSONArray();
            for (TagModel tagModel : strings) {
                tagArray.put(tagModel.getName());
            }
            requestJson.put("tag", tagArray);

            // Gallery arrays are added only for non-empty lists. Entries whose type is "VIDEO"
            // send fileId as videoCode; all others send code as picCode. Example: a video with
            // fileId A and an image with code B give lifeStyleVideo [{videoCode:A}] and
            // lifeStylePicture [{picCode:B}].
            if (mPersonalFileList != null && mPersonalFileList.size() != 0) {
                JSONArray lifePic = new JSONArray();
                JSONArray lifeVideo = new JSONArray();
                for (FileTaskModel model : mPersonalFileList) {
                    if (model.getFileType().equals("VIDEO")) {
                        JSONObject j1 = new JSONObject();
                        j1.put("videoCode", model.getFileId());
                        lifeVideo.put(j1);
                    } else {
                        JSONObject j2 = new JSONObject();
                        j2.put("picCode", model.getCode());
                        lifePic.put(j2);
                    }
                }
                requestJson.put("lifeStyleVideo", lifeVideo);
                requestJson.put("lifeStylePicture", lifePic);
            }

            if (mClassFileList != null && mClassFileList.size() != 0) {
                JSONArray classPic = new JSONArray();
                JSONArray classVideo = new JSONArray();
                for (FileTaskModel model : mClassFileList) {
                    if (model.getFileType().equals("VIDEO")) {
                        JSONObject j1 = new JSONObject();
                        j1.put("videoCode", model.getFileId());
                        classVideo.put(j1);
                    } else {
                        JSONObject j2 = new JSONObject();
                        j2.put("picCode", model.getCode());
                        classPic.put(j2);
                    }
                }
                requestJson.put("segmentClassVideo", classVideo);
                requestJson.put("segmentClassPicture", classPic);
            }
            // Checked after the request is built; while any upload is still queued, a toast is
            // shown and nothing is sent.
            if (FileUploadManager.getInstance(CommonUtil.getAppContext()).queueSize() != 0) {
                ToastManager.getInstance().showToast(CommonUtil.getAppContext(), "正在上传请稍后提交");
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the request; the presenter answers through memSaveSuccess, diskSaveSuccess or
        // callBackError.
        mPresenter.saveUserInfo(2, requestJson);
    }

    /**
     * Confirming opens the login screen without saving; cancelling only closes the dialog.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage("放弃保存返回登录页面？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    CommonUtil.startActivity(LoginActivity.class);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showLoading() {
        // Replaces the scroll area with the loading view until showContent or showError runs.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override

    public void showUserInfo(JSONObject json) {
        showContent();
        //显示姓名
        tvName.setText(json.optString("teacherName"));
        //获取头像图片
        JSONObject pic = json.optJSONObject("pictureDictory");
        // No avatar is loaded when pictureDictory is missing or has an empty picUrl; otherwise
        // Glide shows a circle crop, using the default photo as placeholder and on error.
        if (pic != null) {
            String url = pic.optString("picUrl");
            if (!TextUtils.isEmpty(url)) {
                Glide.with(CommonUtil.getAppContext()).load(url)
                        .apply(new RequestOptions().circleCrop()
                                .placeholder(R.drawable.icon_user_defalt_photo)
                                .error(R.drawable.icon_user_defalt_photo))
                        .into(iv_user_photo);
            }
        }

        // A missing sex defaults to "1"; any value other than "1" selects the female icon.
        String sex = json.optString("sex", "1");
        try {
            responseJson.put("teacherName", json.optString("teacherName"));
            responseJson.put("sex", sex);
            responseJson.put("pictureDictory", pic);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("1".equals(sex)) {
            ivUserTag.setImageResource(R.drawable.user_male_icon);
            iv_user_tag_gril.setImageResource(R.drawable.icon_gril_unckeck);
        } else {
            ivUserTag.setImageResource(R.drawable.icon_boy_unckeck);
            iv_user_tag_gril.setImageResource(R.drawable.user_female_icon);
        }
        userSex = sex;
        //毕业院校
        String college = json.optString("school");
        tvBiyeYuanxiao.setText(college);
        String schoolV = json.optString("schoolVisible");
        cbBiye.setChecked("1".equals(schoolV));
        //学历
        mEducationList = new ArrayList<>();
        JSONObject eduJson = json.optJSONObject("degree");
        if (eduJson != null) {
            LabelModel model = new LabelModel();
            model.setName(eduJson.optString("name"));
            model.setCode(eduJson.optString("code"));
            mEducationList.add(model);
            tvXueli.setText(model.getName());
        }
        String degreeV = json.optString("degreeVisible");
        cbXueli.setChecked("1".equals(degreeV));
        //学科
        mGradeSubjectList = new ArrayList<>();
        JSONArray gradeArray = json.optJSONArray("gradeSubjects");
        if (gradeArray != null && gradeArray.length() != 0) {
            for (int i = 0, size = gradeArray.length(); i < size; i++) {
                JSONObject j = gradeArray.optJSONObject(i);
                LabelModel model = new LabelModel();
                model.setName(j.optString("name"));
                model.setCode(j.optString("code"));
                mGradeSubjectList.add(model);
            }
        }
        // Subject names are joined by getNameFromList, for example "Math/Physics".
        tvXueke.setText(getNameFromList(mGradeSubjectList));
        //简介
        introStr = json.optString("introduction");
        tvJianjie.setText(introStr);
        // The layout can be null before the first layout pass; then the clamp and toggle
        // visibility are left unchanged.
        Layout layout = tvJianjie.getLayout();
        if (layout != null) {
            int line = layout.getLineCount();
            if (line > 4) {
                tvJianjie.setMaxLines(4);
                tvJianjie.setEllipsize(TextUtils.TruncateAt.END);
                flPullDown.setVisibility(View.VISIBLE);
            } else {
                flPullDown.setVisibility(View.GONE);
            }
        }

        //更多信息
        JSONArray tagArray = json.optJSONArray("tag");
        if (tagArray != null && tagArray.length() != 0) {
            for (int i = 0; i < tagArray.length(); i++) {
                tagAdapter.addTag(new TagModel(tagArray.optString(i)));
            }
        }
        //个人风采视频列表
        JSONArray video = json.optJSONArray("lifeStyleVideo");
        // Server videos get status 15, progress 100, their own SV status, and fileId from
        // videoCode, so they can be saved back without uploading again.
        if (video != null && video.length() != 0) {
            for (int i = 0, size = video.length(); i < size; i++) {
                JSONObject j = video.optJSONObject(i);
                FileTaskModel model = new FileUploadTask();
                model.setType(1);
                model.setFileType("VIDEO");
                model.setStatus(15);
                model.setSVStatus(j.optString("status"));
                model.setMd5(j.optString("videoEncryptCode"));
                model.setProgress(100);
                model.setSourceContext(j.optString("sourceContext"));
                model.setFileId(j.optString("videoCode"));
                model.setCoverUrl(j.optString("coverUrl"));
                model.setVideoUrl(j.optString("videoUrl"));
                model.setUploadTime(j.optLong("uploadTime"));
                mPersonalFileList.add(model);
            }
        }
        //个人风采图片列表
        JSONArray picArray = json.optJSONArray("lifeStylePicture");
        // Server images get status 31, progress 100, and code from picCode, which
        // createRequestFormChecked sends back.
        if (picArray != null && picArray.length() != 0) {
            for (int i = 0, size = picArray.length(); i < size; i++) {
                JSONObject j = picArray.optJSONObject(i);
                FileTaskModel model = new FileUploadTask();
                model.setType(1);
                model.setFileType("IMAGE");
                model.setStatus(31);
                model.setProgress(100);
                model.setImageUrl(j.optString("picUrl"));
                model.setCode(j.optString("picCode"));
                model.setUploadTime(j.optLong("uploadTime"));
                mPersonalFileList.add(model);
            }
        }

        // Personal files sort by upload time, oldest first. The comparator compares the long
        // values directly.
        Collections.sort(mPersonalFileList, (o1, o2) -> Long.compare(o1.getUploadTime(), o2.getUploadTime()));
        // Refreshes the whole grid once, after all personal entries are added and sorted.
        mPersonalAdatper.notifyDataSetChanged();

        //班级片段视频列表
        JSONArray c_video = json.optJSONArray("segmentClassVideo");
        if (c_video != null && c_video.length() != 0) {
            for (int i = 0, size = c_video.length(); i < size; i++) {
                JSONObject j = c_video.optJSONObject(i);
                FileTaskModel model = new FileUploadTask();
                model.setType(2);
                model.setFileType("VIDEO");
                model.setStatus(15);
                model.setProgress(100);
                model.setSourceContext(j.optString("sourceContext"));
                model.setMd5(j.optString("videoEncryptCode"));
                model.setSVStatus(j.optString("status"));
                model.setFileId(j.optString("videoCode"));
                model.setCoverUrl(j.optString("coverUrl"));
                model.setVideoUrl(j.optString("videoUrl"));
                model.setUploadTime(j.optLong("uploadTime"));
                mClassFileList.add(model);
            }
        }
        //班级片段图片列表
        JSONArray c_picArray = json.optJSONArray("segmentClassPicture");
        if (c_picArray != null && c_picArray.length() != 0) {
            for (int i = 0, size = c_picArray.length(); i < size; i++) {
                JSONObject j = c_picArray.optJSONObject(i);
                FileTaskModel model = new FileUploadTask();
                model.setType(2);
                model.setFileType("IMAGE");
                model.setStatus(31);
                model.setProgress(100);
                model.setImageUrl(j.optString("picUrl"));
                model.setCode(j.optString("picCode"));
                mClassFileList.add(model);
            }
        }
        // The class list is sorted by upload time in descending order, newest first.
        Collections.sort(mClassFileList, (o1, o2) -> Long.compare(o2.getUploadTime(), o1.getUploadTime()));
        mClassAdatper.notifyDataSetChanged();
    }


    /**
     * Hides the loading or error view and shows the scroll content.
     */
    private void showContent() {
        loadService.showSuccess();
    }


    /**
     * Returns null for a null list and "" for an empty one; otherwise joins names with "/" and no
     * trailing separator. Example: Math and Physics give "Math/Physics".
     */
    private String getNameFromList(List<LabelModel> list) {
        StringBuilder name = new StringBuilder();
        if (list == null) return null;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LabelModel model = list.get(i);
            if (i == size - 1) {
                name.append(model.getName());
            } else {
                name.append(model.getName());
                name.append("/");
            }
        }
        return name.toString();
    }

    @Override
    public void memSaveSuccess() {
        CommonUtil.makeText("保存成功");
        if (needFinish) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        updateLocalInfo();
    }

    /**
     * 更新本地头像
     */
    private void updateLocalInfo() {
        JSONObject pic = responseJson.optJSONObject("pictureDictory");
        if (pic != null) {
            String url = pic.optString("picUrl");
            UserInfoManager.getInstance().getUserInfoDataMode().setPhoto(url);
            UserInfoManager.getInstance().updateData();
        }
    }

    @Override
    public void diskSaveSuccess() {
        //更新UI
        if ("MINE".equals(from)) {
            onBackPressed();
        } else {
            CommonUtil.obtainAppComponentFromContext(this).appManager().killAll();
            CommonUtil.startActivity(HomeIndexActivity.class);
        }
        updateLocalInfo();
        // userSex holds either "0"/"1" from the toggles or the server's sex string. Only "1" is
        // male, as the icons on this screen show, so an empty or other value is stored as 0.
        SharedPreferencesUtil.getInstance().saveUserSex("1".equals(userSex) ? 1 : 0);
        CommonUtil.makeText("保存成功");
    }

    @Override
    public void showError() {
        loadService.showCallback(NetWorkErrorCallback.class);
    }

    @Override
    public void showLabelList(int from, int type, List<LabelModel> list) {
        String str = tvXueli.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            for (LabelModel model : list) {
                if (str.equals(model.getName())) {
                    model.setCheck(true);
                } else {
                    model.setCheck(false);
                }
            }
        }
        showLabelDialog(type, list);
    }

    @Override
    public void showGradeSubjectList(int from, int type, List<LabelModel> list) {
        String str = tvXueke.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            for (LabelModel model : list) {
                String label = model.getName();
                if (!TextUtils.isEmpty(label)) {
                    if (str.contains(label)) {
                        model.setCheck(true);
                    } else {
                        model.setCheck(false);
                    }
                }
            }
        }
        showLabelDialog(type, list);
    }

    /**
     * Opens a bottom sheet with a 3-column picker. Type 2 sets degree mode 35; type 6 sets subject
     * mode 34 and lets rows with empty names span all 3 columns. Confirming stores the checked
     * items and shows their joined names.
     */
    private void showLabelDialog(int type, List<LabelModel> list) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View customView = factory.inflate(R.layout.dialog_education_choose_layout, null);

        RecyclerView recyclerView = customView.findViewById(R.id.rv_label_list);
        FrameLayout closeLayout = customView.findViewById(R.id.fl_close);
        TextView commitText = customView.findViewById(R.id.tv_confirm);
        TextView dialogTitleText = customView.findViewById(R.id.tv_title);

        LabelPickListAdapterX adapter = new LabelPickListAdapterX(list);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        if (type == 2) {
            dialogTitleText.setText("学历");
            adapter.setMode(35);
        } else if (type == 6) {
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (TextUtils.isEmpty(list.get(position).getName())) {
                        return 3;
                    }
                    return 1;
                }
            });
            dialogTitleText.setText("教授学科");
            adapter.setMode(34);
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        bottomSheetDialog.setContentView(customView);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
        // Closing only dismisses the sheet; the stored selection and the text are unchanged.
        closeLayout.setOnClickListener(v -> {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        });
        commitText.setOnClickListener(v -> {
            List<LabelModel> strings = new ArrayList<>();
            // Collects checked items in list order; with none checked, the chosen list becomes
            // empty and the text becomes "".
            for (LabelModel model : list) {
                if (model.isCheck()) {
                    strings.add(model);
                }
            }
            String str = getNameFromList(strings);
            if (type == 2) {
                mEducationList = strings;
                tvXueli.setText(str);
            } else if (type == 6) {
                mGradeSubjectList = strings;
                tvXueke.setText(str);
            }
            bottomSheetDialog.dismiss();
        });
    }

    @Override
    public void callBackError(int from, int type, int res) {
        CommonUtil.makeText(res);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onReload(View v) {
        mPresenter.getUserInfo();
    }

    @Override
    public Activity getActivity() {
        return NewUserInfoActivity.this;
    }
}
