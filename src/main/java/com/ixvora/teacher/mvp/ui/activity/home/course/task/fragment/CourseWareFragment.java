/*
 * Shows, and in edit mode changes, the resource list of one lesson task. initView reads
 * lessonCode, taskType, type and isEdit from the arguments. initData then builds TaskWareAdapter
 * and asks the presenter for the list, and the contract callbacks decide which of the loading,
 * empty, error and list views are visible. A tap opens a viewer chosen by file type. Adding opens
 * a video gallery or a paper picker, depending on taskType. A long press starts a two-step delete:
 * deleteCheck first, then deleteFile. Video uploads go through VideoUploadManager, whose status
 * listener is registered only while the fragment is visible and drives a progress dialog.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.TaskPaperModel;
import com.ixvora.teacher.data.task.TaskResourseModel;
import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.ixvora.teacher.di.component.DaggerCourseWareComponent;
import com.ixvora.teacher.di.module.CourseWareModule;
import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.music.MusicActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.paper.PaperSelectActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.word.WordReaderActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;
import com.ixvora.teacher.mvp.ui.adapter.task.TaskWareAdapter;
import com.ixvora.teacher.plugins.tools.IDataCallBack;
import com.ixvora.teacher.plugins.tools.KPEngine;
import com.ixvora.teacher.plugins.upload.VideoUploadManager;
import com.ixvora.teacher.widget.dialog.DeleteDialog;
import com.ixvora.teacher.widget.dialog.UploadProgressDialog;
import com.ixvora.teacher.widget.popwindow.PopWindowDelete;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.drasato.dfub.common.picture.selector.config.PictureMimeType;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureExternalPreviewActivity;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CourseWareFragment extends BaseFragment<CourseWarePresenter> implements CourseWareContract.FrgView  {

    @BindView(R.id.recyclerView_ware)
    RecyclerView recyclerView_ware;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;


    @BindView(R.id.layout_bottom_tip)
    LinearLayout layout_bottom_tip;
    @BindView(R.id.tv_upload_tips)
    TextView tv_upload_tips;

    /**
     * Created in initData with taskType already normalised, so its rendering sees 7 in place of 71
     * or 72.
     */
    TaskWareAdapter adapter;
    /**
     * Replaced wholesale by callBackResourseList with the list it receives, and appended to by
     * callBacksetResourse after a video upload.
     */
    List<TaskResourseModel> mDatas = new ArrayList<>();
    String     lessonCode;
    int        taskType;
    int        type;
    boolean    isEdit;
    /**
     * Adapter position of the item chosen for deletion; callBacksDeleteResourse removes this
     * position once the delete succeeds.
     */
    int deletePos;
    /**
     * Code of the resource chosen for deletion, sent first to deleteCheck and then, if allowed, to
     * deleteFile.
     */
    String resourceCode;
    List<String> mSelectVideos = new ArrayList<>();
    int dataNum;
    /**
     * Footer label set by initTxtTips from taskType; it stays null for types without a case, such
     * as 5.
     */
    String tips;
    /**
     * Returned by getFrom; it changes only through setFrom.
     */
    private String from;

    /**
     * The values go into the arguments Bundle rather than fields, so they are kept when the system
     * re-creates the fragment; initView reads them back under the same keys.
     */
    public static CourseWareFragment newInstance(String lessonCode, int taskType, int type,
        boolean isEdit) {
        CourseWareFragment fragment = new CourseWareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonCode", lessonCode);
        bundle.putInt("taskType", taskType);
        bundle.putInt("type", type);
        bundle.putBoolean("isEdit", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Injects mPresenter through a component whose module is given this fragment as the contract
     * view.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCourseWareComponent
            .builder()
            .appComponent(appComponent)
            .courseWareModule(new CourseWareModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle =getArguments();
        // Without arguments every field keeps its default: lessonCode null, taskType and type 0,
        // isEdit false.
        if(bundle!=null){
            lessonCode = bundle.getString("lessonCode");
            taskType = bundle.getInt("taskType");
            // task types 71 and 72 are handled as type 7
            if (taskType == 71 || taskType == 72) {
                taskType = 7;
            }
            type = bundle.getInt("type");
            isEdit = bundle.getBoolean("isEdit");
        }
        return inflater.inflate(R.layout.fragment_course_ware, container, false);
    }

    /**
     * Relies on initView having read the arguments, because the adapter takes taskType when it is
     * built and the footer depends on isEdit.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // Html.fromHtml renders the font tag, so the hour figure shows in its own colour.
        tv_upload_tips.setText(Html.fromHtml("请在课前  <font color=\"#FE824C\" >1</font> 小时完成上传"));
        // Must run before setFooter below, which uses tips as the footer text.
        initTxtTips();
        recyclerView_ware.setLayoutManager(
            new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new TaskWareAdapter(getActivity(), taskType);
        recyclerView_ware.setAdapter(adapter);
        // Edit mode shows a footer labelled with tips; in view mode, type 3 also hides the bottom
        // upload tip.
        if (isEdit) {
            adapter.setFooter(true, tips);
        } else {
            if (type == 3) {
                layout_bottom_tip.setVisibility(View.GONE);
            }
        }

        adapter.setOnItemClickListener(new TaskWareAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(TaskResourseModel item, int ignoredPosition) {
                Intent intent = null;
                Bundle bundle = new Bundle();
                // Items without a resource type are ignored. PAPER items go to the presenter's
                // loadWebUrl with their paper code instead of to a local viewer.
                if(TextUtils.isEmpty(item.getResourceType()))return;
                if(item.getResourceType().equals("PAPER")){
                    mPresenter.loadWebUrl(item.getPaperCode());
                    return ;
                }
                // From here the file type picks the viewer; any value not matched below leaves
                // intent null, so the tap does nothing.
                if(TextUtils.isEmpty(item.getFileType()))return;
                if (item.getFileType().equals("AUDIO")) {
                    intent = new Intent(getActivity(), MusicActivity.class);
                    bundle.putString("extra_music_url", item.getResourceUrl());
                    bundle.putString("extra_music_name", item.getName());
                }
                else if (item.getFileType().equals("IMAGE")) {
                    // The image preview gets a one-item list holding the remote URL as the path,
                    // opened at position 0.
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(item.getResourceUrl());
                    selectList.add(localMedia);
                    intent =
                        new Intent(getActivity(), PictureExternalPreviewActivity.class);
                    intent.putExtra("media", 1);
                    intent.putExtra("previewSelectList", (Serializable) selectList);
                    intent.putExtra("position", 0);
                }
                else if (item.getFileType().equals("VIDEO")) {
                    // A video opens only once its status is SUCCESS, so an item still PROCESSING,
                    // like the one onSuccess builds, cannot be played yet.
                    if (!item.getFileStatus().equals("SUCCESS")) {
                        return;
                    }
                    intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    bundle.putString("extra_video_url", item.getResourceUrl());
                    bundle.putString("extra_cover_url", item.getCoverUrl());
                    bundle.putString("extra_video_name", item.getName());
                    bundle.putString("extra_from", "SINGLE");
                }
                else if (item.getFileType().equals("DOC")) {
                    intent = new Intent(getActivity(), WordReaderActivity.class);
                    bundle.putString("File_Word_Path", item.getResourceUrl());
                    // The resource type picks the reader mode: PDF or any unmatched type gives 1,
                    // WORD gives 2, EXCEL gives 3, and any type containing PPT gives 4, so PPTX
                    // gives 4.
                    int appType = 1;
                    if (item.getResourceType().equals("PDF")) {
                        appType = 1;
                    } else if (item.getResourceType().equals("WORD")) {
                        appType = 2;
                    } else if (item.getResourceType().equals("EXCEL")) {
                        appType = 3;
                    } else if (item.getResourceType().contains("PPT")) {
                        appType = 4;
                    }
                    bundle.putInt("File_Word_Type", appType);
                    bundle.putInt("TASK_TYPE_CODE", taskType);
                }
                else if (item.getFileType().equals("UNKNOWN")) {
                    ToastManager.getInstance().showToast(getActivity(), "App 暂不支持浏览该文件");
                    return;
                }

                if (intent == null) {
                    return;
                }
                intent.putExtras(bundle);
                CommonUtil.startActivity(intent);

            }

            @Override
            public void onAddFileClick() {
                addFileClick();
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemLongOnClick(View view, String code, int position) {
                if (isEdit) {
                    resourceCode = code;
                    showDeleteDialog();
                    deletePos = position;
                }
            }
        });

        // Initial load; callBackResourseList is the view method that receives the resulting list.
        mPresenter.getResourseList(lessonCode, taskType);

    }

    /**
     * Types 0 and 1 share the video label, and 2, 3 and 7 share the paper label. Type 4 asks for
     * images, and type 6 points to the PC side and resets dataNum. Other types leave tips and
     * dataNum unchanged.
     */
    private void initTxtTips() {
        switch (taskType) {
            case 0:
                tips = "上传视频";
                break;
            case 1:
                tips = "上传视频";
                break;
            case 2:
                tips = "上传试卷";
                break;
            case 3:
                tips = "上传试卷";
                break;
            case 4:
                tips = "上传图片";
                break;
            case 6:
                dataNum=0;
                tips="到pc端上传讲义吧";
                break;
            case 7:
                tips="上传试卷";
                break;
            default:
                break;
        }

    }

    /**
     * Tapping the error layout retries the same load with the same lesson code and task type.
     */
    @OnClick(R.id.ll_error)
    public void onViewClicked() {
        mPresenter.getResourseList(lessonCode, taskType);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        CommonLog.d("visable======" + isVisibleToUser + "====" + this);
        if (isVisibleToUser) {
            VideoUploadManager.getInstance(CommonUtil.getAppContext()).regiserObserver(listener);
        } else {
            VideoUploadManager.getInstance(CommonUtil.getAppContext())
                .unregiserObserver(listener);
        }
    }

    /**
     * Types 0 and 1 open the video gallery with request 1003. Types 2, 3 and 7 open
     * PaperSelectActivity with the type and request 1001. Other types do nothing. Both results
     * come back through onActivityResult.
     */
    public void addFileClick() {
        switch (taskType) {
            case 0:
                PictureSelector.create(CourseWareFragment.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .selectionMode(1)
                    .isCamera(false)
                    .compress(true)
                    .forResult(1003);
                break;
            case 1:
                PictureSelector.create(CourseWareFragment.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .selectionMode(1)
                    .isCamera(false)
                    .compress(true)
                    .forResult(1003);
                break;
            case 2:
                Intent intent = new Intent(getActivity(),
                    PaperSelectActivity.class);
                intent.putExtra("taskType", 2);
                startActivityForResult(intent, 1001);
                break;
            case 3:
                Intent intent1 = new Intent(getActivity(),
                    PaperSelectActivity.class);
                intent1.putExtra("taskType", 3);
                startActivityForResult(intent1, 1001);
                break;
            case 7:
                Intent intent2 = new Intent(getActivity(),
                        PaperSelectActivity.class);
                intent2.putExtra("taskType", 7);
                startActivityForResult(intent2, 1001);
                break;
            default:
                break;
        }
    }



    /**
     * Confirming asks the presenter whether the resource may be deleted; the answer arrives in
     * callBacksDeleteCheck, which is the only place that calls deleteFile. Cancelling does
     * nothing.
     */
    private void showDeleteDialog() {
        final DeleteDialog logoutDialog = new DeleteDialog();

        logoutDialog.setDeleteListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onDelete() {
                mPresenter.deleteCheck(resourceCode);
                logoutDialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });

        logoutDialog.show(getActivity().getSupportFragmentManager(), "delete");
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void showPopMenu(View view, String code, int pos) {
        PopWindowDelete popWindowDetail = new PopWindowDelete(getActivity());
        popWindowDetail.showPopupWindow(view);
        popWindowDetail.setDeleteListener(new PopWindowDelete.PopDeleteListener() {
            @Override
            public void onDelete() {
                showDeleteDialog();
                deletePos = pos;
            }
        });


    }


    @Subscriber(tag = "PAPER_CODE")
    public void onEvent(TaskPaperModel model) {
        if (((CourseWareActivity) getActivity()).getLeCode().equals(lessonCode)) {
            mPresenter.setTaskPaperRelation(lessonCode, model.getPaperCode(), model.getIntroduction(),taskType);
        }
    }


    /**
     * Created anew in each onStart, then updated and dismissed by the later callbacks of the same
     * listener.
     */
    private UploadProgressDialog progressDialog;
    /**
     * Built by onSuccess and appended to the list by callBacksetResourse once the server link
     * reports success.
     */
    TaskResourseModel videoModel;
    private VideoUploadManager.UploadStatusListener listener =
        new VideoUploadManager.UploadStatusListener() {
            // Cancelling the dialog cancels this upload task. The dialog is shown only while the
            // fragment is added, because getChildFragmentManager needs an attached fragment.
            @Override public void onStart(final VideoTaskModel task) {
                CommonLog.e("开始上传====");
                progressDialog = new UploadProgressDialog();
                progressDialog.setCallback(new UploadProgressDialog.OnDialogDismissListener() {
                    @Override public void onCancel() {
                        task.cancelTask();
                    }
                });

                if (CourseWareFragment.this.isAdded()) {
                    progressDialog.show(CourseWareFragment.this.getChildFragmentManager(),
                        "progress");
                }
            }

            // The percent is cast to int for the dialog; nothing happens if no dialog has been
            // created yet.
            @Override public void onProgress(VideoTaskModel task, long percent) {
                CommonLog.e("上传中====" + percent);
                if (progressDialog != null) {
                    progressDialog.setProgress((int) percent);
                }
            }

            @Override public void onSuccess(VideoTaskModel task) {

                // The local item starts as PROCESSING, so taps ignore it until a reload returns it
                // as SUCCESS.
                videoModel = new TaskResourseModel();
                videoModel.setResourceUrl(task.getVideoUrl());
                videoModel.setResourceCode(task.getFileId());
                videoModel.setName(task.getVideoName());
                videoModel.setFileType("VIDEO");
                videoModel.setFileStatus("PROCESSING");

                // The server link needs both a presenter and a non-empty file id; without either,
                // videoModel is still built but never added.
                if (mPresenter != null && !TextUtils.isEmpty(task.getFileId())) {
                    mPresenter.setTaskFileRelation(lessonCode, task.getVideoName(), task.getFileId(),
                        task.getType());
                    CommonLog.e("上传成功===" + task);
                }

                if (progressDialog != null && CourseWareFragment.this.isAdded()) {
                    progressDialog.dismiss();
                }
            }

            @Override public void onFailed(VideoTaskModel task) {
                CommonLog.e("上传失败===");
                // The dialog closes and the task's own message is shown as a toast.
                if (progressDialog != null && CourseWareFragment.this.isAdded()) {
                    progressDialog.dismiss();
                }
                CommonUtil.makeText(task.getMessage());
            }
        };

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1002 carries the chosen paper's id and name from the paper picker. Request
        // 1003 carries the gallery selection.
        if (resultCode == 1002) {
            String paperCode = data.getStringExtra("id");
            String abstractTitle = data.getStringExtra("name");
            mPresenter.setTaskPaperRelation(lessonCode,paperCode,abstractTitle,taskType);
        }else if (requestCode == 1003) {
            // Each selected video gets its own processing dialog and a task from KPEngine's
            // createIxleriaVideoTask.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() != 0) {
                for (final LocalMedia item : selectList) {
                    showDialog("处理中");
                    KPEngine.getInstance(CommonUtil.getAppContext())
                        .createIxleriaVideoTask(new IDataCallBack<VideoTaskModel>() {
                            @Override
                            public void handleResult(int requestType, int code, String error,
                                VideoTaskModel model) {
                                // On code 200 the task is stamped with taskType, the user id and
                                // UPLOADING status, then queued; any other code shows the error
                                // text.
                                if (code == 200) {
                                    model.setType(taskType);
                                    model.setUserId(
                                        UserInfoManager.getInstance().getUserInfoDataMode().getUserId());
                                    model.setSVStatus("UPLOADING");
                                    VideoUploadManager.getInstance(CommonUtil.getAppContext())
                                        .addUploadQueue(model);

                                    // start the upload only when this is the sole queued task
                                    if (VideoUploadManager.getInstance(CommonUtil.getAppContext())
                                        .queueSize() == 1) {
                                        VideoUploadManager.getInstance(CommonUtil.getAppContext())
                                            .startUpload();
                                    }
                                } else {
                                    CommonUtil.makeText(error);
                                }
                                // Runs on both outcomes, so the processing dialog closes whatever
                                // code comes back.
                                hidenDialog();
                            }
                        }, 100, item);
                }
            }
        }
    }

    @Override
    public void callBackError(int requestType, int errorCode, int code) {

    }

    @Override
    public void callBackResourseList(List<TaskResourseModel> dataList,List<TaskResourseModel> paperList) {
        mDatas = dataList;
        if (mDatas.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            layout_bottom_tip.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
            recyclerView_ware.setVisibility(View.VISIBLE);
            for(int i=0;i<mDatas.size();i++){
                if (!TextUtils.isEmpty(mDatas.get(i).getFileType())&&mDatas.get(i).getFileType().equals("DOC")
                        &&!TextUtils.isEmpty(mDatas.get(i).getResourceType())&& mDatas.get(i).getResourceType().equals("PAPER")) {
                    if (taskType == 2 || taskType == 3 || taskType == 7) {
                        adapter.setFooter(false, "");
                        break;
                    }
                }
            }
            if (taskType == 6) {
                adapter.setFooter(false, "");
            }
            adapter.setData(mDatas);

        } else {
            recyclerView_ware.setVisibility(View.VISIBLE);
            layout_bottom_tip.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            if (!isEdit) {
                if (type == 3) {
                    recyclerView_ware.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    ll_loading.setVisibility(View.GONE);
                    layout_bottom_tip.setVisibility(View.GONE);
                } else {
                    recyclerView_ware.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    ll_loading.setVisibility(View.GONE);
                }
            }
        }
        // Outside edit mode the footer is cleared whatever the data holds.
        if (!isEdit) {
            adapter.setFooter(false, "");
        }
    }

    @Override
    public void callBackPaperResourse(TaskResourseModel item) {
        if (item != null) {
            mPresenter.getResourseList(lessonCode, taskType);
        } else {
            ToastManager.getInstance().showToast(getActivity(), "试卷关联失败");
        }
    }

    @Override
    public void callBacksetResourse(boolean isSuccess) {
        if (taskType == 0||taskType == 1) {
            if (isSuccess&&videoModel!=null) {
                mDatas.add(videoModel);
                adapter.setData(mDatas);
            }
        }
    }

    @Override
    public void callBacksDeleteResourse(boolean isSuccess) {
        if (isSuccess) {
            adapter.removeItem(deletePos);
        }else {
            ToastManager.getInstance().showToast(getActivity(),"删除失败");
        }
    }

    @Override
    public void callBacksDeleteCheck(boolean canDelete) {
        if (canDelete) {
            mPresenter.deleteFile(resourceCode, taskType, type);
        }else {
            ToastManager.getInstance().showToast(getActivity(),"已有学生使用，不支持删除");
        }

    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        recyclerView_ware.setVisibility(View.GONE);
    }

    @Override
    public void showWebView(String url) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Unregisters the upload listener even if no hide call came, so a destroyed fragment gets no
     * further upload events.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        VideoUploadManager.getInstance(CommonUtil.getAppContext()).unregiserObserver(listener);
        mSelectVideos.clear();
    }

}
