/*
 * Lists the renewal courses for one subject code and route code taken from the launching intent.
 * initData reads the extras, sets a role-dependent title and asks the injected presenter for the
 * list. The View callbacks then switch between loading, empty, error and list states. Tapping a
 * row opens a role-specific detail screen, and tapping the error panel sends the same request
 * again.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewCourseBean;
import com.ixvora.teacher.di.component.DaggerRenewMyCourseComponent;
import com.ixvora.teacher.di.module.RenewMyCourseModule;
import com.ixvora.teacher.mvp.contract.RenewMyCourseContract;
import com.ixvora.teacher.mvp.presenter.RenewMyCoursePresenter;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewMyCourseAdapter;
import com.ixvora.teacher.utils.IntentUtil;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class RenewMyCourseActivity extends BaseActivity<RenewMyCoursePresenter> implements RenewMyCourseContract.View {
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.common_title_bar_title_text)
    TextView mTitle;
    @BindView(R.id.rc_course_list)
    RecyclerView mRecyclerView;
    /**
     * A new adapter is created on each list callback, replacing the previous one.
     */
    RenewMyCourseAdapter mAdapter;

    String ergCode;//科目的code
    /**
     * Passed unchanged to the presenter and, for teachers, forwarded to the class screen.
     */
    String routeCode;
    int courseNum;//课程总数


    /**
     * The returned layout must contain every id bound by the view binding, or the binding
     * constructor throws.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_renew_my_course;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this activity as its view. mPresenter
        // stays null until inject runs, and initData dereferences it.
        DaggerRenewMyCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .renewMyCourseModule(new RenewMyCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras() returns null if the intent has no extras, and then this line throws. getInt
        // gives 0 when courseNum is missing.
        ergCode = getIntent().getExtras().getString("ergCode");
        routeCode = getIntent().getExtras().getString("routeCode");
        courseNum = getIntent().getExtras().getInt("courseNum");
        // Teachers get a course title and other users get a class title, and both show the count
        // in parentheses. For example, courseNum 4 gives "我的课程(4)" for a teacher.
        if (UserInfoManager.getInstance().getUserInfoDataMode().isTeacher()) {
            mTitle.setText("我的课程(" + courseNum + ")");
        } else {
            mTitle.setText("我的班级(" + courseNum + ")");
        }
        mPresenter.getRenewCourseList(ergCode, routeCode);
        getDatas();
    }

    /**
     * Both ids reach this method through the view binding, and the switch picks the action by the
     * id of the clicked view.
     */
    @OnClick({R.id.common_title_bar_back_layout,R.id.ll_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                finish();
                break;
            case R.id.ll_error:
                // The retry reuses the codes saved in initData, so it repeats exactly the first
                // request.
                mPresenter.getRenewCourseList(ergCode, routeCode);
                break;
            default:

        }
    }

    @Override
    public void callBackError(int type, int extra, int errCode) {

    }


    @NonNull
    private List<RenewCourseBean> getDatas() {
        List<RenewCourseBean> datas = new ArrayList<>();

        RenewCourseBean m1 = new RenewCourseBean();
        m1.setProductName("高一化学暑假班【早学班上】");
        m1.setTeacherName("张三");
        m1.setContinuedRenewal(20000.00f);
        m1.setDailyChange(100.00f);
        m1.setTargetDiff(20.00f);
        m1.setRenewalBase(400);
        m1.setRenewalRate("50.00");


        RenewCourseBean m2 = new RenewCourseBean();
        m2.setProductName("高一化学暑假班【早学班上】高一化学暑高一化学暑");
        m2.setContinuedRenewal(300.00f);
        m2.setTeacherName("王芳");
        m2.setDailyChange(-10.00f);
        m2.setTargetDiff(-200.00f);
        m2.setRenewalBase(400);
        m2.setRenewalRate("75.00");


        RenewCourseBean m3 = new RenewCourseBean();
        m3.setProductName("高一化学暑假班【早学班上】");
        m3.setContinuedRenewal(10.00f);
        m3.setTeacherName("赵明华");
        m3.setDailyChange(0.00f);
        m3.setTargetDiff(0.00f);
        m3.setRenewalBase(10);
        m3.setRenewalRate("100.00");


        RenewCourseBean m4 = new RenewCourseBean();
        m4.setProductName("高一化学暑假班【早学班上】");
        m4.setContinuedRenewal(300.00f);
        m4.setTeacherName("赵明2");
        m4.setDailyChange(0.00f);
        m4.setTargetDiff(0.00f);
        m4.setRenewalBase(300);
        m4.setRenewalRate("100.00");



        datas.add(m1);
        datas.add(m2);
        datas.add(m3);
        datas.add(m4);

        return datas;
    }


    /**
     * Shows the list and hides all three state panels. A new layout manager and adapter are
     * installed on every call, so a repeated callback replaces the rows instead of adding to them.
     */
    @Override
    public void callBackRenewCourseList(List<RenewCourseBean> data) {
        mRecyclerView.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(lm);
        mAdapter = new RenewMyCourseAdapter(data, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object, int type) {
                Bundle bundle = new Bundle();
                RenewCourseBean bean = (RenewCourseBean)object;
                // The role is checked at click time, so the target screen depends on the user at
                // the moment of the tap.
                if (UserInfoManager.getInstance().getUserInfoDataMode().isTeacher())
                {//老师端界面
                    // RenewMyClassActivity gets the subject and route codes plus the chosen
                    // product's code and name, which it shows as its title.
                    bundle.putString("ergCode",ergCode);
                    bundle.putString("routeCode",routeCode);
                    bundle.putString("productCode",bean.getProductCode());
                    bundle.putString("title",bean.getProductName());
                    IntentUtil.start(bundle,RenewMyCourseActivity.this,RenewMyClassActivity.class);
                }else
                {//班主任端界面
                    // Other users skip the class level and open RenewStudentActivity with only the
                    // class code.
                    bundle.putString("classCode",bean.getClassCode());
                    IntentUtil.start(bundle,RenewMyCourseActivity.this,RenewStudentActivity.class);
                }

            }
        });
    }

    /**
     * The visibility of mRecyclerView is not changed here, so a list that is already shown stays
     * visible along with the loading panel.
     */
    @Override
    public void showLoading() {
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // The list is hidden too, so only the error panel remains. Tapping it runs the retry in
        // onViewClicked.
        ll_error.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

    }

    @Override
    public void showEmpty() {
        // The list is hidden as well, so stale rows from an earlier successful load do not show
        // next to the empty panel.
        ll_empty.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
