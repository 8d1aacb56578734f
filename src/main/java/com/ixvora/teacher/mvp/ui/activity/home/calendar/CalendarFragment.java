/*
 * Drives a month calendar with one day's class list beneath it, backed by HomeIndexPresenter. The
 * calendar's day marks come from a month summary (getClassTables, answered by
 * callBackSuccessTabs). The list comes from a day request (getClassTableDeatil, answered by
 * callBackSuccessClasss), shown through a LoadService that swaps between loading, empty,
 * network-error and content views. Both requests fire when the fragment first turns visible; after
 * that, month swipes refetch the marks and date taps refetch the list. The flags isLoadingData and
 * isLoadingInfo gate date taps, and tapping a class opens CourseDetailActivity.
 */
package com.ixvora.teacher.mvp.ui.activity.home.calendar;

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
import com.ixvora.teacher.di.component.DaggerHomeIndexComponent;
import com.ixvora.teacher.di.module.HomeIndexModule;
import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.CalendarTabMode;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.ClassDetailMode;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.ClassTabDetailAdapter;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.drasato.dfub.calendar.Calendar;
import com.drasato.dfub.calendar.CalendarView;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives date and month changes from the calendar, item clicks from the adapter and reload taps
 * from the load service; the presenter answers through the HomeIndexContract.CalendarView methods.
 */
public class CalendarFragment extends BaseFragment<HomeIndexPresenter> implements HomeIndexContract.CalendarView, Callback.OnReloadListener, CalendarView.OnDateSelectedListener, CalendarView.OnMonthChangeListener, BaseAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.common_title_calendar_month_text)
    TextView mCommonTitleCalendarMonthText;
    @BindView(R.id.common_title_calendar_year_text)
    TextView mCommonTitleCalendarYearText;
    @BindView(R.id.common_title_calendar_to_day_text)
    TextView mCommonTitleCalendarToDayText;
    @BindView(R.id.calendar_tack_view)
    CalendarView mCalendarTackView;
    @BindView(R.id.calendar_tack_recycler_view)
    RecyclerView mCalendarTackRecyclerView;
    @BindView(R.id.calendar_tack_recycler_view_layout)
    LinearLayout mCalendarTackRecyclerViewLayout;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<ClassDetailMode> mCalendarCurrentInfoModes;
    private ClassTabDetailAdapter mCourseInfoAdapter;
    private LoadService mLoadService;
    /**
     * Set true by every reply, success or error; after that, becoming visible no longer refetches
     * and date taps are honoured.
     */
    private boolean isLoadingData = false; //是否已加载过数据
    /**
     * True from sending a day request until any reply arrives; while true, date taps only update
     * the today button.
     */
    private boolean isLoadingInfo = false; //是否正在加载课表详情
    /**
     * mYear, mMonth and mDay hold the day last passed to getInfoData, which onReload requests
     * again.
     */
    private int mYear; //年
    private int mMonth; //月
    private int mDay; //日
    /**
     * Day marks handed to the calendar, rebuilt from scratch on every month summary.
     */
    private List<Calendar> mSchemesList;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        DaggerHomeIndexComponent
                .builder()
                .appComponent(appComponent)
                .homeIndexModule(new HomeIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_loc, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts from the calendar's current date, so a reload before any tap retries today.
        mYear = mCalendarTackView.getCurYear();
        mMonth = mCalendarTackView.getCurMonth();
        mDay = mCalendarTackView.getCurDay();

        // Wraps only the list area, so the loading, empty and error views never cover the
        // calendar; this fragment receives reload taps.
        mLoadService = LoadSir.getDefault().register(mCalendarTackRecyclerViewLayout, this);

        initStatusView();

        initRecyclerView();

        mSchemesList = new ArrayList<>();

        mCalendarTackView.setOnDateSelectedListener(this);
        mCalendarTackView.setOnMonthChangeListener(this);
        // Formats the month through mPresenter, so the presenter must already be injected when
        // initData runs.
        setYearAndMonth(mCalendarTackView.getCurYear(), mCalendarTackView.getCurMonth());
    }

    private void initRecyclerView() {
        mCalendarCurrentInfoModes = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mCalendarTackRecyclerView.setLayoutManager(layoutManager);
        mCourseInfoAdapter = new ClassTabDetailAdapter(mCalendarCurrentInfoModes);
        mCalendarTackRecyclerView.setAdapter(mCourseInfoAdapter);
        mCourseInfoAdapter.setOnItemClickListener(this);
    }

    private void initStatusView() {
        ViewGroup.LayoutParams layoutParams = mFakeStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        mFakeStatusBar.setLayoutParams(layoutParams);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each turn to visible sends both requests until the first reply arrives; afterwards
        // visibility changes send nothing.
        if (isVisibleToUser) {
            if (isLoadingData) return;

            mPresenter.getClassTables(mCalendarTackView.getCurYear(), mCalendarTackView.getCurMonth());
            getInfoData(mCalendarTackView.getCurYear(), mCalendarTackView.getCurMonth(), mCalendarTackView.getCurDay());
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.common_title_calendar_to_day_text)
    public void onViewClicked(View view) {
        // The button is hidden directly, because the calendar is now back on today.
        mCalendarTackView.scrollToCurrent();
        mCommonTitleCalendarToDayText.setVisibility(View.GONE);
    }

    @Override
    public void callBackError(int failNum, int total, int AbsentNum) {
        hidenDialog();
        isLoadingData = true;
        isLoadingInfo = false;
        mLoadService.showCallback(NetWorkErrorCallback.class);
    }

    private void showToDayView(int year, int month, int day) {
        // The today button stays hidden only when year, month and day all match the calendar's
        // current date.
        if ((year == mCalendarTackView.getCurYear()) && (month == mCalendarTackView.getCurMonth())
                && day == mCalendarTackView.getCurDay()) {
            mCommonTitleCalendarToDayText.setVisibility(View.GONE);
        } else {
            mCommonTitleCalendarToDayText.setVisibility(View.VISIBLE);
        }
    }

    private String[] formateData(String date) {
        // Callers read parts 0, 1 and 2 as year, month and day, so the date needs at least three
        // dash-separated parts.
        String[] split = date.split("-");
        return split;
    }

    private com.drasato.dfub.calendar.Calendar getSchemeCalendar(String year, String month, String day, int color) {
        Calendar calendar = new Calendar();
        // Integer.valueOf throws NumberFormatException if a part is not a decimal integer.
        calendar.setYear(Integer.valueOf(year));
        calendar.setMonth(Integer.valueOf(month));
        calendar.setDay(Integer.valueOf(day));
        calendar.setSchemeColor(color);
        return calendar;
    }

    @Override
    public void callBackSuccessTabs(ArrayList<CalendarTabMode> list) {
        isLoadingData = true;
        isLoadingInfo = false;
        mSchemesList.clear();
        // A null or empty list still reaches setSchemeDate below as an empty list, clearing every
        // mark for the month.
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                CalendarTabMode calendarTabMode = list.get(i);
                String[] split = formateData(calendarTabMode.getDate());
                // complete == 1 gets the first colour; any other value gets the second.
                if (calendarTabMode.getComplete() == 1) {
                    mSchemesList.add(getSchemeCalendar(split[0], split[1], split[2], 0xFF34C955));
                } else {
                    mSchemesList.add(getSchemeCalendar(split[0], split[1], split[2], 0xFFFF6565));
                }
            }
        }
        mCalendarTackView.setSchemeDate(mSchemesList);
    }

    @Override
    public void callBackSuccessClasss(ArrayList<ClassDetailMode> list) {
        isLoadingData = true;
        isLoadingInfo = false;
        mCalendarCurrentInfoModes.clear();
        mCalendarCurrentInfoModes.addAll(list);
        mCourseInfoAdapter.notifyDataSetChanged();

        // An empty day shows the empty view rather than a blank list.
        if (mCalendarCurrentInfoModes.size() == 0) {
            mLoadService.showCallback(DataEmptyCallback.class);
        } else {
            mLoadService.showSuccess();
        }
    }

    private void setYearAndMonth(int year, int month) {
        mCommonTitleCalendarYearText.setText(year + "");
        // The month label is the presenter's text for the month number, followed by " /".
        mCommonTitleCalendarMonthText.setText(mPresenter.getMonth(month) + " /");
    }

    @Override
    public void onReload(View view) {
        // Retries only the day list for the stored day, not the month summary.
        getInfoData(mYear, mMonth, mDay);
    }

    private void getInfoData(int year, int month, int day) {
        // The loading view and isLoadingInfo are set before the request so taps arriving meanwhile
        // are dropped; the stored day changes even if the request later fails.
        mLoadService.showCallback(LoadingCallback.class);

        isLoadingInfo = true;
        mPresenter.getClassTableDeatil(year, month, day);

        mYear = year;
        mMonth = month;
        mDay = day;
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // The today button tracks every selection, even when the tap is dropped below.
        showToDayView(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        // Taps during a pending day request, or before any first reply, are dropped, so the list
        // can show a different day from the one selected.
        if (isLoadingInfo) return;
        if (!isLoadingData) return;
        getInfoData(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Only the header and marks change here; the list keeps showing the day last requested.
        setYearAndMonth(year, month);
        mPresenter.getClassTables(year, month);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Only ClassDetailMode items open details; "from" is always "TASK", and the number and
        // three codes identify the lesson for CourseDetailActivity.
        if (data instanceof ClassDetailMode) {
            ClassDetailMode detailMode = (ClassDetailMode) data;
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            Bundle bundle = new Bundle();

            bundle.putString("from", "TASK");
            bundle.putInt("lessonNumber", detailMode.getLiveNum());
            bundle.putString("lessonCode", detailMode.getLiveCode());
            bundle.putString("productCode", detailMode.getProductCode());
            bundle.putString("classCode", detailMode.getClassCode());
            intent.putExtras(bundle);
            CommonUtil.startActivity(intent);
        }
    }
}
