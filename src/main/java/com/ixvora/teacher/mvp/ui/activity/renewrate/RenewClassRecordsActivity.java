/*
 * Lists a user's class records by year in a ViewPager, with a MagicIndicator tab strip above it.
 * initData reads the userCode extra, attaches an empty pager adapter, builds the indicator, and
 * then asks RenewService for the year list. On success, each year becomes one tab title and one
 * RenewClassRecordFragment at the same position. The tab strip and pager stay linked both ways:
 * ViewPagerHelper follows page changes, and tab clicks set the current page. The response's
 * current year and quarter are kept in public fields.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.api.service.RenewService;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.renewrate.RenewYearBean;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.CommonFragmentPagerAdapter;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewClassRecordNavigatorAdapter;
import com.ixvora.teacher.mvp.ui.fragment.RenewClassRecordFragment;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.src.widget.indicator.ViewPagerHelper;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenewClassRecordsActivity extends BaseActivity {
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private RenewClassRecordNavigatorAdapter navigatorAdapter;
    private CommonFragmentPagerAdapter pagerAdapter;
    private String userCode;

    /**
     * Stays 0 until a successful response sets it, and vquarter stays null until then.
     */
    public int year;
    public String vquarter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userCode = bundle.getString("userCode");
        }
        txtMainTitle.setText(CommonUtil.getString(R.string.renew_class_record_str));
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        // Must run before prepareData, because the success callback writes titles into
        // navigatorAdapter, which is created here.
        initMagicIndicator();

        prepareData();
    }

    /**
     * Posts the userCode map as a JSON string and runs the call through
     * ApiTransformer.norTransformer. The result is handled by an ErrorHandleSubscriber that uses
     * the app component's rxErrorHandler.
     */
    private void prepareData() {
        AppComponent appComponent = CommonUtil.obtainAppComponentFromContext(this);
        appComponent.repositoryManager()
                .obtainRetrofitService(RenewService.class)
                .getRenewClassRecordYearList(GsonUtil.gson().toJson(getParams_2()))
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ErrorHandleSubscriber<RenewYearBean>(CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).rxErrorHandler()) {
                    @Override
                    public void callBackSuccess(RenewYearBean bean) {
                        // A null body leaves the tabs, pages, year and vquarter as they were.
                        if (bean == null) {
                            return;
                        }

                        vquarter = bean.getCurrentQuarter();
                        year = bean.getCurrentYear();

                        List<RenewYearBean.YearReportRecordsBean> yearReportRecordsBeans = bean.getYearReportRecords();
                        // year and vquarter are already set at this point, but with no yearly
                        // records the tabs and pages stay empty.
                        if (yearReportRecordsBeans == null || yearReportRecordsBeans.isEmpty()) {
                            return;
                        }

                        List<String> dataList = new ArrayList<>();
                        List<Fragment> fragments = new ArrayList<>();

                        int count = yearReportRecordsBeans.size();
                        for (int i = 0; i < count; i++) {
                            RenewYearBean.YearReportRecordsBean recordsBean = yearReportRecordsBeans.get(i);
                            // Each title is the year, then the character 年, then the year's total
                            // count in parentheses.
                            dataList.add(recordsBean.getYear() + "年(" + recordsBean.getYearTotalCount() + ")");
                            List<RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean> beans = recordsBean.getQuarterReportRecords();
                            // The loop index i is passed along, so fragment i matches title i in
                            // the tab strip.
                            fragments.add(RenewClassRecordFragment.newInstance(i, recordsBean.getYear(), userCode, beans));
                        }

                        // Titles and fragments are set together so the tab count and the page
                        // count agree.
                        navigatorAdapter.setTitles(dataList);
                        pagerAdapter.setFragments(fragments);

                    }

                    @Override
                    public void callBackError(int code, String message) {
                        // An error only shows the server message; the pager keeps whatever it had.
                        CommonUtil.makeText(message);
                    }
                });
    }


    private Map<String, Object> getParams_2() {
        // Holds a single userCode entry, which is null if the intent carried no extras.
        Map<String, Object> params = new HashMap();
        params.put("userCode", userCode);
        return params;
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        navigatorAdapter = new RenewClassRecordNavigatorAdapter();
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding after the navigator is set lets page swipes move the tab indicator.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        // Tab clicks move the pager to the tapped index, which completes the two-way link.
        navigatorAdapter.setListener(index -> mViewPager.setCurrentItem(index));
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_renew_class_records;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R.id.fl_back)
    public void onViewClicked() {
        onBackPressed();
    }

}
