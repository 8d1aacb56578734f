/*
 * Lists faulty courseware items and lets the user open or delete them. initData asks the presenter
 * for list 1 and sets up the RecyclerView. The presenter answers through callbackResourseList,
 * showLoading, showError and showEmpty, which switch between the loading, error and empty panels
 * and the list. A tap opens CourseWareActivity in edit mode. A long press opens a popup, then a
 * confirm dialog, then calls presenter.deleteFile, and callBacksDeleteResourse removes the row.
 * taskType and deletePos are fields that carry values between these steps.
 */
package com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.FactoryResourseModel;
import com.ixvora.teacher.di.component.DaggerCourseResoursesFactoryComponent;
import com.ixvora.teacher.di.module.CourseResoursesFactoryModule;
import com.ixvora.teacher.mvp.contract.CourseResoursesFactoryContract;
import com.ixvora.teacher.mvp.presenter.CourseResoursesFactoryPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.adapter.user.FactoryFailAdapter;
import com.ixvora.teacher.widget.dialog.DeleteDialog;
import com.ixvora.teacher.widget.popwindow.PopWindowDelete;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;

import java.util.List;

public class FailConvertResourseListFragment extends BaseFragment<CourseResoursesFactoryPresenter> implements CourseResoursesFactoryContract.XView {

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.text_empty)
    TextView text_empty;
    @BindView(R.id.rv_function_list)
    RecyclerView rv_function_list;
    FactoryFailAdapter adapter;
    /**
     * Set on each long press and read when the popup's delete is chosen, so it holds the task type
     * of the most recently long-pressed item.
     */
    int taskType;
    /**
     * Row index that callBacksDeleteResourse removes after a successful delete; it is written when
     * the dialog's delete is confirmed.
     */
    int deletePos;

    /**
     * The code and type go into the arguments Bundle under "lessonCode" and "type", which Android
     * keeps when it recreates the fragment.
     */
    public static FailConvertResourseListFragment newInstance(String code, int type) {
        FailConvertResourseListFragment fragment = new FailConvertResourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonCode", code);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_course_resource, container, false);
        return contentView;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCourseResoursesFactoryComponent.builder()
                .appComponent(appComponent)
                .courseResoursesFactoryModule(new CourseResoursesFactoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The error panel's click handler repeats this same call with 1 as its retry.
        mPresenter.getResourseList(1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_function_list.setLayoutManager(layoutManager);
        adapter = new FactoryFailAdapter(getActivity());
        rv_function_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new FactoryFailAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(FactoryResourseModel model, int pos) {
                // A tap opens the courseware screen using the item's parent code, task type and
                // lesson number, not its own code.
                skipIntent(model.getParentCode(), model.getTaskType(), model.getLessonNo());
            }

            @Override
            public void onItemLongOnClick(View v, FactoryResourseModel model, int pos) {
                // Stored in a field because showPopMenu passes only the code and position on to
                // the dialog step.
                taskType = model.getTaskType() ;
                showPopMenu(v, model.getCode(), pos);
            }
        });
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int position, int action, int direction) {

    }

    //跳转
    private void skipIntent(String code, int taskType, int lessonNo) {
        Intent intent = new Intent(getActivity(), CourseWareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putInt("taskType", taskType);
        bundle.putInt("lessonNo", lessonNo);
        // The courseware screen is always opened with type 1 and isEdit true from this list.
        bundle.putInt("type", 1);
        bundle.putBoolean("isEdit", true);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Unlike showError and showEmpty, this leaves the list's visibility unchanged.
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        rv_function_list.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        text_empty.setText("没有故障课件");
        ll_error.setVisibility(View.GONE);
        rv_function_list.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_error}) public void click(View v){
        mPresenter.getResourseList(1);
    }

    @Override
    public void callbackResourseList(List<FactoryResourseModel> list) {
        // An empty list shows the empty panel and hides the list. Otherwise the loading and empty
        // panels are hidden, the list is shown, and the adapter data is replaced with the new
        // list.
        if(list.size() == 0){
            showEmpty();
        } else{

            ll_loading.setVisibility(View.GONE);
            ll_empty.setVisibility(View.GONE);
            rv_function_list.setVisibility(View.VISIBLE);
            adapter.setData(list);
        }
    }

    /**
     * 删除课件回调
     */
    @Override
    public void callBacksDeleteResourse(boolean success) {
        // On success the row at deletePos is removed from the adapter without reloading. On
        // failure a toast is shown and the list stays as it was.
        if(success){
            adapter.removeItem(deletePos);
        }else{
            ToastManager.getInstance().showToast(getActivity(), "删除失败");
        }
    }

    public void showPopMenu(View v, final String code, final int pos) {
        PopWindowDelete pop = new PopWindowDelete(getActivity());
        // The popup is anchored to the long-pressed row view, and its listener is attached
        // straight after it is shown.
        pop.showPopupWindow(v);
        pop.setDeleteListener(new PopWindowDelete.PopDeleteListener() {
            @Override
            public void onDelete() {
                // taskType is read from the field at the moment delete is chosen, not captured
                // when the popup opened.
                showDeleteDialog(code,taskType, pos);
            }
        });
    }

    /**
     * 删除Dialog
     */
    private void showDeleteDialog(final String resourceCode, final int taskType, final int pos) {
        final DeleteDialog logoutDialog = new DeleteDialog();
        logoutDialog.setDeleteListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onDelete() {
                //删除课件接口
                mPresenter.deleteFile(resourceCode,taskType,0);
                logoutDialog.dismiss();
                // Records the row that the coming delete callback should remove.
                deletePos = pos;
            }

            @Override
            public void onCancel() {

            }
        });
        // Shown on the host activity's support FragmentManager under the tag "delete".
        logoutDialog.show(getActivity().getSupportFragmentManager(), "delete");
    }

    @Override
    public void setData(Object data) {

    }

}
