/*
 * Shows a lesson's student attendance summary. On first data load it reads the lesson code from a
 * CourseDetailActivity host and sends it to the injected presenter. The SLView callbacks switch
 * among the loading, error and content panels. The content callback stores three counts, builds a
 * three-page pager of CourseStudentTabFragment pages with a matching tab strip, and animates an
 * attendance sector. The title and titleCount arrays are shared by both inner adapters and indexed
 * by page position.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerCourseDetailComponent;
import com.ixvora.teacher.di.module.CourseDetailModule;
import com.ixvora.teacher.mvp.contract.CourseDetailContract;
import com.ixvora.teacher.mvp.presenter.CourseDetailPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.src.widget.indicator.ViewPagerHelper;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.ixvora.teacher.widget.progress.SectorProgressView;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * <b>@description: 课程前后情况 </b><br>
 */
public class CourseStudentFragment extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.SLView {
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.cl_layout)
    CoordinatorLayout cl_layout;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.spv_progress)
    SectorProgressView spv_progress;
    @BindView(R.id.tv_out_percent)
    TextView tv_out_percent;
    @BindView(R.id.mi_indicator)
    MagicIndicator mi_indicator;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;

    /**
     * Lesson code sent as the "code" parameter. It is reread from the host on every load, and it
     * keeps its previous value, null at first, when the host is not a CourseDetailActivity.
     */
    private String lessonCode;
    /**
     * Tab labels. Their length fixes the page count of both adapters, and indexes 0, 1 and 2 match
     * the VALID, ATTENDANCE and ABSENTEE list types chosen in CourseStudentTabFragment.
     */
    private String[] title = {"有效在班", "出勤学员", "缺勤学员"};
    /**
     * Counts shown beside each label, parallel to title. They stay 0 until a summary arrives, then
     * hold validNum, attendance and absentee.
     */
    private int[] titleCount = {0, 0, 0};

    public static CourseStudentFragment newInstance() {
        return new CourseStudentFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the course detail component around a module holding this view and fills
        // mPresenter, which loadLearnInfo dereferences.
        DaggerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailModule(new CourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_student, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadLearnInfo();
    }

    /**
     * Builds {"code": lessonCode} and passes it to the presenter. Both initData and the
     * error-panel retry use this, so each retry rereads the code from the host.
     */
    private void loadLearnInfo() {
        JSONObject params = new JSONObject();
        try {
            FragmentActivity mContext = getActivity();
            if (null != mContext && mContext instanceof CourseDetailActivity) {
                lessonCode = ((CourseDetailActivity) mContext).getLessonCode();
            }
            params.put("code", lessonCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.loadStudentLearnInfo(params);
    }


    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
        // The listener is reset each time the error panel appears, and a tap repeats the whole
        // summary request.
        ll_error.setOnClickListener(v -> loadLearnInfo());
    }

    @Override
    public void showStudentLearnSummary(JSONObject data) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        // Missing keys read as 0. The counts are stored before the navigator gets its title
        // adapter, so each title view built from them shows the new numbers.
        titleCount[0] = data.optInt("validNum");
        titleCount[1] = data.optInt("attendance");
        titleCount[2] = data.optInt("absentee");
        //设置 ViewPager
        CourseDetailPagerAdapter pagerAdapter = new CourseDetailPagerAdapter(getChildFragmentManager());
        vp_pager.setAdapter(pagerAdapter);
        //设置 indicator
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CourseDetailTitleAdapter());
        mi_indicator.setNavigator(navigator);
        ViewPagerHelper.bind(mi_indicator, vp_pager);
        //设置出勤百分比进度
        double attendanceRate = data.optDouble("attendanceRate");
        spv_progress.setCallback(new SectorProgressView.OnAmimUpdateListener() {
            @Override
            public void onUpdate(float percent) {
                // unbind nulls tv_out_percent, so any update that arrives after that is dropped.
                if (null != tv_out_percent) {
                    // Formats to one decimal and strips ".0": 37.5 gives "37.5%", 40.0 gives "40"
                    // and then "40%", and exactly 0 short-cuts to "0%". Locale.US keeps the dot
                    // that the replace looks for.
                    tv_out_percent.setText(0.0F == percent ? "0%" : String.format(Locale.US, "%.1f", percent).replace(".0", "") + "%");
                }
            }
        });
        spv_progress.startAnimation((int) attendanceRate);
    }

    @Override
    public void killMyself() {

    }

    /**
     * This method is empty, so errors reported here leave the panels unchanged; only showError
     * shows the error panel.
     */
    @Override
    public void callBackError(int reLoginEvent, int errorCode, int msg) {

    }

    /**
     * <b>@description: 课程信息适配器 </b><br>
     */
    public class CourseDetailPagerAdapter extends FragmentPagerAdapter {
        public CourseDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its position as an argument, which the tab turns into its list
            // type.
            return CourseStudentTabFragment.newInstance(position);
        }
    }

    /**
     * <b>@description: 课程信息Indicator Title Adapter </b><br>
     */
    public class CourseDetailTitleAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            // Each title is a custom view filled with the label and count at the same index; for
            // example, position 1 shows title[1] beside titleCount[1]. A tap selects that page in
            // the pager.
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            View contentView = CommonUtil.inflate(CommonUtil.getAppContext(), R.layout.indicator_course_student_tab);
            TextView tvCourseName = contentView.findViewById(R.id.tv_course_detail_tab_name);
            TextView tvCount = contentView.findViewById(R.id.tv_course_detail_tab_count);
            tvCourseName.setText(title[position]);
            tvCount.setText(String.valueOf(titleCount[position]));
            // load custom layout
            commonPagerTitleView.setContentView(contentView);
            commonPagerTitleView.setOnClickListener(view -> vp_pager.setCurrentItem(position));
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The line is 2dp high and 30dp wide with 3dp rounded ends, drawn in color_3A5EFF, and
            // it uses separate start and end interpolators while moving between tabs.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            indicator.setLineHeight(CommonUtil.dip2pix(2F));
            indicator.setLineWidth(CommonUtil.dip2pix(30F));
            indicator.setRoundRadius(CommonUtil.dip2pix(3F));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(CommonUtil.getColor(R.color.color_3A5EFF));
            return indicator;
        }
    }

}
