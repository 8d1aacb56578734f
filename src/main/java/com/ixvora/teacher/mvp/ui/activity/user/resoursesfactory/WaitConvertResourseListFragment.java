/*
 * Shows, in a vertical list, the resources the presenter returns for request mode 0, and switches
 * among loading, error, empty and list panels as the presenter reports progress.
 * setupFragmentComponent has Dagger inject the presenter with this fragment as its contract view.
 * initData then requests the list and attaches the adapter. Results come back through
 * callbackResourseList and the show methods, and tapping the error panel repeats the same request.
 */
package com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.ixvora.teacher.mvp.ui.adapter.user.ResourseFactoryAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class WaitConvertResourseListFragment extends BaseFragment<CourseResoursesFactoryPresenter> implements CourseResoursesFactoryContract.XView {
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rv_function_list)
    RecyclerView rv_function_list;
    @BindView(R.id.text_empty)
    TextView text_empty;

    /**
     * Receives each non-empty result list through setData; it is created in initData and is null
     * before that.
     */
    ResourseFactoryAdapter adapter;
    int deletePos;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph plus a module that holds this fragment as
        // the contract view, then injects mPresenter into this instance.
        DaggerCourseResoursesFactoryComponent
                .builder()
                .appComponent(appComponent)
                .courseResoursesFactoryModule(new CourseResoursesFactoryModule(this))
                .build()
                .inject(this);
    }

    /**
     * Puts taskId into the arguments under the key "lessonCode" and intCode under "type", so
     * callers must read them back by those keys.
     */
    public static WaitConvertResourseListFragment newInstance(String taskId, int intCode) {
        WaitConvertResourseListFragment fragment = new WaitConvertResourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonCode", taskId);
        bundle.putInt("type", intCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_resource, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requests mode 0, the same argument the error-panel retry in click uses.
        mPresenter.getResourseList(0);
        rv_function_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ResourseFactoryAdapter(getActivity());
        rv_function_list.setAdapter(adapter);
        // Row taps and long presses are received, but neither triggers any action here.
        adapter.setOnItemClickListener(new ResourseFactoryAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(FactoryResourseModel data, int position) {
            }

            @Override
            public void onItemLongOnClick(View view, String rcode, int position) {

            }

        });
    }


    /**
     * Opens CourseWareActivity with code, taskType and lessonNo taken from the arguments, while
     * type is always 1 and isEdit always true whatever the input.
     */
    private void skipIntent(String code, int talbId, int lessonNo) {
        Intent intent = new Intent(getActivity(), CourseWareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putInt("taskType", talbId);
        bundle.putInt("lessonNo", lessonNo);
        bundle.putInt("type", 1);
        bundle.putBoolean("isEdit", true);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    /**
     * Tapping the error panel retries the load with mode 0, as in initData.
     */
    @OnClick({R.id.ll_error})
    public void click(View view) {
        mPresenter.getResourseList(0);
    }

    /**
     * Does nothing with the codes; in this class the error panel becomes visible only through
     * showError.
     */
    @Override
    public void callBackError(int errorCode, int key, int action) {

    }

    /**
     * Leaves rv_function_list's visibility as it was and changes only the three panels.
     */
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
        rv_function_list.setVisibility(View.GONE);
    }

    /**
     * Besides hiding the other panels and the list, writes the empty panel's message text each
     * time it is shown.
     */
    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        text_empty.setText("没有待转换课件");
        ll_error.setVisibility(View.GONE);
        rv_function_list.setVisibility(View.GONE);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * An empty list goes to showEmpty; otherwise the loading and empty panels are hidden, the list
     * is shown and the adapter is given the new rows.
     */
    @Override
    public void callbackResourseList(List<FactoryResourseModel> list) {
        if (list.size() == 0) {
            showEmpty();
        } else {
            ll_loading.setVisibility(View.GONE);
            ll_empty.setVisibility(View.GONE);
            rv_function_list.setVisibility(View.VISIBLE);
            adapter.setData(list);
        }
    }

    /**
     * Delete results are not acted on by this list.
     */
    @Override
    public void callBacksDeleteResourse(boolean isSuccess) {

    }
}
