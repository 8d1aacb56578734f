/*
 * Shows attendance figures and student lists for one lesson of a class. initData reads the lesson
 * parcel and the class code from the intent extras, puts the lesson name in the title bar and
 * wraps the content in a load-state service. It then asks the presenter for the lesson's data, and
 * the presenter answers through callBackSuccess or callBackError. On success the rate and counts
 * are written out and three student-list fragments are appended to the injected list, which feeds
 * both the pager adapter and the tab indicator. Errors swap in an empty or network-error screen
 * whose reload repeats the same request, and the three summary layouts jump to pages 0 to 2.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceClassMode;
import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.di.component.DaggerManagerAttendanceClassComponent;
import com.ixvora.teacher.di.module.ManagerAttendanceClassModule;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceClassContract;
import com.ixvora.teacher.mvp.presenter.ManagerAttendanceClassPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeViewPagerAdapter;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.src.widget.indicator.ViewPagerHelper;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.DummyPagerTitleView;
import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.callback.SuccessCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.ixvora.teacher.widget.progress.SectorProgressView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The view side of the attendance contract, so the presenter can push results and errors here, and
 * the reload listener for the load-state screens registered in initData.
 */
public class ManagerAttendanceClassActivity extends BaseActivity<ManagerAttendanceClassPresenter> implements ManagerAttendanceClassContract.View, Callback.OnReloadListener {

    @BindView(R.id.common_title_bar_title_text)
    TextView                 mCommonTitleBarTitleText;
    @BindView(R.id.manager_attendance_class_coordinator_layout)
    CoordinatorLayout        mCoordinatorLayout;
    @BindView(R.id.manager_attendance_class_progress)
    SectorProgressView       mManagerAttendanceClassProgress;
    @BindView(R.id.manager_attendace_class_rate)
    TextView                 mManagerAttendaceClassRate;
    @BindView(R.id.manager_attendace_class_magic_indicator)
    MagicIndicator           mManagerAttendaceClassMagicIndicator;
    @BindView(R.id.manager_attendace_class_view_pager)
    ViewPager                mManagerAttendaceClassViewPager;
    @BindView(R.id.manager_attendace_class_student_effective)
    TextView                 mManagerAttendaceClassStudentEffective;
    @BindView(R.id.manager_attendace_class_student_attendance)
    TextView                 mManagerAttendaceClassStudentAttendance;
    @BindView(R.id.manager_attendace_class_student_absence)
    TextView                 mManagerAttendaceClassStudentAbsence;
    /**
     * Filled by injection; callBackSuccess appends the effective, attendance and absence fragments
     * in that order, so pager indexes 0, 1 and 2 follow that order.
     */
    @Inject
    ArrayList<BaseFragment>  mBaseFragments;
    private ManagerItemStudentFragment mEffectiveStudentFragment;
    private ManagerItemStudentFragment mAttendanceStudentFragment;
    private ManagerItemStudentFragment mAbsenceStudentFragment;
    /**
     * Both codes are kept so that onReload can repeat exactly the request made in initData.
     */
    private String                     mClassCode;
    private String                     mLessonCode;
    /**
     * Set in initData; the success, error and reload paths all switch this service's state.
     */
    private LoadService                mLoadService;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_manager_attendance_class;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as its view; inject then sets mPresenter and
        // mBaseFragments, which initData and callBackSuccess need to be non-null.
        DaggerManagerAttendanceClassComponent
                .builder()
                .appComponent(appComponent)
                .managerAttendanceClassModule(new ManagerAttendanceClassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras must hold a "data" lesson parcel, because its lesson code and name are read
        // at once; a missing class code becomes an empty string instead.
        ManagerAttendaceMode.LessonsBean data = getIntent().getExtras().getParcelable("data");
        mClassCode = getIntent().getExtras().getString("class_code","");
        mLessonCode = data.getLessonCode();
        mCommonTitleBarTitleText.setText(data.getLessonNoName());
        // Registering wraps the coordinator layout so that showCallback can swap its content among
        // loading, empty, error and success; passing this makes onReload the retry handler.
        mLoadService = LoadSir.getDefault().register(mCoordinatorLayout, this);
        // The answer arrives later through callBackSuccess or callBackError.
        mPresenter.getLessonInfos(mClassCode,mLessonCode);
    }

    @Override
    public void callBackError(int requestCode, int errorCode, int errorType) {
        // Only code 404 counts as "no data" and shows the empty screen; any other code, such as
        // 500, shows the network-error screen.
        if (errorCode != 404) {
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callBackSuccess(ManagerAttendaceClassMode data) {
        // The real content is shown again before the figures are filled in.
        mLoadService.showCallback(SuccessCallback.class);
        // The sector takes a whole number, so a rate of 87.5 animates to 87 while the label below
        // shows the unrounded value.
        mManagerAttendanceClassProgress.startAnimation((int) data.getAttendanceRate());
        mManagerAttendaceClassRate.setText("" + data.getAttendanceRate());
        mManagerAttendaceClassStudentEffective.setText("" + data.getTotalCount());
        mManagerAttendaceClassStudentAttendance.setText("" + data.getAttendanceCount());
        mManagerAttendaceClassStudentAbsence.setText("" + data.getAbsenceCount());
        // New fragments are built for each reply, and the order they are added fixes which page
        // each list lands on.
        mEffectiveStudentFragment = new ManagerItemStudentFragment();
        mAttendanceStudentFragment = new ManagerItemStudentFragment();
        mAbsenceStudentFragment = new ManagerItemStudentFragment();
        mBaseFragments.add(mEffectiveStudentFragment);
        mBaseFragments.add(mAttendanceStudentFragment);
        mBaseFragments.add(mAbsenceStudentFragment);
        // The pager is built only after the three fragments are in the list, since its adapter and
        // the indicator count read that list.
        initViewPager();
        // The pager makes its pages only once it is attached to its window, which a quick reply
        // can precede, so the lists are handed over after that.
        mManagerAttendaceClassViewPager.post(() -> {
            mEffectiveStudentFragment.setData(data.getStudents());
            mAttendanceStudentFragment.setData(data.getAttendances());
            mAbsenceStudentFragment.setData(data.getAbsences());
        });
    }

    /**
     * Connects the fragment list to the pager and to a navigator with one slot per page and an
     * underline marker. Adjust mode is turned on for the navigator, and each slot gets a plain
     * title view. The view pager helper keeps the indicator in step with swipes.
     */
    private void initViewPager() {
        mManagerAttendaceClassViewPager.setAdapter(new HomeViewPagerAdapter(getSupportFragmentManager(), mBaseFragments));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(
                new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // One indicator slot per fragment keeps the tabs and pages equal in
                        // number.
                        return mBaseFragments.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, int index) {
                        DummyPagerTitleView titleView = new DummyPagerTitleView(context);
                        return titleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                        // The underline is 35dp wide, 3dp high and rounded with a 3dp radius,
                        // drawn in the login button colour.
                        linePagerIndicator.setLineWidth(CommonUtil.getDimens(R.dimen.dp_35));
                        linePagerIndicator.setLineHeight(CommonUtil.getDimens(R.dimen.dp_3));
                        linePagerIndicator.setRoundRadius(CommonUtil.getDimens(R.dimen.dp_3));
                        linePagerIndicator.setMode(2);
                        linePagerIndicator.setColors(CommonUtil.getColor(R.color.login_btn_bg_color));
                        return linePagerIndicator;
                    }
                });
        mManagerAttendaceClassMagicIndicator.setNavigator(commonNavigator);
        // A limit of 3 keeps every page alive while the others are shown, so the lists passed in
        // through setData are not torn down on page switches.
        mManagerAttendaceClassViewPager.setOffscreenPageLimit(3);
        ViewPagerHelper.bind(mManagerAttendaceClassMagicIndicator, mManagerAttendaceClassViewPager);
        // Starts on the first page, the list of effective students.
        mManagerAttendaceClassViewPager.setCurrentItem(0);
    }

    @Override
    public void onReload(View v) {
        // Showing loading first replaces the error or empty screen while the repeated request is
        // under way.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getLessonInfos(mClassCode,mLessonCode);
    }
    @OnClick({R.id.manager_attendace_class_effective_layout, R.id.common_title_bar_back_layout, R.id.manager_attendace_class_attendance_layout, R.id.manager_attendace_class_absence_layout})
    public void onViewClicked(View view) {
        // The page indexes match the order fragments were added in callBackSuccess; the back
        // layout closes the screen instead.
        switch (view.getId()) {
            case R.id.manager_attendace_class_effective_layout:
                mManagerAttendaceClassViewPager.setCurrentItem(0);
                break;
            case R.id.manager_attendace_class_attendance_layout:
                mManagerAttendaceClassViewPager.setCurrentItem(1);
                break;
            case R.id.manager_attendace_class_absence_layout:
                mManagerAttendaceClassViewPager.setCurrentItem(2);
                break;
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
        }
    }
}
