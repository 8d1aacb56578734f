/*
 * Hosts the after-class part of a course detail screen as three swipeable pages with a tab strip
 * above them. The single title array drives both inner adapters: CourseDetailPagerAdapter makes
 * one child fragment per index and CourseDetailTitleAdapter builds one tab per index, so their
 * counts and positions line up. initData gives the pager its adapter, hands the MagicIndicator a
 * CommonNavigator over the titles, and then binds the indicator to the pager. Swipes move the tab
 * highlight, and tab taps move the pager. The two view fields are filled by
 * CourseAfterFragment_ViewBinding from the layout inflated in initView.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.src.widget.indicator.ViewPagerHelper;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
 * 课程详情- 课后
 */
public class CourseAfterFragment extends BaseFragment {

    @BindView(R.id.mi_indicator)
    MagicIndicator mi_indicator;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;


    /**
     * Tab labels in page order. Index i here must match case i in
     * CourseDetailPagerAdapter.getItem, and the array length sets the page and tab count for both
     * adapters.
     */
    private String[] title = new String[]{"课程资源", "学员学情", "测试报告"};

    public static CourseAfterFragment newInstance() {
        return new CourseAfterFragment();
    }

    /**
     * Left empty because none of this fragment's shown code uses an injected member.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_course_after, viewGroup, false);
    }


    @Override
    public void initData(@Nullable Bundle bundle) {
        // The child fragment manager keeps the three page fragments under this fragment rather
        // than under the host activity.
        CourseDetailPagerAdapter courseDetailPagerAdapter = new CourseDetailPagerAdapter(getChildFragmentManager());
        vp_pager.setAdapter(courseDetailPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode is switched on before the adapter is set, so the tab titles are laid out in
        // that mode from the start.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CourseDetailTitleAdapter());
        mi_indicator.setNavigator(commonNavigator);
        // Bound last, once both the navigator and the pager adapter exist, so the indicator
        // follows page scrolls and selections.
        ViewPagerHelper.bind(mi_indicator, vp_pager);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    /*Tab 适配器*/
    public class CourseDetailTitleAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            View tab_view = CommonUtil.inflate(context, R.layout.indicator_course_tab);
            final TextView tv_course_detail_tab_name = (TextView) tab_view.findViewById(R.id.tv_course_detail_tab_name);
            tv_course_detail_tab_name.setText(title[index]);
            commonPagerTitleView.setContentView(tab_view);
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int index, int totalCount) {
                    tv_course_detail_tab_name.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    tv_course_detail_tab_name.setTextColor(CommonUtil.getColor(R.color.color_7E8DA6));
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }
            });
            // A tap jumps the pager to the same index that title[index] labels.
            commonPagerTitleView.setOnClickListener(v -> vp_pager.setCurrentItem(index));
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The line indicator gets a height of 0 dip, so the selected tab is marked only by its
            // text colour.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineHeight(CommonUtil.dip2pix(0f));
            return indicator;
        }
    }

    /*Pager 适配器*/
    public class CourseDetailPagerAdapter extends FragmentPagerAdapter {
        public CourseDetailPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
            // The pager asks for positions 0 to title.length - 1, and each returns a new page
            // fragment. Any other position falls through to the default and returns null.
            BaseFragment baseFragment = null;
            switch (position) {
                case 0:
                    baseFragment = CourseResourceFragment.newInstance();//课程资源
                    break;
                case 1:
                    baseFragment = CourseStudentFragment.newInstance();//学员学情
                    break;
                case 2:
                    baseFragment = TestReportFragment.newInstance();//测试报告
                    break;
                default:
                    break;
            }
            return baseFragment;
        }
    }

}
