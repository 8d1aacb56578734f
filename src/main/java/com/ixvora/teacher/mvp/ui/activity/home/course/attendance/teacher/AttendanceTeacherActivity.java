/*
 * Shows one product's attendance summary for a teacher. initData reads the "code" extra, registers
 * a loading service over the content layout and asks the presenter for attendance data. The
 * presenter answers through callBackSuccess or callBackError. callBackSuccess builds a two-page
 * pager (lessons, classes) and fills the counts, rate and progress sector; callBackError swaps in
 * an error or empty screen. Tab taps and page swipes both keep the two tab labels' highlight in
 * step with the pager's current page, and a reload from the loading screen repeats the same
 * request with the stored code.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.TeacherAttendaceMode;
import com.ixvora.teacher.di.component.DaggerAttendanceTeacherComponent;
import com.ixvora.teacher.di.module.AttendanceTeacherModule;
import com.ixvora.teacher.mvp.contract.AttendanceTeacherContract;
import com.ixvora.teacher.mvp.presenter.AttendanceTeacherPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.fragment.ClassAttendaceFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.fragment.LessonAttendaceFragment;
import com.ixvora.teacher.mvp.ui.adapter.TabFragmentPagerAdapter;
import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.callback.SuccessCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.ixvora.teacher.widget.progress.SectorProgressView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view through the contract, and as the reload listener the LoadService
 * calls when its retry screen is tapped.
 */
public class AttendanceTeacherActivity extends BaseActivity<AttendanceTeacherPresenter> implements AttendanceTeacherContract.View, Callback.OnReloadListener {
    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.tv_tab_lesson)
    TextView tv_tab_lesson;
    @BindView(R.id.tv_tab_class)
    TextView tv_tab_class;
    @BindView(R.id.attendace_view_pager)
    ViewPager attendace_view_pager;
    @BindView(R.id.attendace_teacher_content_layout)
    CoordinatorLayout mAttendaceTeacherContentLayout;
    @BindView(R.id.teacher_attendance_normal_count_text)
    TextView mTeacherAttendanceNormalCountText;
    @BindView(R.id.teacher_attendance_rate_text)
    TextView mTeacherAttendanceRateText;
    @BindView(R.id.teacher_attendance_zero_count_text)
    TextView mTeacherAttendanceZeroCountText;
    @BindView(R.id.teacher_attendance_content_progress)
    SectorProgressView mTeacherAttendanceContentProgress;
    Context mContext;
    private List<Fragment> list;
    private LessonAttendaceFragment mLessonAttendaceFragment;
    private ClassAttendaceFragment mClassAttendaceFragment;
    private TabFragmentPagerAdapter adapter;
    /**
     * Read once in initData, then reused by onReload and passed to the lesson page, so every
     * request and page uses the same code.
     */
    private String mProductCode;
    private LoadService mLoadService;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module gets this activity as its view, and inject assigns mPresenter, which initData
        // and onReload then call.
        DaggerAttendanceTeacherComponent
                .builder()
                .appComponent(appComponent)
                .attendanceTeacherModule(new AttendanceTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_attendance_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = getActivity();
        // The intent must carry extras; if the "code" key is absent the default empty string is
        // stored and still sent to the presenter.
        mProductCode = getIntent().getExtras().getString("code", "");
        common_title_bar_title_text.setText("学员考勤");
        // Wraps the content layout so showCallback can swap it for loading, error or empty
        // screens; passing this routes retry taps to onReload.
        mLoadService = LoadSir.getDefault().register(mAttendaceTeacherContentLayout, this);
        mPresenter.getAttendanceProduct(mProductCode);
    }

    @OnClick({R.id.tv_tab_lesson, R.id.tv_tab_class, R.id.common_title_bar_back_layout})
    public void OnViewClick(View view) {
        // Tab indices 0 and 1 here must match the order pages are added in callBackSuccess and the
        // cases in KupViewPager.
        switch (view.getId()) {
            case R.id.tv_tab_lesson:
                setSelectState(tv_tab_lesson);
                setNormalState(tv_tab_class);
                attendace_view_pager.setCurrentItem(0);
                break;
            case R.id.tv_tab_class:
                setSelectState(tv_tab_class);
                setNormalState(tv_tab_lesson);
                attendace_view_pager.setCurrentItem(1);
                break;
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callBackError(int tag, int errorType, int errorCodes) {
        // Only errorType 404 is treated as "no data" and shows the empty screen; any other value,
        // such as 500, shows the network-error screen.
        if (errorType != 404) {
            mLoadService.showCallback(NetWorkErrorCallback.class);
        } else {
            mLoadService.showCallback(DataEmptyCallback.class);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onReload(View v) {
        // Puts the loading screen up first; the repeated request ends in callBackSuccess or
        // callBackError, which replace it.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getAttendanceProduct(mProductCode);
    }

    @Override
    public void callBackSuccess(TeacherAttendaceMode mode) {
        mLoadService.showCallback(SuccessCallback.class);
        // Each success builds new page fragments, a new adapter and adds a page-change listener to
        // the pager.
        list = new ArrayList<>();
        mLessonAttendaceFragment = LessonAttendaceFragment.getInstance(mProductCode);
        mClassAttendaceFragment = new ClassAttendaceFragment();
        list.add(mLessonAttendaceFragment);
        list.add(mClassAttendaceFragment);
        // Data is handed to the fragments before the adapter attaches them to the pager.
        mLessonAttendaceFragment.setData(mode.getLessons());
        mClassAttendaceFragment.setData(mode.getClasses());
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        attendace_view_pager.setAdapter(adapter);
        // Starts on the lesson page, matching the lesson tab the layout presents first.
        attendace_view_pager.setCurrentItem(0);
        attendace_view_pager.addOnPageChangeListener(new KupViewPager());
        // Concatenating with an empty string turns the numeric values into display text.
        mTeacherAttendanceNormalCountText.setText(mode.getNormalCount() + "");
        mTeacherAttendanceRateText.setText(mode.getAttendanceRate() + "");
        mTeacherAttendanceZeroCountText.setText(mode.getZeroCount() + "");
        // The cast drops any fraction, so a rate of 87.6 animates the sector to 87.
        mTeacherAttendanceContentProgress.startAnimation((int) mode.getAttendanceRate());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // AttendanceTeacherActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Mirrors OnViewClick for swipes: when the pager settles on a page, the matching tab label is
     * highlighted and the other reset; scroll callbacks are not used.
     */
    public class KupViewPager implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    setSelectState(tv_tab_lesson);
                    setNormalState(tv_tab_class);
                    break;
                case 1:
                    setSelectState(tv_tab_class);
                    setNormalState(tv_tab_lesson);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Highlights a tab with the accent colour and fake-bold text; setNormalState undoes both, so
     * each tab switch calls the pair.
     */
    private void setSelectState(TextView view) {
        view.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
        view.getPaint().setFakeBoldText(true);
    }

    private void setNormalState(TextView view) {
        view.setTextColor(CommonUtil.getColor(R.color.validate_bg_coclor_disable));
        view.getPaint().setFakeBoldText(false);
    }
}
