/*
 * Shows every student of one product: initData sets the title and list layout, then asks the
 * presenter for the list using productCode. The presenter answers through showTeacherStudentList,
 * which fills four count labels and builds a GoodsStudentListAdapter from the classStudentCounts
 * array. It can also answer through showLoading, showError or showEmpty, and each of these shows
 * one of the loading, error, empty or list views and hides the rest. setProductCode must be called
 * before initData, because the code is read only once, at that point.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.teacher;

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
import com.ixvora.teacher.di.component.DaggerStudentListComponent;
import com.ixvora.teacher.di.module.StudentListModule;
import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.ixvora.teacher.mvp.presenter.StudentListPresenter;
import com.ixvora.teacher.mvp.ui.adapter.studentlist.GoodsStudentListAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 全部学员列表
 */
public class StudentTotalListFragment extends BaseFragment<StudentListPresenter> implements StudentListContract.TSListView {

    /**
     * Four state views: ll_loading, ll_error, ll_empty and rv_student_list; every state method
     * sets all four.
     */
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.tv_total_student_count)
    TextView tv_total_student_count;
    @BindView(R.id.tv_inclass_student_count)
    TextView tv_inclass_student_count;
    @BindView(R.id.tv_notinclass_student_count)
    TextView tv_notinclass_student_count;
    @BindView(R.id.tv_exit_student_count)
    TextView tv_exit_student_count;
    @BindView(R.id.rv_student_list)
    RecyclerView rv_student_list;

    /**
     * Set only through setProductCode; if initData runs first, the presenter receives null.
     */
    private String productCode;

    public static StudentTotalListFragment newInstance() {
        StudentTotalListFragment fragment = new StudentTotalListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudentListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studentListModule(new StudentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_total_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_bar_title_text.setText("学员");
        rv_student_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Starts the request right after setup; the reply arrives through the view callbacks
        // below.
        mPresenter.getTeacherStudentList(getProductCode());
    }

    @OnClick({R.id.common_title_bar_back_layout})
    public void click(View v) {
        // The back layout finishes the whole host activity rather than popping just this fragment.
        if (v.getId() == R.id.common_title_bar_back_layout) {
            getActivity().finish();
        }
    }


    @Override
    public void callBackError(int type, int error_code, int error_message) {

    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_student_list.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        rv_student_list.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        rv_student_list.setVisibility(View.GONE);
    }

    @Override
    public void showTeacherStudentList(JSONObject jsonObject) {
        // optString returns "" for an absent key, so a field missing from the response leaves that
        // label blank; the key strings must match the response exactly.
        tv_total_student_count.setText(jsonObject.optString("totalCount"));
        tv_inclass_student_count.setText(jsonObject.optString("divideCount"));
        tv_notinclass_student_count.setText(jsonObject.optString("noDivideCount"));
        tv_exit_student_count.setText(jsonObject.optString("dropCoruseCount"));
        JSONArray jsonArray = jsonObject.optJSONArray("classStudentCounts");
        // The counts are written before this check, so they are updated even when the array is
        // missing or empty and the empty state is shown.
        if (jsonArray == null || jsonArray.length() == 0) {
            showEmpty();
            return;
        }
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_student_list.setVisibility(View.VISIBLE);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0, len = jsonArray.length(); i < len; i++) {
            // optJSONObject gives null for an element that is not an object, so the adapter may
            // receive null entries.
            list.add(jsonArray.optJSONObject(i));
        }
        // A new adapter is created and attached on every response instead of refilling an existing
        // one.
        GoodsStudentListAdapter gsListAdapter = new GoodsStudentListAdapter(list);
        rv_student_list.setAdapter(gsListAdapter);
    }


    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public void showFilterLoading() {

    }

    @Override
    public void hideFilterLoading() {

    }

}
