/*
 * Loads one lesson's note resources through the presenter's getNoteResourseList and switches among
 * the loading, error, empty and list views as the contract callbacks arrive. initView reads the
 * arguments written by newInstance and finds the views, and initData then relies on both,
 * including taskType and isEdit. Deleting runs as a chain: a long press stores resourceCode and
 * deletePos, the dialog sends deleteCheck, callBacksDeleteCheck sends deleteFile, and
 * callBacksDeleteResourse removes the stored row. Picked pictures go into the ImageUploadManager
 * queue; the listener registered in initData links each uploaded file to the lesson, and
 * callBacksetResourse reloads the list.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.TaskResourseModel;
import com.ixvora.teacher.data.userinfo.ImageTaskModel;
import com.ixvora.teacher.di.component.DaggerCourseWareComponent;
import com.ixvora.teacher.di.module.CourseWareModule;
import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.word.WordReaderActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;
import com.ixvora.teacher.mvp.ui.adapter.task.TaskWareAdapter;
import com.ixvora.teacher.plugins.upload.ImageUploadManager;
import com.ixvora.teacher.plugins.upload.task.ImageUploadTask;
import com.ixvora.teacher.widget.dialog.DeleteDialog;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;
import com.drasato.dfub.common.picture.selector.config.PictureMimeType;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureExternalPreviewActivity;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学管笔记: the manager's notes of one lesson (task type 4), the note files first and then the
 * note pictures. In edit mode pictures can be added (picked, uploaded, then linked to the lesson)
 * and a long press deletes a note once the server allows it.
 */
public class ManagerNoteFragment extends BaseFragment<CourseWarePresenter> implements CourseWareContract.FrgView {

    /**
     * Request code for the gallery picker; onActivityResult ignores results with any other code.
     */
    private static final int PICK_NOTE_IMAGE = 1004;

    private RecyclerView recyclerView_ware;
    private LinearLayout ll_loading;
    private LinearLayout ll_empty;
    private LinearLayout ll_error;
    private LinearLayout layout_bottom_tip;

    private TaskWareAdapter adapter;
    /**
     * Replaced, not cleared, on each list callback, then handed to the adapter.
     */
    private List<TaskResourseModel> mDatas = new ArrayList<>();
    private String lessonCode;
    /**
     * Passed to the adapter, every presenter call, the reader intent and each upload task.
     */
    private int taskType;
    /**
     * Only forwarded to deleteFile.
     */
    private int type;
    /**
     * Turns on the upload footer and long-press delete, and keeps the list shown even when it is
     * empty.
     */
    private boolean isEdit;
    /**
     * Set on a long press and read only after the server replies, so a second long press before
     * those replies overwrites the first one's position and code.
     */
    private int deletePos;
    private String resourceCode;
    /**
     * Null until setFrom is called; getFrom returns it as is.
     */
    private String from;

    /**
     * Values travel in the arguments Bundle so they are kept if the fragment is recreated.
     * initView reads them back under the same keys.
     */
    public static ManagerNoteFragment newInstance(String lessonCode, int taskType, int type, boolean isEdit) {
        ManagerNoteFragment fragment = new ManagerNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonCode", lessonCode);
        bundle.putInt("taskType", taskType);
        bundle.putInt("type", type);
        bundle.putBoolean("isEdit", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the CourseWare component with this fragment as the view and injects mPresenter;
        // the presenter is null until this has run.
        DaggerCourseWareComponent
                .builder()
                .appComponent(appComponent)
                .courseWareModule(new CourseWareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, lessonCode stays null, the ints stay 0 and isEdit stays false, giving
        // a read-only list.
        if (bundle != null) {
            lessonCode = bundle.getString("lessonCode");
            taskType = bundle.getInt("taskType");
            type = bundle.getInt("type");
            isEdit = bundle.getBoolean("isEdit");
        }
        View view = inflater.inflate(R.layout.fragment_course_ware, container, false);
        recyclerView_ware = view.findViewById(R.id.recyclerView_ware);
        ll_loading = view.findViewById(R.id.ll_loading);
        ll_empty = view.findViewById(R.id.ll_empty);
        ll_error = view.findViewById(R.id.ll_error);
        layout_bottom_tip = view.findViewById(R.id.layout_bottom_tip);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The shared course-ware layout has a bottom tip bar that this fragment keeps hidden.
        layout_bottom_tip.setVisibility(View.GONE);
        recyclerView_ware.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new TaskWareAdapter(getActivity(), taskType);
        recyclerView_ware.setAdapter(adapter);
        if (isEdit) {
            // This footer row is what raises onAddFileClick.
            adapter.setFooter(true, "上传图片");
        }
        adapter.setOnItemClickListener(new TaskWareAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(TaskResourseModel item, int position) {
                openNote(item);
            }

            @Override
            public void onAddFileClick() {
                // Opens the gallery for images only, at most 9 per pick, without the camera and
                // with compression; the result comes back through onActivityResult under
                // PICK_NOTE_IMAGE.
                PictureSelector.create(ManagerNoteFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(2)
                        .maxSelectNum(9)
                        .isCamera(false)
                        .compress(true)
                        .forResult(PICK_NOTE_IMAGE);
            }

            @Override
            public void onItemLongOnClick(View view, String code, int position) {
                // Outside edit mode a long press does nothing.
                if (isEdit) {
                    resourceCode = code;
                    deletePos = position;
                    showDeleteDialog();
                }
            }
        });
        // Tapping the error view repeats the same load.
        ll_error.setOnClickListener(v -> mPresenter.getNoteResourseList(lessonCode, taskType));
        // Paired with unregiserObserver in onDestroy, so the listener is attached for the
        // fragment's lifetime.
        ImageUploadManager.getInstance(CommonUtil.getAppContext()).regiserObserver(listener);
        mPresenter.getNoteResourseList(lessonCode, taskType);
    }

    /**
     * Pictures open in the preview, documents in the reader, papers as a web page.
     */
    private void openNote(TaskResourseModel item) {
        // A PAPER resource opens by URL whatever its file type. The presenter is given the paper
        // code, and showWebView opens a URL in WebViewActivity.
        if (!TextUtils.isEmpty(item.getResourceType()) && item.getResourceType().equals("PAPER")) {
            mPresenter.loadWebUrl(item.getPaperCode());
            return;
        }
        // With no file type there is no viewer to choose, so the tap is ignored.
        if (TextUtils.isEmpty(item.getFileType())) {
            return;
        }
        Intent intent;
        // A picture is previewed as a one-item list starting at position 0.
        if (item.getFileType().equals("IMAGE")) {
            List<LocalMedia> selectList = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(item.getResourceUrl());
            selectList.add(localMedia);
            intent = new Intent(getActivity(), PictureExternalPreviewActivity.class);
            intent.putExtra("media", 1);
            intent.putExtra("previewSelectList", (Serializable) selectList);
            intent.putExtra("position", 0);
        } else if (item.getFileType().equals("DOC")) {
            intent = new Intent(getActivity(), WordReaderActivity.class);
            // A null resource type is treated as empty, which leads to reader type 1.
            String resourceType = item.getResourceType() == null ? "" : item.getResourceType();
            int appType = 1;
            // Exact, case-sensitive matches: WORD gives 2 and EXCEL gives 3. Any type merely
            // containing PPT gives 4, so PPTX also gives 4, and everything else stays at 1.
            if (resourceType.equals("WORD")) {
                appType = 2;
            } else if (resourceType.equals("EXCEL")) {
                appType = 3;
            } else if (resourceType.contains("PPT")) {
                appType = 4;
            }
            intent.putExtra("File_Word_Path", item.getResourceUrl());
            intent.putExtra("File_Word_Type", appType);
            intent.putExtra("TASK_TYPE_CODE", taskType);
        } else {
            // Any other file type only shows a toast; nothing opens.
            ToastManager.getInstance().showToast(getActivity(), "App 暂不支持浏览该文件");
            return;
        }
        CommonUtil.startActivity(intent);
    }

    private void showDeleteDialog() {
        final DeleteDialog deleteDialog = new DeleteDialog();
        deleteDialog.setDeleteListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onDelete() {
                // Only the check is sent here; the actual delete waits for callBacksDeleteCheck.
                mPresenter.deleteCheck(resourceCode);
                deleteDialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        deleteDialog.show(getActivity().getSupportFragmentManager(), "delete");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, or a pick that returns no data, are ignored.
        if (requestCode != PICK_NOTE_IMAGE || data == null) {
            return;
        }
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        if (medias == null || medias.isEmpty()) {
            return;
        }
        // The queue is started only when it held nothing before this batch.
        int queueSize = ImageUploadManager.getInstance(CommonUtil.getAppContext()).queueSize();
        for (LocalMedia media : medias) {
            // Each picked image becomes one upload task carrying both its original and compressed
            // paths, status 30 and this fragment's taskType.
            ImageTaskModel task = new ImageUploadTask();
            task.setImagePath(media.getPath());
            task.setCompressPath(media.getCompressPath());
            task.setStatus(30);
            task.setType(taskType);
            ImageUploadManager.getInstance(CommonUtil.getAppContext()).addUploadQueue(task);
        }
        // The progress dialog stays open until a success or failure callback finds the queue
        // empty.
        showDialog("正在上传...");
        if (queueSize == 0) {
            ImageUploadManager.getInstance(CommonUtil.getAppContext()).startUpload();
        }
    }

    /**
     * A finished picture is linked to this lesson as a note picture; the list reloads once the
     * link is made.
     */
    private ImageUploadManager.UploadStatusListener listener = new ImageUploadManager.UploadStatusListener() {
        @Override
        public void onStart(ImageTaskModel imageTaskModel) {
        }

        @Override
        public void onProgress(ImageTaskModel imageTaskModel, long progress) {
        }

        @Override
        public void onSuccess(ImageTaskModel imageTaskModel) {
            // isEmpty is checked on every result; while tasks remain, the dialog stays open.
            if (ImageUploadManager.getInstance(CommonUtil.getAppContext()).isEmpty()) {
                hidenDialog();
            }
            // Linking is skipped when no presenter has been injected.
            if (mPresenter != null) {
                // The link uses this fragment's lessonCode and taskType. callBacksetResourse
                // reloads the list when the result is true.
                mPresenter.setTaskFileRelation(lessonCode, imageTaskModel.getFileName(), imageTaskModel.getImageUrl(), taskType);
            }
        }

        @Override
        public void onFailed(ImageTaskModel imageTaskModel) {
            if (ImageUploadManager.getInstance(CommonUtil.getAppContext()).isEmpty()) {
                hidenDialog();
            }
            // A failed picture is neither linked nor retried here; only a toast is shown.
            CommonUtil.makeText("上传失败");
        }
    };

    @Override
    public void showLoading() {
        // The list's visibility is left as it was. showError hides the list, and
        // callBackResourseList shows it again.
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

    /**
     * The note files come first, then the note pictures.
     */
    @Override
    public void callBackResourseList(List<TaskResourseModel> fileNotes, List<TaskResourseModel> imageNotes) {
        // mDatas is replaced instead of cleared. Either input list may be null and is then
        // skipped, so files first and then pictures is the only order.
        mDatas = new ArrayList<>();
        if (fileNotes != null) {
            mDatas.addAll(fileNotes);
        }
        if (imageNotes != null) {
            mDatas.addAll(imageNotes);
        }
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        // The empty view is used only outside edit mode. In edit mode an empty list stays on
        // screen so the upload footer can still be reached.
        if (mDatas.isEmpty() && !isEdit) {
            ll_empty.setVisibility(View.VISIBLE);
            recyclerView_ware.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            recyclerView_ware.setVisibility(View.VISIBLE);
        }
        adapter.setData(mDatas);
    }

    @Override
    public void callBackPaperResourse(TaskResourseModel resourse) {
    }

    @Override
    public void showWebView(String url) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("URL", url);
        CommonUtil.startActivity(intent);
    }

    @Override
    public void callBacksetResourse(boolean isSucceed) {
        // A successful link reloads the whole list rather than inserting a row.
        if (isSucceed) {
            mPresenter.getNoteResourseList(lessonCode, taskType);
        } else {
            ToastManager.getInstance().showToast(getActivity(), "图片关联失败");
        }
    }

    @Override
    public void callBacksDeleteCheck(boolean canDelete) {
        // Deletes the resourceCode saved at the long press, passing type through unchanged.
        if (canDelete) {
            mPresenter.deleteFile(resourceCode, taskType, type);
        } else {
            ToastManager.getInstance().showToast(getActivity(), "已有学生使用，不支持删除");
        }
    }

    @Override
    public void callBacksDeleteResourse(boolean isSucceed) {
        if (isSucceed) {
            // Removes the row at the position recorded at the long press, so the list must not
            // have been reloaded between the press and this reply.
            adapter.removeItem(deletePos);
        } else {
            ToastManager.getInstance().showToast(getActivity(), "删除失败");
        }
    }

    @Override
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int requestType, int errorCode, int code) {

    }

    @Override
    public void onDestroy() {
        // Removes the observer added in initData before the base class tears down.
        ImageUploadManager.getInstance(CommonUtil.getAppContext()).unregiserObserver(listener);
        super.onDestroy();
    }
}
