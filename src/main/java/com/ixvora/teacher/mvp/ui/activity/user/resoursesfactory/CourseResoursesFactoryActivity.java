/*
 * Builds a screen with a title bar and two swipeable pages, plus a tab strip whose tabs mirror
 * those pages. initData sets the title text, attaches the pager adapter, builds a CommonNavigator
 * fed by the title adapter, sets it on the MagicIndicator, and then binds the indicator to the
 * pager. The pager adapter and the title adapter both read the shared title array for their counts
 * and labels, so that array decides how many pages and tabs exist. The presenter reaches this
 * activity through the Dagger component built in setupActivityComponent.
 */
package com.ixvora.teacher.mvp.ui.activity.user.resoursesfactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerCourseResoursesFactoryComponent;
import com.ixvora.teacher.di.module.CourseResoursesFactoryModule;
import com.ixvora.teacher.mvp.contract.CourseResoursesFactoryContract;
import com.ixvora.teacher.mvp.presenter.CourseResoursesFactoryPresenter;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.src.widget.indicator.ViewPagerHelper;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class CourseResoursesFactoryActivity extends BaseActivity<CourseResoursesFactoryPresenter> implements CourseResoursesFactoryContract.View {

    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;
    @BindView(R.id.mi_indicator)
    MagicIndicator mi_indicator;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
     /**
      * Single source for page count, page titles and tab labels, so each index here needs a
      * matching case in the pager adapter's getItem switch.
      */
     private String[] title = new String[] {"待转换课件", "故障课件"};

    @Override
    public int initView(Bundle saveInstanceState) {
        // The returned layout must hold the title text, mi_indicator, vp_pager and the back
        // layout, because the view binding looks each of them up as required and throws if one is
        // absent.
        return R.layout.activity_course_resourses_factory;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module gets this activity as its view, and inject then sets the base class's
        // presenter field through the members injector.
        DaggerCourseResoursesFactoryComponent
                .builder()
                .appComponent(appComponent)
                .courseResoursesFactoryModule(new CourseResoursesFactoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("课件加工厂");
        // The activity's own support FragmentManager holds the page fragments, so they follow this
        // activity's lifecycle.
        CourseResoursePagerAdapter adapter = new CourseResoursePagerAdapter(getSupportFragmentManager());
        vp_pager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        // Tab views and the indicator line come from CourseResourseTitleAdapter, which reads the
        // same title array as the pager adapter, so tab count and page count stay equal.
        commonNavigator.setAdapter(new CourseResourseTitleAdapter());
        mi_indicator.setNavigator(commonNavigator);
        // Called after both adapters are set, so swipes on the pager update the selected tab; taps
        // on a tab drive the pager the other way through the click listener in getTitleView.
        ViewPagerHelper.bind(mi_indicator, vp_pager);
    }

    @Override
    public Activity getActivity() {
        // Hands back this activity so initData can use it as the context for the navigator.
        return this;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int position, int action, int direction) {

    }

    /**
     * Only the back layout is wired to this handler, so the switch has a single case, and it
     * defers to the normal back handling.
     */
    @OnClick({R.id.common_title_bar_back_layout}) public void click(View v){
        switch (v.getId()){
            case R.id.common_title_bar_back_layout: //返回
                onBackPressed();
                break;
        }
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only
     * when a position has no fragment yet, so getItem must return a fresh instance each time.
     */
    public class CourseResoursePagerAdapter extends FragmentPagerAdapter {
        public CourseResoursePagerAdapter(FragmentManager fm) {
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
            // Position 0 builds the waiting-to-convert list and position 1 the failed list; both
            // receive the same code "eee" and type 0. Only these two positions have a case.
            BaseFragment fragment = null;
            switch (position){
                case 0:
                    fragment = WaitConvertResourseListFragment.newInstance("eee",0);
                    break;
                case 1:
                    fragment = FailConvertResourseListFragment.newInstance("eee",0);
                    break;
            }
            return fragment;
        }
    }

    /**
     * Supplies one custom tab view per title and the indicator drawn under the tabs.
     */
    public class CourseResourseTitleAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            // Each tab inflates its own copy of the tab layout, so every listener below recolors
            // only that tab's label.
            View view = CommonUtil.inflate(CommonUtil.getAppContext(), R.layout.indicator_course_tab);
            TextView tv_course_detail_tab_name = view.findViewById(R.id.tv_course_detail_tab_name);
            tv_course_detail_tab_name.setText(title[index]);
            commonPagerTitleView.setContentView(view);
            // Selection state is shown by text color alone: color_3A5EFF when selected and
            // color_7E8DA6 when not. onLeave and onEnter do nothing, so the color switches at once
            // rather than blending while the page is dragged.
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
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }
            });
            // index is captured per tab, so tapping tab 1 calls setCurrentItem(1); the binding
            // made in initData then moves the selection to that tab.
            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp_pager.setCurrentItem(index);
                }
            });
            return commonPagerTitleView;
        }


        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // A line height taken from 0 dp means no underline is drawn, which leaves text color
            // as the only selection cue.
            indicator.setLineHeight(CommonUtil.dip2pix(0.0f));
            return indicator;
        }
    }

}
