/*
 * Shows a paged list of teacher renewal rankings for the route and period handed in by the
 * starting Intent, with one sort toggle. Requests go out through the injected presenter's
 * getRenewTeacherRankList and answers come back through callBackRenewList, which replaces the list
 * on page one and appends on later pages. The shared fields pageNum, sortStr and tag_renew_rate
 * shape every request: load-more raises the page, the sort header resets to page one and flips
 * direction, and the error panel re-sends the current page. The show methods switch between
 * loading, empty, error and content panels.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewTeacherRankBean;
import com.ixvora.teacher.di.component.DaggerRenewSubjectRankListComponent;
import com.ixvora.teacher.di.module.RenewSubjectRankListModule;
import com.ixvora.teacher.mvp.contract.RenewSubjectRankListContract;
import com.ixvora.teacher.mvp.presenter.RenewSubjectRankListPresenter;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewRankTeacherListAdapter;
import com.ixvora.teacher.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RenewSubjectRankListActivity extends BaseActivity<RenewSubjectRankListPresenter> implements RenewSubjectRankListContract.View {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rc_renew_rate_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.common_title_bar_title_text)
    TextView mTitle;
    @BindView(R.id.layout_order_renew_num_text)
    TextView mRenewTxt;
    @BindView(R.id.tv_teacher_count)
    TextView mTeacherCount;
    @BindView(R.id.img_rate_num_down)
    ImageView mImgRateDown;
    @BindView(R.id.img_rate_num_up)
    ImageView mImgRateUp;

    RenewRankTeacherListAdapter mAdapter;
    String periodCode;
    String routeCode;
    String title;
    /**
     * One-based page index for the next request; load-more raises it before asking, and a sort
     * change puts it back to 1 so callBackRenewList replaces rather than appends.
     */
    int pageNum = 1;
    List<RenewTeacherRankBean> mDatas = new ArrayList<>();
    boolean isOrder = false;//是否点击了排序

    private int tag_renew_rate = 0;//续费率排序状态: 0 未排序, 1 升序, 2 降序
    /**
     * Direction sent to the presenter, either "asc" or "desc"; it starts as "asc" while
     * tag_renew_rate is 0 and only changes in the sort click branch.
     */
    private String sortStr = "asc";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view, and inject is what sets mPresenter,
        // through which every request below is sent.
        DaggerRenewSubjectRankListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .renewSubjectRankListModule(new RenewSubjectRankListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_renew_subject_rank_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras() returns null when the Intent has no extras, so the caller must supply a
        // bundle; a missing key just yields a null code or title.
        periodCode = getIntent().getExtras().getString("periodCode");
        routeCode = getIntent().getExtras().getString("routeCode");
        title = getIntent().getExtras().getString("title");
        mTitle.setText(title);
        // The first page is asked for in ascending order right away; its answer arrives in
        // callBackRenewList.
        mPresenter.getRenewTeacherRankList(routeCode, periodCode, "asc", 1);
        getDatas();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RenewRankTeacherListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

            }
        });

        //去除刷新
        mRefreshLayout.setEnableRefresh(false);
        //上拉加载时触发
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, keeping the current sort; if that request
                // fails, pageNum stays raised and the error panel retries that same page.
                ++pageNum;
                getDataAsc(sortStr);
            }
        });

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void callBackError(int errorId, int dataType, int totalPage) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.ll_error, R.id.layout_order_renew_rate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                finish();
                break;
            case R.id.ll_error:
                // Retries with the current pageNum and sortStr, e.g. page 3 again if loading page
                // 3 errored.
                getDataAsc(sortStr);
                break;
            case R.id.layout_order_renew_rate:
                // When ClickUtil.isFastClick() reports true the tap is dropped before any state
                // changes.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Resetting to page 1 makes the coming result replace the list instead of being
                // appended.
                mDatas.clear();
                pageNum = 1;

                // From 0 (first tap) or 1 the state goes to 2 with "desc", from 2 back to 1 with
                // "asc", so taps run 0, 2, 1, 2, 1 and 0 is never returned to.
                if (tag_renew_rate == 2) {
                    tag_renew_rate = 1;
                    sortStr = "asc";
                } else {
                    tag_renew_rate = 2;
                    sortStr = "desc";
                }
                getDataAsc(sortStr);
                reSetButtonState(tag_renew_rate, mRenewTxt, mImgRateUp, mImgRateDown);
                break;
        }
    }

    /**
     * Maps a sort state to the header look: 0 gives two black arrows and grey text; 1 colours only
     * the down arrow and 2 only the up arrow, both with highlight text; any other value changes
     * nothing.
     */
    private void reSetButtonState(int tag, TextView textView, ImageView up, ImageView image) {
        switch (tag) {
            case 0:
                up.setImageResource(R.drawable.icon_attendace_up_black);
                image.setImageResource(R.drawable.icon_attendace_down_black);
                textView.setTextColor(CommonUtil.getColor(R.color.color_999999));
                break;
            case 1:
                up.setImageResource(R.drawable.icon_attendace_up_black);
                image.setImageResource(R.drawable.icon_attendace_down_blue);
                textView.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
            case 2:
                up.setImageResource(R.drawable.icon_attendace_up_blue);
                image.setImageResource(R.drawable.icon_attendace_down_black);
                textView.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
            default:
                break;
        }
    }

    @NonNull
    private List<RenewTeacherRankBean> getDatas() {
        List<RenewTeacherRankBean> datas = new ArrayList<>();
        RenewTeacherRankBean bean = new RenewTeacherRankBean();
        bean.setName("王明");
        bean.setRenewalNum(400);
        bean.setRenewalNumChg((float) 100.0);
        bean.setRenewalBaseNum(20000);
        bean.setRenewalRate("50.00");

        RenewTeacherRankBean bean1 = new RenewTeacherRankBean();
        bean1.setRenewalNum(300);
        bean1.setName("赵芳芳");
        bean1.setRenewalNumChg(-10);
        bean1.setRenewalBaseNum(400);
        bean1.setRenewalRate("75.00");

        RenewTeacherRankBean bean2 = new RenewTeacherRankBean();
        bean2.setRenewalNum(10);
        bean2.setName("孙伟东");
        bean2.setRenewalNumChg(0);
        bean2.setRenewalBaseNum(10);
        bean2.setRenewalRate("100.00");

        RenewTeacherRankBean bean3 = new RenewTeacherRankBean();
        bean3.setRenewalNum(300);
        bean3.setName("孙伟2");
        bean3.setRenewalNumChg(0);
        bean3.setRenewalBaseNum(300);
        bean3.setRenewalRate("100.00");

        RenewTeacherRankBean bean4 = new RenewTeacherRankBean();
        bean4.setName("王明");
        bean4.setRenewalNum(400);
        bean4.setRenewalNumChg((float) 100.0);
        bean4.setRenewalBaseNum(20000);
        bean4.setRenewalRate("50.00");

        RenewTeacherRankBean bean5 = new RenewTeacherRankBean();
        bean5.setRenewalNum(300);
        bean5.setName("赵芳芳");
        bean5.setRenewalNumChg(-10);
        bean5.setRenewalBaseNum(400);
        bean5.setRenewalRate("75.00");

        RenewTeacherRankBean bean6 = new RenewTeacherRankBean();
        bean6.setRenewalNum(10);
        bean6.setName("孙伟东");
        bean6.setRenewalNumChg(0);
        bean6.setRenewalBaseNum(10);
        bean6.setRenewalRate("100.00");

        RenewTeacherRankBean bean7 = new RenewTeacherRankBean();
        bean7.setRenewalNum(3000);
        bean7.setName("孙伟2");
        bean7.setRenewalNumChg(0);
        bean7.setRenewalBaseNum(3000);
        bean7.setRenewalRate("100.00");

        datas.add(bean);
        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean3);
        datas.add(bean4);
        datas.add(bean5);
        datas.add(bean6);
        datas.add(bean7);
        return datas;
    }

    public void getDataAsc(String str) {
        // Route, period and page come from fields, so callers pass only the sort direction.
        mPresenter.getRenewTeacherRankList(routeCode, periodCode, str, pageNum);
    }

    @Override
    public void callBackRenewList(List<RenewTeacherRankBean> data, int num) {
        showContent();
        String str = "共  <font color=\"#3A5EFF\" >" + num + "</font>  位老师";
        mTeacherCount.setText(Html.fromHtml(str));
        if (pageNum == 1) {//第一页时，将数据赋值给全局变量
            // Page one adopts the passed list itself, not a copy, so later pages are appended into
            // that same object; the empty panel shows when num is 0 or the list is null or has no
            // rows.
            mDatas = data;
            if (num != 0 && mDatas != null && mDatas.size() != 0) {
                showContent();
                mAdapter.setDataLists(mDatas);
            } else {
                showEmpty();
            }
        } else {
            showContent();//如果是加载的数据,直接显示内容即可
            // An empty later page leaves the list untouched; showContent above has already stopped
            // the load-more footer.
            if (data.size() == 0) {
                return;
            }
            mDatas.addAll(data);
            mAdapter.setDataLists(mDatas);
        }
    }

    @Override
    public void showLoading() {
        // Only the loading panel is shown; unlike the other states it leaves the recycler view's
        // visibility and the load-more footer as they are.
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_order.setVisibility(View.GONE);
        ll_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Each result state first ends a pending load-more with success set to true, so the footer
        // spinner stops whichever panel appears.
        mRefreshLayout.finishLoadMore(true);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        ll_order.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mRefreshLayout.finishLoadMore(true);
        ll_empty.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        ll_order.setVisibility(View.GONE);
    }

    public void showContent() {
        // Content means both the list and the sort header ll_order are visible, with all three
        // status panels hidden.
        mRefreshLayout.finishLoadMore(true);
        ll_empty.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        ll_order.setVisibility(View.VISIBLE);
    }
}
