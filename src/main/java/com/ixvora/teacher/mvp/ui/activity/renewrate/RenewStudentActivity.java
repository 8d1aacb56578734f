/*
 * Shows a class's renewal-rate students in two swipeable tabs and links to the absent-student
 * page. initData reads classCode, styles the toolbar, builds one RenewStudentFragment for status
 * "3" and one for "1", and hands both to the pager adapter. setIndicator then ties the tab strip
 * and the pager together in both directions. The first fragment reports two counts through
 * callback, which rewrites both tab titles.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.CommonFragmentPagerAdapter;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewStudentNavigatorAdapter;
import com.ixvora.teacher.mvp.ui.fragment.RenewStudentFragment;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.src.widget.indicator.ViewPagerHelper;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.ixvora.teacher.widget.toolbar.CustomToolbar;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 续费率成员页面
 */
public class RenewStudentActivity extends BaseActivity implements RenewStudentFragment.ICallBackAll {
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.custom_toolbar)
    CustomToolbar custom_toolbar;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Class code from the launching extras, or null when none were passed. It is forwarded to both
     * fragments and to the absent-student page.
     */
    private String classCode;
    private CommonFragmentPagerAdapter pagerAdapter;
    private RenewStudentNavigatorAdapter navigatorAdapter;
    /**
     * Only the first tab's fragment is kept, since it alone is given the callback that supplies
     * the counts for both tabs.
     */
    private RenewStudentFragment fragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_student_renewal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            classCode = extras.getString("classCode");
        }
        txtMainTitle.setText(CommonUtil.getString(R.string.renew_student_str));
        txtRightTitle.setText(CommonUtil.getString(R.string.renew_absence_student_str));
        txtRightTitle.setTextSize(14f);
        txtRightTitle.setTextColor(CommonUtil.getColor(R.color.api_color_3A5EFF));
        custom_toolbar.setBackgroundColor(CommonUtil.getColor(R.color.common_bg_color));
        List<Fragment> fragments = new ArrayList<>();
        fragment = RenewStudentFragment.newInstance(classCode, "3");
        fragments.add(fragment);
        fragments.add(RenewStudentFragment.newInstance(classCode, "1"));
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        setIndicator();
        // Registered after setIndicator, so navigatorAdapter is already assigned whenever callback
        // runs.
        fragment.setCallBackAll(this);
    }

    private void setIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        magicIndicator.setBackgroundResource(R.drawable.shape_r20_withe_bg);
        navigatorAdapter = new RenewStudentNavigatorAdapter();
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper moves the indicator as the pager scrolls. The listener below covers the
        // other direction, turning a tab tap into a page change.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        navigatorAdapter.setListener(position -> mViewPager.setCurrentItem(position));

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @OnClick({R.id.fl_back, R.id.txt_right_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            onBackPressed();
        } else if (id == R.id.txt_right_title) {
            // The right title opens the absent-student list for the same class.
            Intent intent = new Intent(this, RenewAbsentStudentsActivity.class);
            intent.putExtra("classCode", classCode);
            CommonUtil.startActivity(intent);
        }
    }

    @Override
    public void callback(int size1, int size2) {
        // Builds the two tab labels by formatting each count into its string resource: the first
        // tab gets size1 and the second gets size2. For example, counts 5 and 2 fill the continue
        // template with 5 and the not-continue template with 2.
        List<String> titles = new ArrayList<>();
        titles.add(String.format(CommonUtil.getString(R.string.renew_continue_str),size1));
        titles.add(String.format(CommonUtil.getString(R.string.renew_not_continue_str),size2));
        navigatorAdapter.setTitles(titles);
    }
}
