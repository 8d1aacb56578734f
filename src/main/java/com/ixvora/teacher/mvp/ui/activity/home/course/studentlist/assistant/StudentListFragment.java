/*
 * Shows one class's students in a filterable list. initData sets up both lists and requests
 * students through the presenter, passing the class code, the attendance number and four filter
 * statuses. The view callbacks switch between the loading, error, empty and content layouts and
 * set the student count. Tapping the filter icon fetches the filter tags once, caches them in
 * filterMap and builds a panel that slides down; confirming in the panel stores the chosen
 * statuses, slides it up and reloads the list. isShow tracks whether the panel should be visible.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.assistant;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.tag.FilterTagModel;
import com.ixvora.teacher.di.component.DaggerStudentListComponent;
import com.ixvora.teacher.di.module.StudentListModule;
import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.ixvora.teacher.mvp.presenter.StudentListPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.mvp.ui.adapter.studentlist.FilterListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.studentlist.OnFilterClickListener;
import com.ixvora.teacher.mvp.ui.adapter.studentlist.StudentListAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 学生列表Fragment
 */
public class StudentListFragment extends BaseFragment<StudentListPresenter> implements StudentListContract.ASListView {

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_filter_layout)
    LinearLayout ll_filter_layout;

    @BindView(R.id.tv_student_count)
    TextView tv_student_count;
    @BindView(R.id.rv_student_list)
    RecyclerView rv_student_list;
    @BindView(R.id.rv_filter_list)
    RecyclerView rv_filter_list;

    private String classCode;
    /**
     * True while the filter panel is shown or sliding in; filterShowState and the onOK callback
     * keep it in step with the animations.
     */
    private boolean isShow = false;
    /**
     * The four statuses are sent with every load, all start as "0", and they change only when OK
     * is pressed in the filter panel.
     */
    private String mInClassStatus = "0";
    private String mStudentStatus = "0";
    private String mTurnStatus = "0";
    private String mTestStatus = "0";
    /**
     * Set by the host before the first load; it is -1 when the screen was not opened from
     * attendance.
     */
    private int attendanceNumber;

    /**
     * Caches the filter tags so later filter taps reuse them instead of calling the presenter
     * again; it is never reassigned, only cleared and refilled.
     */
    private Map<String, List<FilterTagModel>> filterMap = new HashMap<>();

    public static StudentListFragment newInstance() {
        StudentListFragment fragment = new StudentListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudentListComponent
                .builder()
                .appComponent(appComponent)
                .studentListModule(new StudentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_student_list, viewGroup, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rv_student_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_filter_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Any touch this listener receives toggles the panel, so while the panel is open a touch
        // hides it; returning false leaves the event unconsumed.
        ll_filter_layout.setOnTouchListener((v, event) -> {
            filterShowState();
            return false;
        });

        // The first load uses the default "0" statuses.
        loadStudentList();
    }


    private void loadStudentList() {
        // Reads the code and count through getters, so setClassCode and setAttendanceNumber must
        // be called before initData runs.
        mPresenter.getAssisantStudentList(getClassCode(), getAttendanceNumber(), mInClassStatus, mStudentStatus, mTurnStatus, mTestStatus);
    }

    private Spanned getColorText(int count) {
        // For a count of 12 this renders "学员数 12", with only the 12 coloured #3A5EFF.
        String text = "学员数 <font color=\"#3A5EFF\">" + count + "</font>";
        return Html.fromHtml(text);
    }

    @OnClick({R.id.fl_common_back, R.id.iv_search_student, R.id.iv_filter_student})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.fl_common_back:
                // Finishes the host activity, not only this fragment.
                getActivity().finish();
                break;
            case R.id.iv_search_student:
                FragmentActivity activity = getActivity();
                // The guarded cast means search opens only when the host is StudentListActivity.
                if (null != activity && activity instanceof StudentListActivity) {
                    ((StudentListActivity) activity).showSearchFragment();
                }
                break;
            case R.id.iv_filter_student:
                // Reuses cached tags when present; otherwise it asks the presenter for them, and
                // showFilterList is the callback that fills the cache.
                if (null != filterMap && !filterMap.isEmpty()) {
                    setFilterData(filterMap);
                } else {
                    mPresenter.getFilterList();
                }
                break;
        }
    }


    /**
     * Despite its name, this slides the filter panel down into view: it is made visible first,
     * then moves from 1900 px above its place down to its place over 500 ms.
     */
    public void animOut() {
        ll_filter_layout.setVisibility(View.VISIBLE);
        TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0, -1900, 0);
        mHiddenAction.setDuration(500);
        ll_filter_layout.startAnimation(mHiddenAction);

    }

    /**
     * Slides the panel up 1900 px over 500 ms and sets it GONE only when the animation ends, so it
     * stays visible while moving.
     */
    public void animIn() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0, 0, -1900);
        mHiddenAction.setDuration(500);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_filter_layout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_filter_layout.startAnimation(mHiddenAction);

    }


    /**
     * Replaces the cache contents with the new tags, then builds and toggles the panel from them.
     */
    @Override
    public void showFilterList(Map<String, List<FilterTagModel>> filterMap) {
        if (null != this.filterMap && !this.filterMap.isEmpty()) {
            this.filterMap.clear();
        }
        // The parameter shadows the field; putAll copies the parameter's mappings into the cached
        // map.
        this.filterMap.putAll(filterMap);
        setFilterData(filterMap);
    }

    private void setFilterData(Map<String, List<FilterTagModel>> filterMap) {
        // A fresh adapter and callback are attached on every call, including calls that reuse the
        // cache.
        FilterListAdapter filterListAdapter = new FilterListAdapter(filterMap);
        rv_filter_list.setAdapter(filterListAdapter);
        filterListAdapter.setCallback(new OnFilterClickListener() {
            @Override
            public void onOK(String inClassStatus, String studentStatus, String turnStatus, String finalTest) {
                animIn();
                isShow = false;
                mInClassStatus = inClassStatus;
                mStudentStatus = studentStatus;
                mTurnStatus = turnStatus;
                mTestStatus = finalTest;
                loadStudentList();
            }

            @Override
            public void onItemClick(int parentPos) {

            }

        });
        // Toggles rather than forcing the panel open, so tapping the filter icon while the panel
        // is shown hides it.
        filterShowState();
    }

    private void filterShowState() {
        if (isShow) {
            animIn();
            isShow = false;
        } else {
            animOut();
            isShow = true;
        }
    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
        // The retry listener reloads with the current filter statuses; it is set again on every
        // error and replaces the previous one.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadStudentList();
            }
        });
    }

    /**
     * Only the loading layout changes, so the layout already showing stays as it is while filter
     * tags load.
     */
    @Override
    public void showFilterLoading() {
        ll_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFilterLoading() {
        ll_loading.setVisibility(View.GONE);
    }

    @Override
    public void showStudentCount(int size) {
        tv_student_count.setText(getColorText(size));
    }

    @Override
    public void showStudentList(List<JSONObject> list) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        StudentListAdapter studentListAdapter = new StudentListAdapter(list);
        rv_student_list.setAdapter(studentListAdapter);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void callBackError(int i, int i1, int i2) {

    }

    public String getClassCode() {
        return classCode;
    }

    /**
     * The host calls this right after newInstance, before the fragment transaction is committed.
     */
    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public int getAttendanceNumber() {
        return attendanceNumber;
    }

    public void setAttendanceNumber(int attendanceNumber) {
        this.attendanceNumber = attendanceNumber;
    }
}
