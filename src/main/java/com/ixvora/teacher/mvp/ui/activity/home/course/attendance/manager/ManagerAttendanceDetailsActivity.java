/*
 * Shows an attendance overview for one class: it reads a class code from the launching intent,
 * asks the presenter to load the overview, and fills two count labels and a list of lessons.
 * LoadSir wraps the content view, so load errors swap in an error or empty page, and a retry from
 * that page reloads the same class code. Three integer fields hold the state of the sort header.
 * Each header tap updates those fields, asks the presenter for a new order and repaints the arrows
 * through reSetButtonState. Tapping a lesson opens the student list for that class and attendance
 * number.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.ixvora.teacher.di.component.DaggerManagerAttendanceDetailsComponent;
import com.ixvora.teacher.di.module.ManagerAttendanceDetailsModule;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceDetailsContract;
import com.ixvora.teacher.mvp.presenter.ManagerAttendanceDetailsPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import javax.inject.Inject;

public class ManagerAttendanceDetailsActivity extends BaseActivity<ManagerAttendanceDetailsPresenter> implements ManagerAttendanceDetailsContract.View, Callback.OnReloadListener, BaseAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.common_title_bar_title_text)
    TextView mCommonTitleBarTitleText;
    @BindView(R.id.manager_attendance_detail_content_view)
    CoordinatorLayout mManagerAttendanceDetailContentView;
    @BindView(R.id.manager_attendance_detail_zero_text)
    TextView mManagerAttendanceDetailZeroText;
    @BindView(R.id.manager_attendance_detail_none_text)
    TextView mManagerAttendanceDetailNoneText;
    @BindView(R.id.manager_attendance_detail_recycler_view)
    RecyclerView mManagerAttendanceDetailRecyclerView;
    @BindView(R.id.manager_attendance_detail_stu_up)
    ImageView mManagerAttendanceDetailStuUp;
    @BindView(R.id.manager_attendance_detail_stu_down)
    ImageView mManagerAttendanceDetailStuDown;
    @BindView(R.id.manager_attendance_detail_rate_up)
    ImageView mManagerAttendanceDetailRateUp;
    @BindView(R.id.manager_attendance_detail_rate_down)
    ImageView mManagerAttendanceDetailRateDown;
    @BindView(R.id.manager_attendance_detail_defult_text)
    TextView mManagerAttendanceDetailDefultText;
    @BindView(R.id.manager_attendance_detail_stu_text)
    TextView mManagerAttendanceDetailStuText;
    @BindView(R.id.manager_attendance_detail_rate_text)
    TextView mManagerAttendanceDetailRateText;

    /**
     * The three tags work as one group: whichever header was tapped last is the only one left
     * non-zero, because each click branch resets the other two to 0.
     */
    private int tag_defulte = 0;      //默认排序状态（0未选中 1已选中）
    private int tag_attendace_stu = 0;//到课学生排序状态 （0默认状态 1正序排列  2反序排列）
    /**
     * Like the student tag, this takes 0, 1 or 2; reSetButtonState draws 1 with the up arrow blue
     * and 2 with the down arrow blue.
     */
    private int tag_attendace_rate = 0; //平均出勤率（0）默认状态 （1）正序排

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;

    private LoadService mLoadService;
    private String mClassCode = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerManagerAttendanceDetailsComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .managerAttendanceDetailsModule(new ManagerAttendanceDetailsModule(this))
                .build().inject(this);
    }

    /**
     * ButterKnife.bind runs after super.onCreate so that it looks for views in the window's decor
     * view, which must already hold the layout returned by initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_manager_attendance_details;
    }

    /**
     * Order matters here: the layout manager and adapter are attached before any data can arrive,
     * and LoadSir is registered before the request so a failing callBackError has a LoadService to
     * show.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // A missing "class_code" key yields "", and that empty code is what gets sent to the
        // presenter and later put into the student-list bundle.
        mClassCode = extras.getString("class_code", "");
        mCommonTitleBarTitleText.setText("出勤总览");
        // Nested scrolling is turned off so the list scrolls together with its CoordinatorLayout
        // parent instead of on its own.
        mManagerAttendanceDetailRecyclerView.setNestedScrollingEnabled(false);
        mManagerAttendanceDetailRecyclerView.setLayoutManager(mLayoutManager);
        mManagerAttendanceDetailRecyclerView.setHasFixedSize(true);
        mManagerAttendanceDetailRecyclerView.setAdapter(mAdapter);
        // register wraps the content view in a load container and takes this activity as the
        // OnReloadListener, so a tap on the error or empty page ends up in onReload.
        mLoadService = LoadSir.getDefault().register(mManagerAttendanceDetailContentView, this);
        mPresenter.getAttendanceClassOverview(mClassCode);
        ((BaseAdapter) mAdapter).setOnItemClickListener(this);

    }

    @Override
    public void callBackError(int statusCode, int code, int what) {
        if (code != 404) {
            mLoadService.showCallback(NetWorkErrorCallback.class);
        } else {
            mLoadService.showCallback(DataEmptyCallback.class);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.common_title_bar_back_layout, R.id.manager_attendance_detail_defult, R.id.manager_attendance_detail_stu, R.id.manager_attendance_detail_rate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
            case R.id.manager_attendance_detail_defult:
                // Re-selecting the default sort while it is already active returns early, so no
                // repeated request is sent. tag_defulte starts at 0, so the first tap still
                // fetches, even though the list was loaded in initData.
                if (tag_defulte == 1) {
                    return;
                }
                mPresenter.getDefulteData();
                tag_defulte = 1;
                tag_attendace_stu = 0;
                tag_attendace_rate = 0;
                mManagerAttendanceDetailDefultText.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                reSetButtonState(tag_attendace_stu, mManagerAttendanceDetailStuUp, mManagerAttendanceDetailStuDown, mManagerAttendanceDetailStuText);
                reSetButtonState(tag_attendace_rate, mManagerAttendanceDetailRateUp, mManagerAttendanceDetailRateDown, mManagerAttendanceDetailRateText);
                break;
            case R.id.manager_attendance_detail_stu:
                // The student sort cycles like this: from 0 (inactive) or 1 (ascending) a tap goes
                // to 2 and requests descending; from 2 it goes to 1 and requests ascending. For
                // example, three taps give descending, ascending, descending.
                if (tag_attendace_stu == 2) {
                    tag_attendace_stu = 1;
                    mPresenter.getAttendaceStuAsc();
                } else {
                    tag_attendace_stu = 2;
                    mPresenter.getAttendaceStuDesc();
                }
                // Picking any column sort greys out the default label and clears its tag, so the
                // next tap on the default sort fetches again.
                mManagerAttendanceDetailDefultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                tag_defulte = 0;
                tag_attendace_rate = 0;
                reSetButtonState(tag_attendace_stu, mManagerAttendanceDetailStuUp, mManagerAttendanceDetailStuDown, mManagerAttendanceDetailStuText);
                reSetButtonState(tag_attendace_rate, mManagerAttendanceDetailRateUp, mManagerAttendanceDetailRateDown, mManagerAttendanceDetailRateText);
                break;
            case R.id.manager_attendance_detail_rate:
                // Same cycle as the student column. The descending branch calls
                // getEffectiveRateDesc rather than a method named after the attendance rate.
                if (tag_attendace_rate == 2) {
                    tag_attendace_rate = 1;
                    mPresenter.getAttendaceRateAsc();
                } else {
                    tag_attendace_rate = 2;
                    mPresenter.getEffectiveRateDesc();
                }
                mManagerAttendanceDetailDefultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                tag_defulte = 0;
                tag_attendace_stu = 0;
                reSetButtonState(tag_attendace_stu, mManagerAttendanceDetailStuUp, mManagerAttendanceDetailStuDown, mManagerAttendanceDetailStuText);
                reSetButtonState(tag_attendace_rate, mManagerAttendanceDetailRateUp, mManagerAttendanceDetailRateDown, mManagerAttendanceDetailRateText);

                break;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        ManagerAttendaceDetailsMode.LessonOverviewBean bean = (ManagerAttendaceDetailsMode.LessonOverviewBean) data;
        Intent intent = new Intent(this, StudentListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", mClassCode);
        bundle.putInt("attendanceType", 1);
        bundle.putInt("attendanceNumber", bean.getAttendanceNumber());
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    @Override
    public void onReload(View view) {
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getAttendanceClassOverview(mClassCode);

    }

    @Override
    public void callBackSuccess(ManagerAttendaceDetailsMode mode) {
        // Adding "" turns each int into a String. Passing an int straight to TextView.setText
        // would treat it as a string resource id.
        mManagerAttendanceDetailZeroText.setText(mode.getNormalCount() + "");
        mManagerAttendanceDetailNoneText.setText(mode.getZeroCount() + "");
    }

    @Override
    public LoadService getLoadService() {
        return mLoadService;
    }

    /**
     * Maps a sort tag to its look: 0 shows both arrows black and grey text, 1 shows the up arrow
     * blue, and 2 shows the down arrow blue. In both active states the label takes the highlight
     * color. Any other value leaves the views unchanged.
     */
    private void reSetButtonState(int status, ImageView imgUp, ImageView imgDown, TextView text) {
        switch (status) {
            case 0:
                imgUp.setImageResource(R.drawable.icon_attendace_up_black);
                imgDown.setImageResource(R.drawable.icon_attendace_down_black);
                text.setTextColor(CommonUtil.getColor(R.color.color_999999));
                break;
            case 1:
                imgUp.setImageResource(R.drawable.icon_attendace_up_blue);
                imgDown.setImageResource(R.drawable.icon_attendace_down_black);
                text.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
            case 2:
                imgUp.setImageResource(R.drawable.icon_attendace_up_black);
                imgDown.setImageResource(R.drawable.icon_attendace_down_blue);
                text.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // View holders are released while the RecyclerView still exists, before super.onDestroy
        // tears the activity down.
        BaseAdapter.releaseAllHolder(mManagerAttendanceDetailRecyclerView);
        super.onDestroy();
    }
}
