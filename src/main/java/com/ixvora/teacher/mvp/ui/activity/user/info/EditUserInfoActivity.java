/*
 * Loads a teacher profile, lets the user edit it, and sends it back as a JSON form. The profile
 * covers name, school, degree, grade and subjects, introduction, tags, and two video and two image
 * galleries. initData builds the five-row list and the four media lists, wires callbacks, then
 * asks the presenter for the profile, which arrives in showUserInfo and fills those same lists.
 * Edits come from input and label dialogs, a school-picker activity and the picture selector.
 * Picked media become tasks on the app-wide ImageUploadManager and VideoUploadManager, whose
 * listeners write progress back into the lists by equals lookup. The save button builds an
 * unvalidated form with saveType 1 and the commit button a validated one with saveType 2; both
 * refuse while either upload queue is non-empty, and the presenter answers through memSaveSuccess
 * or diskSaveSuccess.
 */
package com.ixvora.teacher.mvp.ui.activity.user.info;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.tag.TagModel;
import com.ixvora.teacher.data.userinfo.ImageTaskModel;
import com.ixvora.teacher.data.userinfo.LabelModel;
import com.ixvora.teacher.data.userinfo.UserInfoModel;
import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.ixvora.teacher.di.component.DaggerEditUserInfoComponent;
import com.ixvora.teacher.di.module.EditUserInfoModule;
import com.ixvora.teacher.mvp.contract.EditUserInfoContract;
import com.ixvora.teacher.mvp.presenter.EditUserInfoPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.ixvora.teacher.mvp.ui.activity.user.school.GraduateSchoolActivity;
import com.ixvora.teacher.mvp.ui.adapter.tag.EditableTagAdapter;
import com.ixvora.teacher.mvp.ui.adapter.tag.OnAddTagClickListener;
import com.ixvora.teacher.mvp.ui.adapter.user.OnImageClickListener;
import com.ixvora.teacher.mvp.ui.adapter.user.OnUserInfoClickListener;
import com.ixvora.teacher.mvp.ui.adapter.user.OnVideoClickListener;
import com.ixvora.teacher.mvp.ui.adapter.user.UserImageListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.user.UserInfoListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.user.UserVideoListAdapter;
import com.ixvora.teacher.plugins.tools.IDataCallBack;
import com.ixvora.teacher.plugins.tools.KPEngine;
import com.ixvora.teacher.plugins.upload.ImageUploadManager;
import com.ixvora.teacher.plugins.upload.VideoUploadManager;
import com.ixvora.teacher.plugins.upload.task.ImageUploadTask;
import com.ixvora.teacher.src.widget.divider.GridSpacesItemDecoration;
import com.ixvora.teacher.src.widget.divider.SpacesItemDecoration;
import com.ixvora.teacher.src.widget.taglayout.FlowTagLayout;
import com.ixvora.teacher.widget.dialog.ContentInputDialog;
import com.ixvora.teacher.widget.dialog.GradeSubjectListDialog;
import com.ixvora.teacher.widget.dialog.LabelListDialog;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.drasato.dfub.common.picture.selector.config.PictureMimeType;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile editor view for the presenter. All state lives in the fields below and is shared between
 * dialog callbacks, activity results and the upload listeners, so every change must keep the lists
 * and their adapters in step.
 */
@Deprecated
public class EditUserInfoActivity extends BaseActivity<EditUserInfoPresenter> implements EditUserInfoContract.View {
    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;
    @BindView(R.id.rv_user_info_list)
    RecyclerView rv_user_info_list;
    @BindView(R.id.fl_user_tag_list)
    FlowTagLayout fl_user_tag_list;
    @BindView(R.id.rv_user_life_video_list)
    RecyclerView rv_user_life_video_list;
    @BindView(R.id.rv_user_life_image_list)
    RecyclerView rv_user_life_image_list;
    @BindView(R.id.rv_user_teaching_video_list)
    RecyclerView rv_user_teaching_video_list;
    @BindView(R.id.rv_user_teaching_image_list)
    RecyclerView rv_user_teaching_image_list;
    /**
     * The scroll content, the loading panel and the error panel are shown one at a time by
     * showLoading, showError and showUserInfo.
     */
    @BindView(R.id.sv_content)
    ScrollView sv_content;
    /**
     * The save button leads to createRequestFormUnChecked and the commit button to
     * createRequestFormChecked.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;

    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.iv_user_image)
    ImageView iv_user_image;
    @BindView(R.id.iv_user_gender)
    ImageView iv_user_gender;
    /**
     * Shows mList. Its click callback reports the row position and a type, and the handler in
     * addCallback branches on that type.
     */
    private UserInfoListAdapter basicInfoAdapter;
    /**
     * Holds the personal tags. Tags are added through showInputDialog with position -1 and read
     * back by both form builders.
     */
    private EditableTagAdapter tagAdapter;
    private UserVideoListAdapter userLifeVideoAdapter;
    private UserImageListAdapter userLifeImageAdapter;
    private UserVideoListAdapter userTeachingVideoAdapter;
    private UserImageListAdapter userTeachingImageAdapter;
    // The upload observers registered in addCallback, unregistered in onDestroy.
    private VideoUploadManager.UploadStatusListener videoObserver;
    private ImageUploadManager.UploadStatusListener imageObserver;


    /**
     * Fixed basic-info rows that the rest of the class addresses by index: 0 name, 1 school, 2
     * degree, 3 grade and subject text, 4 introduction. Reordering the rows in initData would
     * break every mList.get(n) below.
     */
    private List<UserInfoModel> mList;
    /**
     * Request codes that onActivityResult uses to route results. Both video galleries share
     * PICK_VIDEO and both image galleries share PICK_PHOTO, so the flags below decide the target
     * list.
     */
    private static final int PICK_SCHOOL = 148;
    private static final int PICK_PHOTO = 149;
    private static final int PICK_VIDEO = 150;
    private static final int PICK_USER_HEAD_PHOTO = 151;

    /**
     * True when the last image pick came from the life gallery and false for the teaching gallery.
     * It is read in onActivityResult to choose the list and the task type, 1 or 2.
     */
    private boolean isPickUserImage = false;
    /**
     * Same role for videos. It is read when the video-task callback runs, not when the pick is
     * made.
     */
    private boolean isPickUserVideo = false;
    /**
     * Chosen degree labels. Only the first entry is sent. showUserInfo resets it to at most one
     * label, and showLabelDialog replaces it for type 2.
     */
    private List<LabelModel> mEducationList;
    /**
     * Chosen grade and subject labels, sent as gradeSubjects. Set by showUserInfo and by the
     * grade-subject dialog.
     */
    private List<LabelModel> mGradeSubjectList;
    private List<VideoTaskModel> mLifeVideoList;
    private List<VideoTaskModel> mTeachingVideoList;
    private List<ImageTaskModel> mLifeImageList;
    private List<ImageTaskModel> mTeachingImageList;
    /**
     * Launch extra "from". The value "MINE" makes back and commit success simply go back. Any
     * other value, including null, leads to the leave-confirm dialog and to the home screen after
     * commit.
     */
    private String from;
    /**
     * The last loaded profile JSON. Avatar uploads write pictureDictory into it, and both forms
     * copy pictureDictory, sex and teacherName from it.
     */
    private JSONObject responseJson = new JSONObject();
    /**
     * Set only by the leave-confirm dialog, so that memSaveSuccess opens the login screen after
     * the draft save. The save button clears it.
     */
    private boolean needFinish = false;


    /**
     * Without these calls the app-wide managers would keep calling back into this destroyed
     * activity and its adapters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoUploadManager.getInstance(CommonUtil.getAppContext()).unregiserObserver(videoObserver);
        ImageUploadManager.getInstance(CommonUtil.getAppContext()).unregiserObserver(imageObserver);
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_user_info;
    }

    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEditUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .editUserInfoModule(new EditUserInfoModule(this))
                .build()
                .inject(this);
    }

    /**
     * Order matters here. The lists and adapters must exist before addCallback attaches callbacks
     * to them, and before getUserInfo, whose result showUserInfo writes into mList and the media
     * lists.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        from = getIntent().getStringExtra("from");
        // The title reads "basic information".
        tv_title.setText("基本信息");

        rv_user_info_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mList = new ArrayList<>();
        // Row 0 is the name row. Rows 1 and 2 start checked, and the checked state is what both
        // forms send as schoolVisible and degreeVisible ("1" or "0").
        mList.add(new UserInfoModel(0, "姓名", false));
        UserInfoModel college = new UserInfoModel(1, "毕业院校", true);
        college.setChecked(true);
        mList.add(college);
        UserInfoModel edu = new UserInfoModel(2, "学历", true);
        edu.setChecked(true);
        mList.add(edu);
        // Row 3 is the grade and subject row and row 4 is the introduction row. A click reports
        // their types, 6 and 5, which the handler in addCallback maps to the grade-subject loader
        // and the introduction input dialog.
        mList.add(new UserInfoModel(6, "教授学科", false));
        mList.add(new UserInfoModel(5, "简介", false));
        basicInfoAdapter = new UserInfoListAdapter(mList);
        rv_user_info_list.setAdapter(basicInfoAdapter);

        tagAdapter = new EditableTagAdapter();
        fl_user_tag_list.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();

        // The adapter wraps the list object itself. Later add and remove calls on mLifeVideoList
        // followed by a notify call are what change the grid. Videos use two columns.
        rv_user_life_video_list.setLayoutManager(new GridLayoutManager(this, 2));
        mLifeVideoList = new ArrayList<>();
        userLifeVideoAdapter = new UserVideoListAdapter(mLifeVideoList);
        rv_user_life_video_list.setAdapter(userLifeVideoAdapter);
        rv_user_life_video_list.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2pix(8)));

        // Images use three columns with grid spacing. The same pattern repeats below for the
        // teaching galleries.
        rv_user_life_image_list.setLayoutManager(new GridLayoutManager(this, 3));
        mLifeImageList = new ArrayList<>();
        userLifeImageAdapter = new UserImageListAdapter(mLifeImageList);
        rv_user_life_image_list.setAdapter(userLifeImageAdapter);
        rv_user_life_image_list.addItemDecoration(new GridSpacesItemDecoration(CommonUtil.dip2pix(8)));

        rv_user_teaching_video_list.setLayoutManager(new GridLayoutManager(this, 2));
        mTeachingVideoList = new ArrayList<>();
        userTeachingVideoAdapter = new UserVideoListAdapter(mTeachingVideoList);
        rv_user_teaching_video_list.setAdapter(userTeachingVideoAdapter);
        rv_user_teaching_video_list.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2pix(8)));

        rv_user_teaching_image_list.setLayoutManager(new GridLayoutManager(this, 3));
        mTeachingImageList = new ArrayList<>();
        userTeachingImageAdapter = new UserImageListAdapter(mTeachingImageList);
        rv_user_teaching_image_list.setAdapter(userTeachingImageAdapter);
        rv_user_teaching_image_list.addItemDecoration(new GridSpacesItemDecoration(CommonUtil.dip2pix(8)));

        // Must run after the adapters are created, because it calls setCallback on each of them.
        addCallback();
        mPresenter.getUserInfo();
    }


    @Override
    public void killMyself() {

    }

    /**
     * Attaches click handlers to the avatar and to every adapter, then registers one video and one
     * image upload listener on the app-wide managers.
     */
    private void addCallback() {
        // The avatar picker allows a single image, compressed, with the camera enabled. Its result
        // comes back under PICK_USER_HEAD_PHOTO and is uploaded as a type-3 image task.
        iv_user_image.setOnClickListener(v -> PictureSelector.create(EditUserInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .synOrAsy(true)
                .minimumCompressSize(100)
                .isZoomAnim(true)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .forResult(PICK_USER_HEAD_PHOTO));
        basicInfoAdapter.setCallback(new OnUserInfoClickListener() {
            @Override
            public void onClick(int pos, int type) {
                // Type 1 opens the school activity and type 5 opens the introduction input. Types
                // 2, 3, 4 and 6 pass both the position and the type to the presenter, so the list
                // it returns can be written back into the same row.
                switch (type) {
                    case 1:
                        showSchoolList(pos, type);
                        break;
                    case 2:
                        mPresenter.getDiplomasList(pos, type);
                        break;
                    case 3:
                        mPresenter.getGradeList(pos, type);
                        break;
                    case 4:
                        mPresenter.getSubjectList(pos, type);
                        break;
                    case 5:
                        showInputDialog(pos, 5);
                        break;
                    case 6:
                        mPresenter.getGradeSubjectList(pos, type);
                        break;
                }
            }
        });
        tagAdapter.setCallback(new OnAddTagClickListener() {
            @Override
            public void onAdd() {
                // Position -1 tells showInputDialog to add a tag instead of editing a row.
                showInputDialog(-1, 6);
            }

            @Override
            public void onRemove(int pos) {

            }
        });
        userLifeVideoAdapter.setCallback(new OnVideoClickListener() {

            @Override
            public void onRemove(int pos) {
                // The removed task is also dropped from the upload queue if it is still waiting
                // there. contains and remove match the task by equals.
                VideoTaskModel remove = mLifeVideoList.remove(pos);
                if (VideoUploadManager.getInstance(CommonUtil.getAppContext()).getUploadQueue().contains(remove)) {
                    VideoUploadManager.getInstance(CommonUtil.getAppContext()).getUploadQueue().remove(remove);
                }
            }

            @Override
            public void onAdd() {
                // The flag must be set before the picker opens, because onActivityResult only sees
                // PICK_VIDEO. Single selection, at most 30 seconds, no camera.
                isPickUserVideo = true;
                PictureSelector.create(EditUserInfoActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .isZoomAnim(true)
                        .synOrAsy(true)
                        .videoMaxSecond(30)
                        .selectionMode(1)
                        .isCamera(false)
                        .compress(true)
                        .forResult(PICK_VIDEO);
            }
        });

        userTeachingVideoAdapter.setCallback(new OnVideoClickListener() {

            @Override
            public void onRemove(int pos) {
                VideoTaskModel remove = mTeachingVideoList.remove(pos);
                if (VideoUploadManager.getInstance(CommonUtil.getAppContext()).getUploadQueue().contains(remove)) {
                    VideoUploadManager.getInstance(CommonUtil.getAppContext()).getUploadQueue().remove(remove);
                }
            }

            @Override
            public void onAdd() {
                // false routes the picked video into the teaching list.
                isPickUserVideo = false;
                PictureSelector.create(EditUserInfoActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .isZoomAnim(true)
                        .synOrAsy(true)
                        .videoMaxSecond(30)
                        .selectionMode(1)
                        .isCamera(false)
                        .compress(true)
                        .forResult(PICK_VIDEO);
            }
        });
        userLifeImageAdapter.setCallback(new OnImageClickListener() {
            @Override
            public void onRemove(int pos) {
                // Only the list changes here; the image upload queue is left as is.
                mLifeImageList.remove(pos);
            }

            @Override
            public void onAdd() {
                // true routes the picked images into the life list as type-1 tasks.
                isPickUserImage = true;
                // maxSelectNum caps the gallery at six. For example, with 4 images already present
                // the picker allows 2 more, and with 6 present it gets 0.
                PictureSelector.create(EditUserInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(6 - mLifeImageList.size())
                        .synOrAsy(true)
                        .minimumCompressSize(100)
                        .isZoomAnim(true)
                        .selectionMode(2)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .forResult(PICK_PHOTO);
            }
        });

        userTeachingImageAdapter.setCallback(new OnImageClickListener() {
            @Override
            public void onRemove(int pos) {
                mTeachingImageList.remove(pos);
            }

            @Override
            public void onAdd() {
                // false routes the picked images into the teaching list as type-2 tasks.
                isPickUserImage = false;
                PictureSelector.create(EditUserInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(6 - mTeachingImageList.size())
                        .synOrAsy(true)
                        .minimumCompressSize(100)
                        .isZoomAnim(true)
                        .selectionMode(2)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .forResult(PICK_PHOTO);
            }
        });

        // Listeners are registered on app-wide upload singletons until onDestroy. A task is found
        // in its list by indexOf, that is by equals. Video type 1 updates the life list and any
        // other type updates the teaching list.
        VideoUploadManager.getInstance(CommonUtil.getAppContext()).regiserObserver(videoObserver = new VideoUploadManager.UploadStatusListener() {
            @Override
            public void onStart(VideoTaskModel task) {

            }

            // Copies the task's own progress into the matching list entry. A copy is needed
            // because the list holds its own object, found only by equals, and the adapter renders
            // from that object.
            @Override
            public void onProgress(VideoTaskModel task, long uploadByte) {
                CommonLog.e("uploading======" + uploadByte);
                if (task.getType() == 1) {
                    int p = mLifeVideoList.indexOf(task);
                    if (p >= 0) {
                        mLifeVideoList.get(p).setProgress(task.getProgress());
                    }
                    // The change payload 0x13 is passed on every refresh made by the upload
                    // listeners.
                    userLifeVideoAdapter.notifyItemChanged(p, 0x13);
                } else {
                    int p = mTeachingVideoList.indexOf(task);
                    if (p >= 0) {
                        mTeachingVideoList.get(p).setProgress(task.getProgress());
                    }
                    userTeachingVideoAdapter.notifyItemChanged(p, 0x13);
                }
            }

            // A finished upload is marked with progress 100, status 15 and SVStatus "PROCESSING",
            // the same status that showUserInfo gives to videos loaded from the server.
            @Override
            public void onSuccess(VideoTaskModel task) {
                CommonLog.e("success======" + task);
                if (task.getType() == 1) {
                    int pos = mLifeVideoList.indexOf(task);
                    if (pos >= 0) {
                        mLifeVideoList.get(pos).setProgress(100);
                        mLifeVideoList.get(pos).setStatus(15);
                        mLifeVideoList.get(pos).setSVStatus("PROCESSING");
                    }
                    userLifeVideoAdapter.notifyItemChanged(pos, 0x13);
                } else {
                    int pos = mTeachingVideoList.indexOf(task);
                    if (pos >= 0) {
                        mTeachingVideoList.get(pos).setProgress(100);
                        mTeachingVideoList.get(pos).setStatus(15);
                        mTeachingVideoList.get(pos).setSVStatus("PROCESSING");
                    }
                    userTeachingVideoAdapter.notifyItemChanged(pos, 0x13);
                }

            }

            // A failure keeps the last reported progress and sets status 16.
            @Override
            public void onFailed(VideoTaskModel task) {
                CommonLog.e("fail======" + task);
                if (task.getType() == 1) {
                    int pos = mLifeVideoList.indexOf(task);
                    if (pos >= 0) {
                        mLifeVideoList.get(pos).setProgress(task.getProgress());
                        mLifeVideoList.get(pos).setStatus(16);
                    }
                    userLifeVideoAdapter.notifyItemChanged(pos, 0x13);
                } else {
                    int pos = mTeachingVideoList.indexOf(task);
                    if (pos >= 0) {
                        mTeachingVideoList.get(pos).setProgress(task.getProgress());
                        mTeachingVideoList.get(pos).setStatus(16);
                    }
                    userTeachingVideoAdapter.notifyItemChanged(pos, 0x13);
                }

            }
        });

        // Image task types: 1 is the life gallery, 2 the teaching gallery and 3 the avatar, all
        // set in onActivityResult. Only type 3 drives the "uploading" progress dialog.
        ImageUploadManager.getInstance(CommonUtil.getAppContext()).regiserObserver(imageObserver = new ImageUploadManager.UploadStatusListener() {

            @Override
            public void onStart(ImageTaskModel task) {
                if (task.getType() == 3) {
                    showDialog("上传中");
                }
            }

            @Override
            public void onProgress(ImageTaskModel task, long uploadByte) {
                // The raw uploadByte value is cast to int and stored as the progress. Status 30 is
                // the same value that new tasks get in onActivityResult.
                if (task.getType() == 1) {
                    int pos = mLifeImageList.indexOf(task);
                    if (pos >= 0) {
                        mLifeImageList.get(pos).setProgress((int) uploadByte);
                        mLifeImageList.get(pos).setStatus(30);
                    }
                    userLifeImageAdapter.notifyItemChanged(pos, 0x13);
                } else if (task.getType() == 2) {
                    int pos = mTeachingImageList.indexOf(task);
                    if (pos >= 0) {
                        mTeachingImageList.get(pos).setProgress((int) uploadByte);
                        mTeachingImageList.get(pos).setStatus(30);
                    }
                    userTeachingImageAdapter.notifyItemChanged(pos, 0x13);
                }

            }

            // Status 31 with progress 100 matches how showUserInfo marks images loaded from the
            // server, so the adapter treats a finished upload like a stored image.
            @Override
            public void onSuccess(ImageTaskModel task) {
                if (task.getType() == 1) {
                    int pos = mLifeImageList.indexOf(task);
                    if (pos >= 0) {
                        mLifeImageList.get(pos).setProgress(100);
                        mLifeImageList.get(pos).setStatus(31);
                    }
                    userLifeImageAdapter.notifyItemChanged(pos, 0x13);
                } else if (task.getType() == 2) {
                    int pos = mTeachingImageList.indexOf(task);
                    if (pos >= 0) {
                        mTeachingImageList.get(pos).setProgress(100);
                        mTeachingImageList.get(pos).setStatus(31);
                    }
                    userTeachingImageAdapter.notifyItemChanged(pos, 0x13);
                } else if (task.getType() == 3) {
                    // The avatar code and URL are written into responseJson.pictureDictory. Both
                    // forms copy that object from there, and updateLocalInfo reads picUrl from it
                    // after a save. The local compressed file is shown right away, circle-cropped.
                    hidenDialog();
                    //头像上传成功
                    try {
                        JSONObject pictureDictory = new JSONObject();
                        pictureDictory.put("picCode", task.getCode());
                        pictureDictory.put("picUrl", task.getImageUrl());
                        responseJson.put("pictureDictory", pictureDictory);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestOptions options = new RequestOptions().circleCrop();
                    Glide.with(CommonUtil.getAppContext())
                            .load(task.getCompressPath())
                            .apply(options)
                            .into(iv_user_image);
                }

            }

            // Gallery tasks get status 32 and keep their place in the list. An avatar failure
            // closes the dialog and shows a "failed to upload avatar" toast.
            @Override
            public void onFailed(ImageTaskModel task) {
                if (task.getType() == 1) {
                    int pos = mLifeImageList.indexOf(task);
                    if (pos >= 0) {
                        mLifeImageList.get(pos).setStatus(32);
                    }
                    userLifeImageAdapter.notifyItemChanged(pos, 0x13);
                } else if (task.getType() == 2) {
                    int pos = mTeachingImageList.indexOf(task);
                    if (pos >= 0) {
                        mTeachingImageList.get(pos).setStatus(32);
                    }
                    userTeachingImageAdapter.notifyItemChanged(pos, 0x13);
                } else if (task.getType() == 3) {
                    hidenDialog();
                    CommonUtil.makeText("上传头像失败");
                }
            }

        });
    }


    /**
     * Results without an Intent are ignored whatever the request code. Routing is by request code,
     * with the pick flags choosing the gallery.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            if (PICK_SCHOOL == requestCode) {
                String schoolName = data.getStringExtra("school");
                // The school picker returns the name in the "school" extra, and it is written into
                // row 1.
                mList.get(1).setData(schoolName);
                basicInfoAdapter.notifyItemChanged(1);
            } else if (PICK_PHOTO == requestCode) {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias == null || medias.size() == 0) return;
                // The queue size is read before the new tasks are added. For example, with an
                // empty queue and 3 picks, 3 tasks are queued and startUpload runs once. With 2
                // tasks already queued, the picks are only appended.
                int queueSize = ImageUploadManager.getInstance(CommonUtil.getAppContext()).queueSize();
                for (LocalMedia media : medias) {
                    ImageTaskModel task = new ImageUploadTask();
                    task.setImagePath(media.getPath());
                    task.setCompressPath(media.getCompressPath());
                    // New tasks start with status 30, the same value the progress listener sets.
                    task.setStatus(30);
                    if (isPickUserImage) {
                        task.setType(1);
                        mLifeImageList.add(task);
                    } else {
                        task.setType(2);
                        mTeachingImageList.add(task);
                    }
                    ImageUploadManager.getInstance(CommonUtil.getAppContext()).addUploadQueue(task);
                }
                if (queueSize == 0) {
                    ImageUploadManager.getInstance(CommonUtil.getAppContext()).startUpload();
                }
                // The whole list is refreshed with the payload, so the newly appended items are
                // bound.
                if (isPickUserImage)
                    userLifeImageAdapter.notifyItemRangeChanged(0, mLifeImageList.size(), 0x13);
                else
                    userTeachingImageAdapter.notifyItemRangeChanged(0, mTeachingImageList.size(), 0x13);
            } else if (PICK_VIDEO == requestCode) {
                // Each picked video first becomes a task through KPEngine while a "processing"
                // dialog shows. The callback closes the dialog whether the task was created or
                // not.
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias == null || medias.size() == 0) return;
                for (LocalMedia media : medias) {
                    showDialog("处理中");
                    EditUserInfoActivity activity = EditUserInfoActivity.this;
                    KPEngine.getInstance(CommonUtil.getAppContext()).createIxleriaVideoTask((IDataCallBack<VideoTaskModel>) (isSuccess, code, msg, data1) -> {
                        // Only code 200 yields a usable task. It gets the current user id, the
                        // status "UPLOADING" and a type (1 for life, 2 for teaching, matching the
                        // video listener) before it is queued. Any other code shows msg as a
                        // toast.
                        if (code == 200) {
                            data1.setUserId(UserInfoManager.getInstance().getUserInfoDataMode().getUserId());
                            data1.setSVStatus("UPLOADING");
                            if (activity.isPickUserVideo) {
                                data1.setType(1);
                                activity.mLifeVideoList.add(data1);
                            } else {
                                data1.setType(2);
                                activity.mTeachingVideoList.add(data1);
                            }
                            VideoUploadManager.getInstance(CommonUtil.getAppContext()).addUploadQueue(data1);
                            // Here the size is checked after the add, so a size of 1 means this
                            // task is the only one queued and the upload has to be started.
                            if (VideoUploadManager.getInstance(CommonUtil.getAppContext()).queueSize() == 1) {
                                VideoUploadManager.getInstance(CommonUtil.getAppContext()).startUpload();
                            }
                            if (isPickUserVideo) {
                                activity.userLifeVideoAdapter.notifyDataSetChanged();
                            } else {
                                activity.userTeachingVideoAdapter.notifyDataSetChanged();
                            }
                        } else {
                            CommonUtil.makeText(msg);
                        }
                        activity.hidenDialog();
                    }, 100, media);
                }
            } else if (PICK_USER_HEAD_PHOTO == requestCode) {
                // Only the first selection is used. The avatar task gets no list entry; it shows
                // up through the type-3 branches of the image listener.
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias == null || medias.size() == 0) return;
                LocalMedia media = medias.get(0);
                ImageTaskModel task = new ImageUploadTask();
                task.setImagePath(media.getPath());
                task.setCompressPath(media.getCompressPath());
                task.setType(3);
                ImageUploadManager.getInstance(CommonUtil.getAppContext()).addUploadQueue(task);
                if (ImageUploadManager.getInstance(CommonUtil.getAppContext()).queueSize() == 1) {
                    ImageUploadManager.getInstance(CommonUtil.getAppContext()).startUpload();
                }
            }
        }
    }

    /**
     * Opens the school picker. Its answer arrives in onActivityResult under PICK_SCHOOL and always
     * goes to row 1.
     */
    private void showSchoolList(int position, int type) {
        Intent intent = new Intent(this, GraduateSchoolActivity.class);
        startActivityForResult(intent, PICK_SCHOOL);
    }

    /**
     * The parameter mList shadows the row field, which is why the callback writes through
     * EditUserInfoActivity.this.mList. For type 2, every offered label whose name equals a stored
     * degree name is pre-checked before the dialog shows.
     */
    private void showLabelDialog(final int position, final int type, List<LabelModel> mList) {
        LabelListDialog dialog = new LabelListDialog();
        dialog.setType(type);
        switch (type) {
            case 2:
                if (mEducationList != null) {
                    int size = mList.size();
                    for (LabelModel check : mEducationList) {
                        for (int j = 0; j < size; j++) {
                            if (check.getName().equals(mList.get(j).getName())) {
                                mList.get(j).setCheck(true);
                            }
                        }
                    }
                }
                break;
        }
        dialog.setmList(mList);
        dialog.setCallback(new LabelListDialog.OnLabelPickListener() {
            @Override
            public void onLabelPick(List<LabelModel> data) {
                // Only type 2 keeps the picked labels, as mEducationList. For other types the row
                // text is the only record of the choice.
                switch (type) {
                    case 2:
                        mEducationList = data;
                        break;
                }
                // The row shows the picked names joined with "/".
                EditUserInfoActivity.this.mList.get(position).setData(getNameFromList(data));
                basicInfoAdapter.notifyItemChanged(position);
            }
        });
        dialog.show(getSupportFragmentManager(), "input");
    }

    /**
     * Joins the names with "/" and no trailing separator, for example A, B, C gives "A/B/C". An
     * empty list gives "" and a null list gives null.
     */
    private String getNameFromList(List<LabelModel> mList) {
        StringBuilder sb = new StringBuilder();
        if (mList != null) {
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                LabelModel model = mList.get(i);
                if (i == size - 1) {
                    sb.append(model.getName());
                } else {
                    sb.append(model.getName());
                    sb.append("/");
                }
            }
        } else
            return null;

        return sb.toString();
    }

    /**
     * position -1 means add a tag, and any other value is the row to overwrite. Empty input
     * changes nothing and leaves the keyboard as it is.
     */
    private void showInputDialog(final int position, int type) {
        ContentInputDialog dialog = new ContentInputDialog();
        dialog.setType(type);
        dialog.setCallback(new ContentInputDialog.OnDialogDismissListener() {
            @Override
            public void onContent(String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (-1 != position) {//用于修改基本信息
                        mList.get(position).setData(content);
                        basicInfoAdapter.notifyItemChanged(position);
                    } else//用于添加个人标签
                        tagAdapter.addTag(new TagModel(content));
                    InputMethodUtil.getInstance().hidenKeyboard(EditUserInfoActivity.this);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "input");
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.tv_save, R.id.tv_commit})
    public void click(View view) {
        switch (view.getId()) {
            // Back from the profile page is a plain back. From any other entry point the user must
            // confirm, and the confirm path saves a draft and then goes to login.
            case R.id.common_title_bar_back_layout:
                //返回
                if ("MINE".equals(from)) {
                    onBackPressed();
                } else {
                    showConfirmDialog();
                }
                break;
            case R.id.tv_save:
                // Clearing the flag keeps a plain save from opening the login screen in
                // memSaveSuccess.
                needFinish = false;
                createRequestFormUnChecked();
                break;
            case R.id.tv_commit:
                createRequestFormChecked();
                break;
        }
    }

    /**
     * Builds the saveType 1 form without required fields. Each section is added only when its list
     * is non-empty, and the degree is taken from the first label only. Videos are sent as
     * videoEncryptCode (md5) plus sourceContext, and images as picCode.
     */
    private void createRequestFormUnChecked() {
        JSONObject object = new JSONObject();
        try {
            object.put("saveType", 1);
            object.put("pictureDictory", responseJson.optJSONObject("pictureDictory"));
            // optInt yields 0 when the loaded profile has no sex field.
            object.put("sex", responseJson.optInt("sex"));
            object.put("teacherName", responseJson.optString("teacherName"));
            object.put("school", mList.get(1).getData());
            object.put("schoolVisible", mList.get(1).isChecked() ? "1" : "0");
            if (mEducationList != null && mEducationList.size() != 0) {
                JSONObject edu = new JSONObject();
                LabelModel model = mEducationList.get(0);
                edu.put("code", model.getCode());
                edu.put("name", model.getName());
                object.put("degree", edu);
            }
            object.put("degreeVisible", mList.get(2).isChecked() ? "1" : "0");
            if (mGradeSubjectList != null && mGradeSubjectList.size() != 0) {
                JSONArray gradeSubjects = new JSONArray();
                for (LabelModel model : mGradeSubjectList) {
                    JSONObject temp = new JSONObject();
                    temp.put("code", model.getCode());
                    temp.put("name", model.getName());
                    gradeSubjects.put(temp);
                }
                object.put("gradeSubjects", gradeSubjects);
            }
            object.put("introduction", mList.get(4).getData());

            List<TagModel> mTagList = tagAdapter.getTags();
            if (mTagList != null && mTagList.size() != 0) {
                JSONArray tag = new JSONArray();
                for (TagModel model : mTagList) {
                    tag.put(model.getName());
                }
                object.put("tag", tag);
            }

            if (mLifeVideoList != null && mLifeVideoList.size() != 0) {
                JSONArray lifeStyleVideo = new JSONArray();
                for (VideoTaskModel model : mLifeVideoList) {
                    JSONObject temp = new JSONObject();
                    temp.put("videoEncryptCode", model.getMd5());
                    temp.put("sourceContext", model.getSourceContext());
                    lifeStyleVideo.put(temp);
                }
                object.put("lifeStyleVideo", lifeStyleVideo);
            }
            if (mLifeImageList != null && mLifeImageList.size() != 0) {
                JSONArray lifeStylePicture = new JSONArray();
                for (ImageTaskModel image : mLifeImageList) {
                    JSONObject temp = new JSONObject();
                    temp.put("picCode", image.getCode());
                    lifeStylePicture.put(temp);
                }
                object.put("lifeStylePicture", lifeStylePicture);
            }
            if (mTeachingVideoList != null && mTeachingVideoList.size() != 0) {
                JSONArray segmentClassVideo = new JSONArray();
                for (VideoTaskModel video : mTeachingVideoList) {
                    JSONObject temp = new JSONObject();
                    temp.put("videoEncryptCode", video.getMd5());
                    temp.put("sourceContext", video.getSourceContext());
                    segmentClassVideo.put(temp);
                }
                object.put("segmentClassVideo", segmentClassVideo);
            }
            if (mTeachingImageList != null && mTeachingImageList.size() != 0) {
                JSONArray segmentClassPicture = new JSONArray();
                for (ImageTaskModel image : mTeachingImageList) {
                    JSONObject temp = new JSONObject();
                    temp.put("picCode", image.getCode());
                    segmentClassPicture.put(temp);
                }
                object.put("segmentClassPicture", segmentClassPicture);
            }
            // The form is fully built before this check, but a non-empty image or video queue
            // discards it and shows a "uploading, please save later" toast. This means removed but
            // still-queued tasks also block saving.
            if (ImageUploadManager.getInstance(CommonUtil.getAppContext()).queueSize() != 0) {
                ToastManager.getInstance().showToast(CommonUtil.getAppContext(), "正在上传请稍后保存");
                return;
            }
            if (VideoUploadManager.getInstance(CommonUtil.getAppContext()).queueSize() != 0) {
                ToastManager.getInstance().showToast(CommonUtil.getAppContext(), "正在上传请稍后保存");
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached after a JSONException, with whatever was put so far.
        mPresenter.saveUserInfo(1, object);
    }


    /**
     * Builds the saveType 2 form and stops at the first missing field with a toast, in this order:
     * school, degree, grade and subjects, introduction, tags, life photos, teaching photos. Videos
     * are optional and are sent as videoCode from getFileId, unlike the unvalidated form.
     */
    private void createRequestFormChecked() {
        JSONObject object = new JSONObject();
        try {
            object.put("saveType", 2);
            object.put("pictureDictory", responseJson.optJSONObject("pictureDictory"));
            object.put("sex", responseJson.optInt("sex"));
            object.put("teacherName", responseJson.optString("teacherName"));
            String school = mList.get(1).getData();
            if (TextUtils.isEmpty(school)) {
                CommonUtil.makeText("请填写毕业院校");
                return;
            }
            object.put("school", school);
            object.put("schoolVisible", mList.get(1).isChecked() ? "1" : "0");
            JSONObject edu = new JSONObject();
            if (mEducationList == null || mEducationList.size() == 0) {
                CommonUtil.makeText("请选择学历");
                return;
            }
            LabelModel model = mEducationList.get(0);
            edu.put("code", model.getCode());
            edu.put("name", model.getName());
            object.put("degree", edu);
            object.put("degreeVisible", mList.get(2).isChecked() ? "1" : "0");
            if (mGradeSubjectList == null || mGradeSubjectList.size() == 0) {
                CommonUtil.makeText("年级学科不能为空");
                return;
            }
            JSONArray gradeSubjects = new JSONArray();
            for (LabelModel m : mGradeSubjectList) {
                JSONObject temp = new JSONObject();
                temp.put("code", m.getCode());
                temp.put("name", m.getName());
                gradeSubjects.put(temp);
            }
            object.put("gradeSubjects", gradeSubjects);

            String introduction = mList.get(4).getData();
            if (TextUtils.isEmpty(introduction)) {
                CommonUtil.makeText("个人介绍不能为空");
                return;
            }
            object.put("introduction", introduction);
            List<TagModel> mTagList = tagAdapter.getTags();
            // The tag check needs at least one tag added through the tag dialog or loaded by
            // showUserInfo.
            if (mTagList.size() == 0) {
                CommonUtil.makeText("个人标签不能为空");
                return;
            }
            JSONArray tag = new JSONArray();
            for (TagModel model1 : mTagList) {
                tag.put(model1.getName());
            }
            object.put("tag", tag);
            if (mLifeVideoList.size() != 0) {
                JSONArray lifeStyleVideo = new JSONArray();
                for (VideoTaskModel model1 : mLifeVideoList) {
                    JSONObject temp = new JSONObject();
                    temp.put("videoCode", model1.getFileId());
                    lifeStyleVideo.put(temp);
                }
                object.put("lifeStyleVideo", lifeStyleVideo);
            }
            if (mLifeImageList == null || mLifeImageList.size() == 0) {
                CommonUtil.makeText("个人照片不能为空");
                return;
            }
            JSONArray lifeStylePicture = new JSONArray();
            for (ImageTaskModel image : mLifeImageList) {
                JSONObject temp = new JSONObject();
                temp.put("picCode", image.getCode());
                lifeStylePicture.put(temp);
            }
            object.put("lifeStylePicture", lifeStylePicture);
            if (mTeachingVideoList.size() != 0) {
                JSONArray segmentClassVideo = new JSONArray();
                for (VideoTaskModel video : mTeachingVideoList) {
                    JSONObject temp = new JSONObject();
                    temp.put("videoCode", video.getFileId());
                    segmentClassVideo.put(temp);
                }
                object.put("segmentClassVideo", segmentClassVideo);
            }
            if (mTeachingImageList == null || mTeachingImageList.size() == 0) {
                CommonUtil.makeText("教学照片不能为空");
                return;
            }
            JSONArray segmentClassPicture = new JSONArray();
            for (ImageTaskModel image : mTeachingImageList) {
                JSONObject temp = new JSONObject();
                temp.put("picCode", image.getCode());
                segmentClassPicture.put(temp);
            }
            object.put("segmentClassPicture", segmentClassPicture);

            // Runs after validation, so a missing field is reported before a pending upload.
            if (ImageUploadManager.getInstance(CommonUtil.getAppContext()).queueSize() != 0) {
                ToastManager.getInstance().showToast(CommonUtil.getAppContext(), "正在上传请稍后提交");
                return;
            }
            if (VideoUploadManager.getInstance(CommonUtil.getAppContext()).queueSize() != 0) {
                ToastManager.getInstance().showToast(CommonUtil.getAppContext(), "正在上传请稍后提交");
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.saveUserInfo(2, object);
    }

    /**
     * Asks whether to leave and return to login. The "temporary save" button sets needFinish and
     * runs the unvalidated save, so the login screen opens only once memSaveSuccess is called.
     * Cancel just closes the dialog.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(this).setMessage("确定离开此页面返回登录页面吗？")
                .setPositiveButton("暂存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        needFinish = true;
                        createRequestFormUnChecked();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        sv_content.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        sv_content.setVisibility(View.GONE);
        // Tapping the error panel retries the profile request.
        ll_error.setOnClickListener(v -> mPresenter.getUserInfo());
    }

    /**
     * Fills every part of the screen from the profile JSON and keeps the JSON in responseJson for
     * the forms. The tag adapter and the media lists are appended to, not cleared.
     */
    @Override
    public void showUserInfo(JSONObject json) {
        sv_content.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        responseJson = json;
        mList.get(0).setData(json.optString("teacherName"));
        JSONObject pictureDictory = json.optJSONObject("pictureDictory");
        if (pictureDictory != null) {
            String picUrl = pictureDictory.optString("picUrl");
            if (!TextUtils.isEmpty(picUrl)) {
                Glide.with(CommonUtil.getAppContext()).load(picUrl)
                        .apply(new RequestOptions()
                                .circleCrop()
                                .placeholder(R.drawable.ic_default_loading_user_head_img)
                                .error(R.drawable.ic_default_loading_user_head_img))
                        .into(iv_user_image);
            }
        }
        // sex defaults to "1" when absent. "1" shows the male icon and any other value the female
        // icon.
        String sex = json.optString("sex", "1");
        iv_user_gender.setImageResource("1".equals(sex) ? R.drawable.user_male_icon : R.drawable.user_female_icon);
        mList.get(1).setData(json.optString("school"));
        mList.get(1).setChecked("1".equals(json.optString("schoolVisible")));
        // A new list replaces any earlier degree choice. A degree object yields exactly one label,
        // and its name becomes row 2's text.
        mEducationList = new ArrayList<>();
        JSONObject degree = json.optJSONObject("degree");
        if (degree != null) {
            LabelModel model = new LabelModel();
            model.setName(degree.optString("name"));
            model.setCode(degree.optString("code"));
            mEducationList.add(model);
            mList.get(2).setData(model.getName());
        }
        mList.get(2).setChecked("1".equals(json.optString("degreeVisible")));
        // Each grade-subject entry becomes a label. The joined names then become row 3's text,
        // which is "" when there are none.
        mGradeSubjectList = new ArrayList<>();
        JSONArray gradeSubjects = json.optJSONArray("gradeSubjects");
        if (gradeSubjects != null && gradeSubjects.length() != 0) {
            int length = gradeSubjects.length();
            for (int i = 0; i < length; i++) {
                JSONObject temp = gradeSubjects.optJSONObject(i);
                LabelModel model = new LabelModel();
                model.setName(temp.optString("name"));
                model.setCode(temp.optString("code"));
                mGradeSubjectList.add(model);
            }
        }
        mList.get(3).setData(getNameFromList(mGradeSubjectList));
        mList.get(4).setData(json.optString("introduction"));

        JSONArray tags = json.optJSONArray("tag");
        if (tags != null && tags.length() != 0) {
            for (int i = 0; i < tags.length(); i++) {
                tagAdapter.addTag(new TagModel(tags.optString(i)));
            }
        }
        // Stored videos get type 1, status 15, progress 100 and their server status as SVStatus,
        // matching what the video listener sets after a successful upload.
        JSONArray lifeStyleVideo = json.optJSONArray("lifeStyleVideo");
        if (lifeStyleVideo != null && lifeStyleVideo.length() != 0) {
            int length = lifeStyleVideo.length();
            for (int i = 0; i < length; i++) {
                JSONObject temp = lifeStyleVideo.optJSONObject(i);
                VideoTaskModel model = new VideoTaskModel();
                model.setType(1);
                model.setStatus(15);
                model.setSVStatus(temp.optString("status"));
                model.setSourceContext(temp.optString("sourceContext"));
                model.setMd5(temp.optString("videoEncryptCode"));
                model.setProgress(100);
                model.setCoverUrl(temp.optString("coverUrl"));
                model.setVideoUrl(temp.optString("videoUrl"));
                mLifeVideoList.add(model);
            }
            userLifeVideoAdapter.notifyDataSetChanged();
        }
        // Stored images get type 1, status 31 and progress 100, matching a finished upload, and
        // keep their picCode for the forms.
        JSONArray lifeStylePicture = json.optJSONArray("lifeStylePicture");
        if (lifeStylePicture != null && lifeStylePicture.length() != 0) {
            int length = lifeStylePicture.length();
            for (int i = 0; i < length; i++) {
                JSONObject temp = lifeStylePicture.optJSONObject(i);
                ImageTaskModel model = new ImageTaskModel();
                model.setType(1);
                model.setProgress(100);
                model.setStatus(31);
                model.setImageUrl(temp.optString("picUrl"));
                model.setCode(temp.optString("picCode"));
                mLifeImageList.add(model);
            }
            userLifeImageAdapter.notifyDataSetChanged();
        }

        // Filled the same way as the life videos, but into the teaching list and adapter.
        JSONArray segmentClassVideo = json.optJSONArray("segmentClassVideo");
        if (segmentClassVideo != null && segmentClassVideo.length() != 0) {
            int length = segmentClassVideo.length();
            for (int i = 0; i < length; i++) {
                JSONObject temp = segmentClassVideo.optJSONObject(i);
                VideoTaskModel model = new VideoTaskModel();
                model.setType(1);
                model.setStatus(15);
                model.setSourceContext(temp.optString("sourceContext"));
                model.setMd5(temp.optString("videoEncryptCode"));
                model.setSVStatus(temp.optString("status"));
                model.setProgress(100);
                model.setCoverUrl(temp.optString("coverUrl"));
                model.setVideoUrl(temp.optString("videoUrl"));
                mTeachingVideoList.add(model);
            }
            userTeachingVideoAdapter.notifyDataSetChanged();
        }
        // Filled the same way as the life images, but into the teaching list and adapter.
        JSONArray segmentClassPicture = json.optJSONArray("segmentClassPicture");
        if (segmentClassPicture != null && segmentClassPicture.length() != 0) {
            int length = segmentClassPicture.length();
            for (int i = 0; i < length; i++) {
                JSONObject temp = segmentClassPicture.optJSONObject(i);
                ImageTaskModel model = new ImageTaskModel();
                model.setType(1);
                model.setProgress(100);
                model.setStatus(31);
                model.setImageUrl(temp.optString("picUrl"));
                model.setCode(temp.optString("picCode"));
                mTeachingImageList.add(model);
            }
            userTeachingImageAdapter.notifyDataSetChanged();
        }

        // A single refresh at the end shows all row texts and checked flags set above.
        basicInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Shows "saved successfully". The login screen opens only when the save came from the
     * leave-confirm dialog. The stored user photo is updated in every case.
     */
    @Override
    public void memSaveSuccess() {
        CommonUtil.makeText("保存成功");
        if (needFinish) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        updateLocalInfo();
    }

    /**
     * From the profile page the result is a plain back. Otherwise every activity is closed through
     * the app manager and the home screen starts. The local photo is updated afterwards either
     * way.
     */
    @Override
    public void diskSaveSuccess() {
        if ("MINE".equals(from)) {
            onBackPressed();
        } else {
            CommonUtil.obtainAppComponentFromContext(this).appManager().killAll();
            CommonUtil.startActivity(HomeIndexActivity.class);
        }
        updateLocalInfo();
    }

    /**
     * Copies the current avatar URL into the stored user info and persists it. When responseJson
     * has no pictureDictory, nothing changes.
     */
    private void updateLocalInfo() {
        JSONObject pictureDictory = responseJson.optJSONObject("pictureDictory");
        if (pictureDictory != null) {
            String picUrl = pictureDictory.optString("picUrl");
            UserInfoManager.getInstance().getUserInfoDataMode().setPhoto(picUrl);
            UserInfoManager.getInstance().updateData();
        }
    }

    /**
     * Hands the presenter's labels to showLabelDialog, keeping the row position and type.
     */
    @Override
    public void showLabelList(int position, int type, List<LabelModel> datas) {
        showLabelDialog(position, type, datas);
    }

    /**
     * Unlike showLabelDialog, nothing is pre-checked here. The picked list replaces
     * mGradeSubjectList, which both forms send, and the row shows the names joined with "/".
     */
    @Override
    public void showGradeSubjectList(final int position, int type, List<LabelModel> datas) {
        GradeSubjectListDialog dialog = new GradeSubjectListDialog();
        dialog.setType(type);
        dialog.setmList(datas);
        dialog.setCallback(new GradeSubjectListDialog.OnLabelPickListener() {
            @Override
            public void onLabelPick(List<LabelModel> data) {
                mGradeSubjectList = data;
                EditUserInfoActivity.this.mList.get(position).setData(getNameFromList(data));
                basicInfoAdapter.notifyItemChanged(position);
            }
        });
        dialog.show(getSupportFragmentManager(), "input");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callBackError(int type, int retryCount, int position) {

    }
}
