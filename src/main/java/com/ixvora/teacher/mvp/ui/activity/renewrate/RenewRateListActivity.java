/*
 * Shows renewal rates grouped by quarter, using a fixed in-memory list. initData sets the title,
 * builds the groups with getDataModes and gives them to a RenewRateListAdapter on a vertical
 * linear layout. setupActivityComponent injects the presenter that the base class expects. The
 * class is marked @Deprecated.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRateItemBean;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.di.component.DaggerRenewRateListComponent;
import com.ixvora.teacher.di.module.RenewRateListModule;
import com.ixvora.teacher.mvp.contract.RenewRateListContract;
import com.ixvora.teacher.mvp.presenter.RenewRateListPresenter;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewRateListAdapter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RenewRateListActivity extends BaseActivity<RenewRateListPresenter> implements RenewRateListContract.View {
    @BindView(R.id.common_title_bar_title_text)
    TextView mTitle;
    @BindView(R.id.rc_list)
    RecyclerView mRecyclerView;
    RenewRateListAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain common_title_bar_title_text and rc_list, or the view binding
        // throws when the activity starts.
        return R.layout.fragment_home_tab_rate;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity into the module as the view, then injects the presenter into
        // mPresenter.
        DaggerRenewRateListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .renewRateListModule(new RenewRateListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setText(R.string.renew_rate);
        // The list is built locally, so the screen shows the same rows every time it opens.
        List<RenewRateMode> list = this.getDataModes();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(lm);
        mAdapter = new RenewRateListAdapter(list, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void callBackError(int type, int extra, int errCode) {

    }

    @NonNull
    private List<RenewRateMode> getDataModes() {
        List<RenewRateMode> list = new ArrayList<>();

        List<RenewRateItemBean> items = new ArrayList<>();
        RenewRateMode mode1 = new RenewRateMode();
        mode1.setQuarterLabel("2018 暑");

        RenewRateItemBean item1 = new RenewRateItemBean();
        item1.setRouteName("暑高续秋");
        item1.setErgName("高中化学");
        item1.setErgCode("gz10001");
        item1.setRenewalRate("70.05");
        item1.setAccomplishGoal(true);

        RenewRateItemBean item2 = new RenewRateItemBean();
        item2.setRouteName("暑低续暑高");
        item2.setErgName("高中化学");
        item2.setErgCode("gz10002");
        item2.setRenewalRate("60.05");
        item2.setAccomplishGoal(true);

        items.add(item1);
        items.add(item2);
        mode1.setList(items);

        RenewRateMode mode2 = new RenewRateMode();
        // The second group gets its own list. Adding to items instead would make both groups share
        // the same four rows.
        List<RenewRateItemBean> items2 = new ArrayList<>();
        mode2.setQuarterLabel("2018 秋");

        RenewRateItemBean item3 = new RenewRateItemBean();
        item3.setRouteName("春续暑高");
        item3.setErgName("初中化学");
        item3.setAccomplishGoal(true);
        item3.setRenewalRate("70.05");

        RenewRateItemBean item4 = new RenewRateItemBean();
        item4.setRouteName("春续暑高");
        item4.setErgName("高中化学");
        item4.setRenewalRate("10.05");
        item4.setAccomplishGoal(false);

        items2.add(item3);
        items2.add(item4);
        mode2.setList(items2);

        // The groups are added in this order, and it is the order passed to the adapter.
        list.add(mode1);
        list.add(mode2);

        return list;
    }

    @Override
    public void callBackRenewList(List<RenewRateMode> list) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
