/*
 * Shows a lesson's task resources in a list and lets the user open them, attach papers and, in
 * edit mode, delete entries. newInstance packs the arguments, initView reads them, and initData
 * builds the adapter and footer and asks the presenter for the list. The answer arrives in
 * callBackResourseList, which chooses among the list, the empty panel and the error panel.
 * Deleting runs from a long press through a confirmation dialog, deleteCheck, deleteFile and
 * finally callBacksDeleteResourse, with resourceCode and deletePos holding state between those
 * steps. A paper is attached either from PaperSelectActivity's result or from a PAPER_CODE event,
 * and both paths end in setTaskPaperRelation and a reload.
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
import com.ixvora.teacher.di.component.DaggerCourseWareComponent;
import com.ixvora.teacher.di.module.CourseWareModule;
import com.ixvora.teacher.mvp.contract.CourseWareContract;
import com.ixvora.teacher.mvp.presenter.CourseWarePresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.paper.PaperSelectActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseExamActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.word.WordReaderActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;
import com.ixvora.teacher.mvp.ui.adapter.task.TaskExamAdapter;
import com.ixvora.teacher.widget.dialog.DeleteDialog;
import com.ixvora.teacher.widget.dialog.UploadProgressDialog;
import com.ixvora.teacher.widget.popwindow.PopWindowDelete;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CourseExamFragment extends BaseFragment<CourseWarePresenter> implements CourseWareContract.FrgView {
    @BindView(R.id.recyclerView_ware)
    RecyclerView recyclerView_ware;
    @BindView(R.id.layout_bottom_tip)
    LinearLayout layout_bottom_tip;
    @BindView(R.id.tv_upload_tips)
    TextView tv_upload_tips;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    TaskExamAdapter adapter;
    /**
     * Holds the last list from callBackResourseList. It is null until that first arrives, and
     * callBacksetResourse appends to it.
     */
    List<TaskResourseModel> mDatas;
    /**
     * Read from the arguments, but addFileClick overwrites it with 14 or 15. Later reloads,
     * relations, deletions and footer checks then use the new value.
     */
    int taskType;
    /**
     * When not editing, a value of 3 hides the bottom tip at start and for an empty list.
     */
    int type;
    String lessonCode;
    int dataNum;
    /**
     * Appended to mDatas only when non-null and a set-resource call for task type 0 or 1 succeeds.
     */
    TaskResourseModel videoModel;
    List<String> mSelectVideos = new ArrayList<String>();
    private UploadProgressDialog progressDialog;
    /**
     * Footer label chosen from taskType by initTxtTips.
     */
    String tips;
    /**
     * resourceCode and deletePos carry the chosen item from the long press or popup through the
     * dialog to the presenter callbacks.
     */
    String resourceCode;
    int deletePos;
    /**
     * Edit mode shows the footer with the tips label, allows long-press deletion, and keeps the
     * list visible when it is empty.
     */
    boolean isEdit;
    private String from;

    /**
     * The values travel in the arguments bundle so they survive fragment recreation. The keys must
     * match the ones read in initView.
     */
    public static CourseExamFragment newInstance(String lessonCode, int taskType, int type, boolean isEdit) {
        CourseExamFragment fragment = new CourseExamFragment();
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
        // Injection puts the presenter into mPresenter, and the module receives this fragment as
        // the view for callbacks. This has to happen before initData uses mPresenter.
        DaggerCourseWareComponent
                .builder()
                .appComponent(appComponent)
                .courseWareModule(new CourseWareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults: a null lessonCode, zero for both
        // types, and false for isEdit.
        Bundle bundle = getArguments();
        if (bundle != null) {
            lessonCode = bundle.getString("lessonCode");
            taskType = bundle.getInt("taskType");
            type = bundle.getInt("type");
            isEdit = bundle.getBoolean("isEdit");
        }
        return inflater.inflate(R.layout.fragment_course_ware, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The reminder reads "please finish uploading 1 hour before class", with the 1 coloured
        // through fromHtml.
        tv_upload_tips.setText(Html.fromHtml("请在课前 <font color=\"#FE824C\" >1</font> 小时完成上传"));
        // This runs before setFooter below so the footer receives the label it chooses.
        initTxtTips();
        recyclerView_ware.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new TaskExamAdapter(getActivity(), taskType);
        recyclerView_ware.setAdapter(adapter);
        if (isEdit) {
            //编辑态
            adapter.setFooter(true, tips);
        } else {
            if (type == 3) {
                layout_bottom_tip.setVisibility(View.GONE);
            }
        }
        adapter.setOnItemClickListener(new TaskExamAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(TaskResourseModel resourseModel, int pos) {
                Intent intent = null;
                Bundle bundle = new Bundle();
                // Items with no resource type are ignored. PAPER items go to the presenter, whose
                // URL comes back through showWebView.
                if (TextUtils.isEmpty(resourseModel.getResourceType())) return;
                if (resourseModel.getResourceType().equals("PAPER")) {
                    mPresenter.loadWebUrl(resourseModel.getPaperCode());
                } else {
                    if (TextUtils.isEmpty(resourseModel.getFileType())) return;
                    if (resourseModel.getFileType().equals("DOC")) {
                        intent = new Intent(getActivity(), WordReaderActivity.class);
                        bundle.putString("File_Word_Path", resourseModel.getResourceUrl());
                        // Traced through the chain: "WORD" gives 2, "EXCEL" gives 3, any type
                        // containing "PPT" gives 4, and "PDF" or anything else gives 1.
                        bundle.putInt("File_Word_Type", resourseModel.getResourceType().equals("PDF") ? 1 : resourseModel.getResourceType().equals("WORD") ? 2 : resourseModel.getResourceType().equals("EXCEL") ? 3 : resourseModel.getResourceType().contains("PPT") ? 4 : 1);
                        bundle.putInt("TASK_TYPE_CODE", taskType);
                    } else if (resourseModel.getFileType().equals("UNKNOWN")) {
                        ToastManager.getInstance().showToast(getActivity(), "App 暂不支持浏览该文件");
                        return;
                    }
                    if (intent == null) return;
                    intent.putExtras(bundle);
                    CommonUtil.startActivity(intent);
                }
            }

            @Override
            public void onAddFileClick(int code) {
                addFileClick(code);
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemLongOnClick(View view, String code, int pos) {
                // Only edit mode reacts. The dialog does not block, so deletePos is set right
                // after it opens, well before the user can confirm.
                if (isEdit) {
                    resourceCode = code;
                    showDeleteDialog();
                    deletePos = pos;
                }
            }
        });
        mPresenter.getResourseList(lessonCode, taskType);
    }

    private void initTxtTips() {
        // Any task type without a case, such as 5, leaves tips unchanged, which is null on a fresh
        // instance. Case 6 also resets dataNum to 0.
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
                dataNum = 0;
                tips = "到pc端上传讲义吧";
                break;
            case 7:
                tips = "上传试卷";
                break;
        }
    }

    @OnClick(R.id.ll_error)
    public void onViewClicked() {
        // Tapping the error panel retries the same list request.
        mPresenter.getResourseList(lessonCode, taskType);
    }

    /**
     * 添加文件
     */
    public void addFileClick(int code) {
        Intent intent;
        // Codes 14 and 15 overwrite taskType for the rest of the fragment's life, and any other
        // code does nothing. onActivityResult recognises the picker's answer by result code 1002,
        // not by request code 1001.
        switch (code) {
            case 14:
                taskType = 14;
                intent = new Intent(getActivity(), PaperSelectActivity.class);
                intent.putExtra("taskType", taskType);
                startActivityForResult(intent, 1001);
                break;
            case 15:
                taskType = 15;
                intent = new Intent(getActivity(), PaperSelectActivity.class);
                intent.putExtra("taskType", taskType);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    private void showDeleteDialog() {
        // A new dialog is built on every call. Confirming sends deleteCheck, whose answer arrives
        // in callBacksDeleteCheck, and cancelling does nothing.
        DeleteDialog logoutDialog = new DeleteDialog();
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
    public void showPopMenu(View view, String architectureCode, int pos) {
        PopWindowDelete deletePopWindow = new PopWindowDelete(getActivity());
        deletePopWindow.showPopupWindow(view);
        deletePopWindow.setDeleteListener(new PopWindowDelete.PopDeleteListener() {
            @Override
            public void onDelete() {
                showDeleteDialog();
                deletePos = pos;
            }
        });
    }

    @Subscriber(tag = "PAPER_CODE")
    public void onEvent(TaskPaperModel taskPaperModel) {
        // Every subscribed fragment receives the event, so only the one whose lessonCode equals
        // the host's current code acts on it. The cast requires the host to be a
        // CourseExamActivity.
        CourseExamActivity activity = (CourseExamActivity) getActivity();
        //分发给不同的fragment处理
        if (activity.getLeCode().equals(lessonCode)) {
            mPresenter.setTaskPaperRelation(lessonCode, taskPaperModel.getPaperCode(), taskPaperModel.getIntroduction(), taskType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, and data is dereferenced directly. Its "id" and "name"
        // extras become the paper code and the introduction.
        if (resultCode == 1002) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            mPresenter.setTaskPaperRelation(lessonCode, id, name, taskType);
        }
    }

    @Override
    public void callBackError(int code, int responseCode, int taskCode) {
    }

    @Override
    public void callBackResourseList(List<TaskResourseModel> datas, List<TaskResourseModel> pagerDatas) {
        mDatas = datas;
        if (mDatas.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
            layout_bottom_tip.setVisibility(View.GONE);
            recyclerView_ware.setVisibility(View.VISIBLE);
            for (int i = 0; i < mDatas.size(); i++) {
                if (!TextUtils.isEmpty(mDatas.get(i).getFileType())) {
                    if (mDatas.get(i).getFileType().equals("DOC")) {
                        if (!TextUtils.isEmpty(mDatas.get(i).getResourceType()) && mDatas.get(i).getResourceType().equals("PAPER")) {
                            //有试卷
                            if (taskType == 2 || taskType == 3 || taskType == 7 || taskType == 14 || taskType == 15) {
                                adapter.setFooter(false, "");
                                // Stops at the first paper found, since one is enough to remove
                                // the footer.
                                break;
                            }
                        }
                    }
                }
            }
            // Task type 6 never shows a footer when the list has items.
            if (taskType == 6) {
                adapter.setFooter(false, "");
            }
            adapter.setData(mDatas, taskType);
        } else {
            layout_bottom_tip.setVisibility(View.VISIBLE);
            recyclerView_ware.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            if (!isEdit) {
                //非编辑态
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
        // Outside edit mode the footer is always turned off, whichever branch ran.
        if (!isEdit) {
            adapter.setFooter(false, "");
        }
    }

    @Override
    public void callBackPaperResourse(TaskResourseModel resourseModel) {
        // A non-null model means the relation was created, so the list is reloaded and the host's
        // titles are refreshed.
        if (resourseModel != null) {
            mPresenter.getResourseList(lessonCode, taskType);
            updateTitle();
        } else {
            ToastManager.getInstance().showToast(getActivity(), "试卷关联失败");
        }
    }

    @Override
    public void callBacksetResourse(boolean isSuccess) {
        // Only the two video task types append the pending model; every other type ignores the
        // result.
        if (taskType == 0 || taskType == 1) {
            if (isSuccess) {
                if (videoModel != null) {
                    mDatas.add(videoModel);
                    adapter.setData(mDatas, taskType);
                }
            }
        }
    }

    @Override
    public void callBacksDeleteResourse(boolean isSuccess) {
        if (isSuccess) {
            // Removes the row at the stored position locally instead of reloading the list.
            adapter.removeItem(deletePos);
            updateTitle();
        } else {
            ToastManager.getInstance().showToast(getActivity(), "删除失败");
        }
    }

    @Override
    public void callBacksDeleteCheck(boolean isUseing) {
        // True lets deletion proceed. False shows a toast saying a student has already used the
        // resource and it cannot be deleted.
        if (isUseing) {
            mPresenter.deleteFile(resourceCode, taskType, type);
        } else {
            //有学生使用了
            ToastManager.getInstance().showToast(getActivity(), "已有学生使用，不支持删除");
        }
    }

    private void updateTitle() {
        // The cast requires the host to be a CourseExamActivity, which is asked to refresh its
        // titles.
        CourseExamActivity activity = (CourseExamActivity) getActivity();
        activity.getTitles();
    }

    @Override
    public void showLoading() {
        // The list's visibility is left untouched here, while showError hides it.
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
    public void showWebView(String webUrl) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", webUrl);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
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

    @Override
    public void setData(Object data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the selection list when the fragment is destroyed.
        mSelectVideos.clear();
    }
}
