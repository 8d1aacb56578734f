/*
 * Shows the signed-in user's courses as a pull-to-refresh, paged list, with loading, empty and
 * error panes. initData picks the user type from the teacher flag, wires the adapter and the
 * refresh listener, then starts the first load. The presenter is asked for a course type, user
 * type and page. Its callbacks (callBackCourseData, showError, callEmptyData) end the pending
 * refresh or load-more and switch which pane is visible. isRefresh and pageNum are shared between
 * the listener, the drop-down and those callbacks, so whoever sets them must do so before the
 * request is issued.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.CourseModel;
import com.ixvora.teacher.di.component.DaggerHomeIndexComponent;
import com.ixvora.teacher.di.module.HomeIndexModule;
import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.manager.ManagerCourseDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.coursedetail.teacher.TeacherDetailActivity;
import com.ixvora.teacher.mvp.ui.adapter.course.CourseListAdapter;
import com.ixvora.teacher.widget.popwindow.SpinnerPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.statusbar.StatusBarUtils;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.List;

public class CourseFragment extends BaseFragment<HomeIndexPresenter> implements HomeIndexContract.CourseView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.course_list)
    RecyclerView course_list;
    @BindView(R.id.tv_class_tag)
    TextView tv_class_tag;

    @BindView(R.id.course_type_spinner)
    Spinner spinner;
    @BindView(R.id.tv_spinner)
    TextView tv_spinner;
    /**
     * Drop-down labels; data[0] is shown first and matches the courseType 1 set in initData, and
     * the popup later maps these same strings back to a course type.
     */
    String[] data = {"开课中", "未开课", "已结课"};


    CourseListAdapter mCourseListAdapter;
    @BindView(R.id.text_empty)
    TextView text_empty;
    @BindView(R.id.layout_play_type)
    LinearLayout layout_play_type;

    /**
     * userType is 0 for a teacher and 1 otherwise; courseType is 0, 1 or 2 depending on the label
     * chosen in the popup.
     */
    int userType = 1, courseType = 1;
    /**
     * True while the outstanding request is a page-1 refresh, false for a load-more; callbacks
     * read it to decide which indicator to finish and whether to touch the empty pane.
     */
    boolean isRefresh = true;
    /**
     * Last page requested; load-more raises it before asking, and a refresh or a new course type
     * resets it to 1.
     */
    int pageNum = 1;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;

    @Override
    public void setData(Object data) {

    }

    public static CourseFragment newInstance() {
        CourseFragment fragment = new CourseFragment();
        return fragment;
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
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_course, container, false);
    }

    /**
     * Copy of the injected presenter used by the error-pane retry click.
     */
    HomeIndexPresenter homeIndexPresenter;

    private void initStatusView() {
        ViewGroup.LayoutParams layoutParams = mFakeStatusBar.getLayoutParams();
        // Sizes the placeholder view to the status bar height so the content starts below the
        // system bar.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        mFakeStatusBar.setLayoutParams(layoutParams);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStatusView();
        tv_spinner.setText(data[0]);
        tv_class_tag.setText("班级");
        courseType = 1;
        // Teachers get userType 0 and the "课程" tag; everyone else keeps userType 1 and the "班级"
        // tag set just above.
        if (UserInfoManager.getInstance().getUserInfoDataMode().isTeacher()) {
            userType = 0;
            tv_class_tag.setText("课程");
        } else {
            userType = 1;
        }
        // The adapter receives userType and courseType as they are at this point, with courseType
        // 1.
        mCourseListAdapter = new CourseListAdapter(getActivity(), userType, courseType);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        course_list.setLayoutManager(mLayoutManager);
        course_list.setAdapter(mCourseListAdapter);

        homeIndexPresenter = mPresenter;
        // userType 1 opens the manager detail by class code; otherwise the teacher detail opens by
        // product code together with the current courseType. The item's period and subject are
        // saved before the activity starts.
        mCourseListAdapter.setOnItemClickListener((model) -> {
            Intent intent;
            if (userType == 1) {
                intent = new Intent(getActivity(), ManagerCourseDetailActivity.class);
                intent.putExtra("code", model.getClassCode());
            } else {
                intent = new Intent(getActivity(), TeacherDetailActivity.class);
                intent.putExtra("code", model.getProductCode());
                intent.putExtra("courseType", courseType);
            }
            SharedPreferencesUtil.getInstance().saveCurrentPeriod(model.getPeriod());
            SharedPreferencesUtil.getInstance().saveCurrentSubject(model.getSubject());
            CommonUtil.startActivity(intent);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Page is bumped before the request; after the first page (1) the next load-more
                // asks for page 2.
                pageNum += 1;
                mPresenter.getCourseData(courseType, userType, pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // A refresh always restarts from page 1, whatever was loaded before.
                pageNum = 1;
                mPresenter.getCourseData(courseType, userType, 1);
            }
        });
        isRefresh = true;
        // autoRefresh fires onRefresh, which issues the first request; isRefresh is set beforehand
        // so the callback finishes a refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoading() {
        // Only the empty and error panes are hidden here; ll_loading is left as it is.
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showError() {
        // Ends whichever indicator the failed request started, marked unsuccessful; the error pane
        // then replaces the list even when only a load-more failed.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        course_list.setVisibility(View.GONE);

    }

    @Override
    public void callBackError(int status, int actionCode, int errorCode) {

    }

    @Override
    public void callBackCourseData(List<CourseModel> mArrayList) {

        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // A null or empty result on a refresh shows the empty pane ("没有课程" for a teacher); on a
        // load-more nothing but the indicator changes, so the rows already loaded stay.
        if (mArrayList == null || mArrayList.size() == 0) {
            if (isRefresh) {
                ll_empty.setVisibility(View.VISIBLE);
                if (userType == 0) {
                    text_empty.setText("没有课程");
                }
                ll_error.setVisibility(View.GONE);
                course_list.setVisibility(View.GONE);
            }

        } else {
            ll_empty.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
            course_list.setVisibility(View.VISIBLE);
            // isRefresh is passed with the list so the adapter knows whether this batch came from
            // a refresh or a load-more.
            mCourseListAdapter.setData(mArrayList, isRefresh);

        }
    }

    @Override
    public void callEmptyData(boolean isEmpty) {
        // Toggles only between the empty pane and the list; the error pane is not changed.
        if (isEmpty) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_loading.setVisibility(View.GONE);
            course_list.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            course_list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The annotation marks this handler as targeting KitKat, where the drop-down is shown with a
     * gravity argument.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.layout_play_type, R.id.ll_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_play_type:
                SpinnerPopWindow spinnerPopWindow = new SpinnerPopWindow(getActivity(), tv_spinner.getText().toString());

                spinnerPopWindow.showAsDropDown(layout_play_type, 0, 0, Gravity.CENTER);
                // The chosen label sets courseType ("未开课" gives 0, "开课中" gives 1, anything else
                // such as "已结课" gives 2). Then a fresh page-1 refresh is started for the new type.
                spinnerPopWindow.setSelectItem((text, index) -> {
                    tv_spinner.setText(text);
                    if (text.equals("未开课")) {
                        courseType = 0;
                    } else if (text.equals("开课中")) {
                        courseType = 1;
                    } else {
                        courseType = 2;
                    }
                    isRefresh = true;
                    pageNum = 1;
                    refreshLayout.autoRefresh();

                });
                break;
            case R.id.ll_error:
                // Retries with the current type and page; isRefresh is left unchanged, so the
                // callback finishes the same kind of indicator as the failed request, and a
                // non-empty result hides the error pane.
                homeIndexPresenter.getCourseData(courseType, userType, pageNum);
                break;
        }
    }


}
