/*
 * Shows a list of RenewRateMode entries whose loading is started by the injected presenter, which
 * then answers through showLoading, showEmpty, showError or callBackRenewList, each switching the
 * loading, empty and error panels and the list. setupFragmentComponent builds the Dagger component
 * that sets mPresenter, initView inflates the layout and resets isFirst, and initData sizes the
 * fake status bar. Loads start from setUserVisibleHint when the fragment becomes visible, from
 * onResume once that first load has happened, and from a tap on the error panel.
 */
package com.ixvora.teacher.mvp.ui.activity.home.renew;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.di.component.DaggerHomeIndexComponent;
import com.ixvora.teacher.di.module.HomeIndexModule;
import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewRateListAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.statusbar.StatusBarUtils;

import java.util.List;

public class RenewListFragment extends BaseFragment<HomeIndexPresenter> implements HomeIndexContract.RenewView {


    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.rc_list)
    RecyclerView mRecyclerView;

    /**
     * Set to true in initView and cleared after the first load made by setUserVisibleHint; while
     * it is true, onResume does not load.
     */
    boolean isFirst;
    /**
     * Replaced by a new adapter on every callBackRenewList.
     */
    RenewRateListAdapter mAdapter;

    public static RenewListFragment newInstance() {
        RenewListFragment fragment = new RenewListFragment();
        return fragment;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeIndexComponent
                .builder()
                .appComponent(appComponent)
                .homeIndexModule(new HomeIndexModule(RenewListFragment.this))
                .build()
                .inject(RenewListFragment.this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on each view creation, so a recreated view skips onResume loading until the next
        // visible hint.
        isFirst = true;

        return inflater.inflate(R.layout.fragment_home_tab_rate, container, false);
    }

    private void initStatusView() {
        // Sets the placeholder's height to the status bar height that StatusBarUtils reports for
        // the host activity.
        ViewGroup.LayoutParams layoutParams = mFakeStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        mFakeStatusBar.setLayoutParams(layoutParams);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStatusView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first visible load, every resume reloads and passes false, since isFirst is
        // then false.
        if (!isFirst) {
            mPresenter.getRenewList(isFirst);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPresenter is null until injection, so a hint that arrives earlier is ignored; the first
        // visible hint passes true and every later one passes false.
        if (isVisibleToUser && mPresenter != null) {
            mPresenter.getRenewList(isFirst);
            isFirst = false;
        }
    }

    @OnClick({R.id.ll_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_error:
                // A retry always asks for a first load by passing true.
                mPresenter.getRenewList(true);
                break;
        }
    }

    @Override
    public void callBackError(int error_code, int error_type, int data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackRenewList(List<RenewRateMode> datas) {
        // Hides all three panels and shows the list, then builds a new layout manager and adapter
        // for each result instead of updating the old adapter.
        ll_empty.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RenewRateListAdapter(datas, getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        // Unlike showError and showEmpty, this leaves the list's visibility as it was.
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        ll_error.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        ll_empty.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }
}
