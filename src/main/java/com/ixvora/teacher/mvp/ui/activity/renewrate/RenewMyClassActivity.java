/*
 * Lists renewal data per class for the route and product given in the intent, loaded through
 * RenewMyClassPresenter. Dagger injection in setupActivityComponent supplies mPresenter, and
 * initData then reads the extras and starts the load. The presenter answers through the contract
 * methods. showLoading, showError and showEmpty toggle the state layouts. callBackRenewClassList
 * shows the list and sets up item clicks that open RenewStudentActivity with the tapped class's
 * classCode. Tapping the error layout repeats the same request.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewCourseBean;
import com.ixvora.teacher.di.component.DaggerRenewMyClassComponent;
import com.ixvora.teacher.di.module.RenewMyClassModule;
import com.ixvora.teacher.mvp.contract.RenewMyClassContract;
import com.ixvora.teacher.mvp.presenter.RenewMyClassPresenter;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewMyClassAdapter;
import com.ixvora.teacher.utils.IntentUtil;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class RenewMyClassActivity extends BaseActivity<RenewMyClassPresenter> implements RenewMyClassContract.View {

    @BindView(R.id.common_title_bar_title_text)
    TextView mTitle;
    @BindView(R.id.rc_course_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    String ergCode;
    String routeCode;
    String productCode;
    String title;

    RenewMyClassAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component plus a module holding this view, then
        // injects, which sets mPresenter. initData dereferences mPresenter, so this must have run
        // first.
        DaggerRenewMyClassComponent
                .builder()
                .appComponent(appComponent)
                .renewMyClassModule(new RenewMyClassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getExtras is called without a null check, so the launching intent must carry extras; a
        // missing key gives a null string.
        ergCode = getIntent().getExtras().getString("ergCode");
        routeCode = getIntent().getExtras().getString("routeCode");
        productCode = getIntent().getExtras().getString("productCode");
        title = getIntent().getExtras().getString("title");
        mTitle.setText(title);
        // The result arrives later through the contract callbacks, not as a return value.
        mPresenter.getRenewClassList(ergCode, routeCode, productCode);
        getDatas();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_renew_my_class;
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.ll_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                finish();
                break;
            case R.id.ll_error:
                // Retries with the same three codes that initData read.
                mPresenter.getRenewClassList(ergCode, routeCode, productCode);
                break;
        }
    }

    @NonNull
    private List<RenewCourseBean> getDatas() {
        List<RenewCourseBean> datas = new ArrayList<>();
        RenewCourseBean bean = new RenewCourseBean();
        bean.setClassName("1班");
        bean.setTeacherName("张力");
        bean.setContinuedRenewal(20000);
        bean.setDailyChange(100);
        bean.setTargetDiff(20);
        bean.setRenewalBase(400);
        bean.setRenewalRate("50.00");
        RenewCourseBean bean1 = new RenewCourseBean();
        bean1.setClassName("2班");
        bean1.setContinuedRenewal(300);
        bean1.setTeacherName("王雨萱");
        bean1.setDailyChange(-10);
        bean1.setTargetDiff(-200);
        bean1.setRenewalBase(400);
        bean1.setRenewalRate("75.00");
        RenewCourseBean bean2 = new RenewCourseBean();
        bean2.setClassName("高一化学暑假班【早学班上】1班");
        bean2.setContinuedRenewal(10);
        bean2.setTeacherName("赵明方");
        bean2.setDailyChange(0);
        bean2.setTargetDiff(0);
        bean2.setRenewalBase(10);
        bean2.setRenewalRate("100.00");
        RenewCourseBean bean3 = new RenewCourseBean();
        bean3.setClassName("高一化学暑假班1班");
        bean3.setContinuedRenewal(300);
        bean3.setTeacherName("赵明2");
        bean3.setDailyChange(0);
        bean3.setTargetDiff(0);
        bean3.setRenewalBase(300);
        bean3.setRenewalRate("100.00");
        datas.add(bean);
        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean3);
        return datas;
    }

    @Override
    public void callBackRenewClassList(List<RenewCourseBean> list) {

        // Expects a non-null list. For three classes and a title "X", the header reads "X (3)".
        mTitle.setText(title + " (" + list.size() + ")");
        // Shows the list and hides all three state layouts, undoing an earlier showError or
        // showEmpty.
        mRecyclerView.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // A fresh layout manager and adapter are made on every call, so a retry replaces the
        // previous list.
        mAdapter = new RenewMyClassAdapter(list, this);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data, int count) {
                // data is cast straight to RenewCourseBean, so the adapter must hand out these
                // beans.
                RenewCourseBean bean = (RenewCourseBean) data;
                Bundle bundle = new Bundle();
                // classCode is the only value passed to RenewStudentActivity.
                bundle.putString("classCode", bean.getClassCode());
                IntentUtil.start(bundle, RenewMyClassActivity.this, RenewStudentActivity.class);
            }
        });
    }

    @Override
    public void callBackError(int routeCount, int productCount, int classCount) {

    }

    @Override
    public Activity getActivity() {
        // Lets the presenter reach this activity through the contract.
        return this;
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        // mRecyclerView keeps its current visibility while loading.
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        ll_error.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        ll_empty.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

}
