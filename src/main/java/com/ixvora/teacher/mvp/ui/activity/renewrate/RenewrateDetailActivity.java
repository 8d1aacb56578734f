/*
 * Shows one renewal-rate detail. initData reads ergCode and routeCode from the intent extras and
 * asks the presenter for the detail. callBackRenewList takes the returned bean, switches to the
 * content state, fills the gauge and counters through setRenewDeail and rebuilds the ranking list
 * through setRankList. showLoading, showError, showEmpty and showContent each set all six state
 * containers, so whichever ran last decides whether the loading, error, empty or content views are
 * visible. ergCode, routeCode and courseNum are kept in fields so the error retry and the screens
 * opened from taps can reuse them.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewDetailBean;
import com.ixvora.teacher.data.renewrate.RenewRankingBean;
import com.ixvora.teacher.data.renewrate.RenewRateDataBean;
import com.ixvora.teacher.di.component.DaggerRenewrateDetailComponent;
import com.ixvora.teacher.di.module.RenewrateDetailModule;
import com.ixvora.teacher.mvp.contract.RenewrateDetailContract;
import com.ixvora.teacher.mvp.presenter.RenewrateDetailPresenter;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewRateRankAdapter;
import com.ixvora.teacher.src.utils.StringFormatUtil;
import com.ixvora.teacher.utils.IntentUtil;
import com.ixvora.teacher.widget.progress.DashboardView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.List;

public class RenewrateDetailActivity extends BaseActivity<RenewrateDetailPresenter> implements RenewrateDetailContract.View{

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.common_title_bar_title_text)
    TextView mTitle;

    @BindView(R.id.detail_layout)
    LinearLayout detail_layout;
    @BindView(R.id.common_title_bar_right_layout)
    FrameLayout mRight;
    @BindView(R.id.img_right)
    ImageView mIconRight;
    /**
     * 续费率-对象
     */
    @BindView(R.id.dashboard_view_x)
    DashboardView mDashboardViewX;
    /**
     * 已续费人数
     */
    @BindView(R.id.tv_already_count)
    TextView mAlreadyCount;
    /**
     * 续费基数
     */
    @BindView(R.id.tv_total_count)
    TextView mTotalCount;
    /**
     * 续费变动
     */
    @BindView(R.id.tv_change_count)
    TextView mChangeCount;

    /**
     * 距离目标
     */
    @BindView(R.id.tv_diff_count)
    TextView mDiffCount;
    /**
     * 续费率
     */
    @BindView(R.id.tv_rate)
    TextView mRate;

    /**
     * 科目
     */
    @BindView(R.id.tv_course_name)
    TextView mCourseName;
    /**
     * 科目数量
     */
    @BindView(R.id.tv_course_count)
    TextView mCourseCount;

    /**
     * 学科续费排名-RecylerView
     */
    @BindView(R.id.rc_rank_list)
    RecyclerView mRecyclerView;

    /**
     * 续费率排名Adapter
     */
    RenewRateRankAdapter mAdapter;

    /**
     * Read once in initData. The error-view retry sends the same pair again and the course screen
     * receives both, while ranking item clicks forward only routeCode.
     */
    String ergCode;
    String routeCode;
    /**
     * Updated by every detail response and passed on as the courseNum extra; it keeps its default
     * 0 until the first response.
     */
    int courseNum;

    @BindView(R.id.rl_my_course)
    RelativeLayout rl_my_course;
    @BindView(R.id.ll_rank_list)
    LinearLayout ll_rank_list;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // The module is given this activity as the contract view, and inject fills mPresenter,
        // which initData and onViewClicked call without a null check, so this must run before
        // them.
        DaggerRenewrateDetailComponent
                .builder()
                .appComponent(appComponent)
                .renewrateDetailModule(new RenewrateDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_renewrate_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both keys must be present in the starting intent's extras; they are stored rather than
        // re-read so later retries and navigation use the same values.
        ergCode = getIntent().getExtras().getString("ergCode");
        routeCode = getIntent().getExtras().getString("routeCode");
        mPresenter.getRenewDetail(ergCode,routeCode);

        mRight.setVisibility(View.VISIBLE);
        mIconRight.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_renew_explain));

        // The swing animation is attached to the explain icon in the right title-bar slot made
        // visible just above.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.roate_swing_anim);
        mIconRight.setAnimation(animation);

        // Teachers see the my-course label and other users the my-class label on the same row;
        // only the text differs, and the tap target stays rl_my_course.
        if (UserInfoManager.getInstance().getUserInfoDataMode().isTeacher()) {//老师
            mCourseName.setText(R.string.renew_my_course);
        }else{
            mCourseName.setText(R.string.renew_my_class);
        }
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.ll_error, R.id.rl_my_course, R.id.common_title_bar_right_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                finish();
                break;
            case R.id.common_title_bar_right_layout:
                //跳转规则说明
                CommonUtil.startActivity(RenewExplainActivity.class);
                break;
            // A tap on the error view repeats the first request with the stored codes.
            case R.id.ll_error:
                mPresenter.getRenewDetail(ergCode,routeCode);
                break;
            // Hands all three stored values to RenewMyCourseActivity under the same key names used
            // in initData.
            case R.id.rl_my_course:
                Bundle bundle = new Bundle();
                bundle.putString("ergCode", ergCode);
                bundle.putString("routeCode", routeCode);
                bundle.putInt("courseNum", courseNum);
                IntentUtil.start(bundle,this,RenewMyCourseActivity.class);
                break;
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int code, int requestType, int resultCode) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callBackRenewList(RenewDetailBean bean) {
        //标题 课程名称
        mTitle.setText(bean.getTitle());
        // Content is shown before any field is filled, then courseNum, gauge and list are written
        // in that order; a null dashboard leaves the gauge and counters as they were.
        showContent();
        List<RenewRankingBean> list = bean.getRankings();

        RenewRateDataBean dataBean = bean.getDashBoard();

        //科目数量
        courseNum = bean.getCourseNum();
        // Concatenating with an empty string turns the count into text; passing the int straight
        // to setText would be read as a string resource id.
        mCourseCount.setText(""+courseNum);

        //设置学科续费
        setRenewDeail(dataBean);
        //设置 续费率列表
        setRankList(list);
    }

    /**
     * Each call builds a fresh layout manager and adapter, so a second response replaces the list
     * instead of appending to it.
     */
    private void setRankList(List<RenewRankingBean> list) {
        //设置 续费率列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RenewRateRankAdapter(list,this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item, int itemType) {
                // The item is cast straight to RenewRankingBean, so the adapter must only hold
                // such beans; its period code and period name open RenewSubjectRankListActivity
                // together with the stored routeCode.
                RenewRankingBean leftBean = (RenewRankingBean) item;
                Bundle bundle = new Bundle();
                bundle.putString("periodCode",leftBean.getPeriodCode());
                bundle.putString("routeCode",routeCode);
                bundle.putString("title",leftBean.getPeriodName());
                IntentUtil.start(bundle,RenewrateDetailActivity.this,RenewSubjectRankListActivity.class);
            }
        });
    }

    private void setRenewDeail(RenewRateDataBean dataBean) {
        // Returns at once on a null dashboard, so nothing is partly updated.
        if (null == dataBean) return;
        float todayChg = dataBean.getTodayChg();//今日续费变动

        float targetDiff = dataBean.getTargetDiff();//距离目标

        //续费率 仪表盘
        mDashboardViewX.setValveValue(dataBean.getTargetRate());//设置目标值
        mDashboardViewX.setAnimEnable(true);
        // The rate string is shown first and then parsed back from the label as a float, so it
        // must be a plain number: "85.5" gives 85.5f as the end value of the gauge animation.
        mRate.setText(dataBean.getRenewalRate());
        //实时变化
        float rate = Float.valueOf(mRate.getText().toString().trim());
        // The update callback rewrites the label with the final rate string on every animation
        // update, so the text shows the end value while the gauge animates.
        mDashboardViewX.setRealTimeValue(rate, true, 300, new DashboardView.OnAnimationListener() {
            @Override
            public void onAnimUpdate(float value) {
                mRate.setText(dataBean.getRenewalRate());
            }
        });
        //已续费人数
        mAlreadyCount.setText(StringFormatUtil.formatNumberWithDot(dataBean.getRenewalNum()));//已续费人数
        //续费基数
        mTotalCount.setText("续费基数:"+dataBean.getRenewalBaseNum());

        //今日变化
        if (todayChg == 0){
            // Zero change shows blue text on a white background with no sign.
            mChangeCount.setTextColor(Color.parseColor("#3A5EFF"));
            mChangeCount.setBackgroundColor(Color.parseColor("#ffffffff"));
            mChangeCount.setText(StringFormatUtil.formatNumberWithDot(todayChg));
        }else if (todayChg > 0){
            // A rise gets green text on the add background with '+' prepended; a fall gets red
            // text on the other background and no added sign. A NaN change passes none of the
            // three tests and leaves the previous style and text in place.
            mChangeCount.setTextColor(Color.parseColor("#19C889"));
            mChangeCount.setBackground(CommonUtil.getDrawablebyResource(R.drawable.shape_bg_renew_change_add));
            mChangeCount.setText("+" + StringFormatUtil.formatNumberWithDot(todayChg));
        }else if (todayChg < 0){
            mChangeCount.setTextColor(Color.parseColor("#FF5151"));
            mChangeCount.setBackground(CommonUtil.getDrawablebyResource(R.drawable.shape_bg_renew_change));
            mChangeCount.setText(StringFormatUtil.formatNumberWithDot(todayChg));
        }


        //距离目标
        if (targetDiff >= 0){
            // Meeting or passing the target is blue, with '+' only when the gap is above zero; a
            // negative gap, or NaN, falls to the red branch.
            mDiffCount.setTextColor(Color.parseColor("#3A5EFF"));
            if (targetDiff == 0){
                mDiffCount.setText(StringFormatUtil.formatNumberWithDot(targetDiff));
            }else {
                mDiffCount.setText("+" + StringFormatUtil.formatNumberWithDot(targetDiff));
            }

        }else {
            mDiffCount.setTextColor(Color.parseColor("#FF5151"));
            mDiffCount.setText(StringFormatUtil.formatNumberWithDot(targetDiff));
        }
    }


    @Override
    public void showLoading() {
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        detail_layout.setVisibility(View.GONE);
        rl_my_course.setVisibility(View.GONE);
        ll_rank_list.setVisibility(View.GONE);
        ll_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        ll_error.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        detail_layout.setVisibility(View.GONE);
        rl_my_course.setVisibility(View.GONE);
        ll_rank_list.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        ll_empty.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        detail_layout.setVisibility(View.GONE);
        rl_my_course.setVisibility(View.GONE);
        ll_rank_list.setVisibility(View.GONE);
    }

    /**
     * This is not one of the overridden contract methods here; only callBackRenewList calls it,
     * showing the detail, course row and ranking list together.
     */
    public  void showContent() {
        ll_empty.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        detail_layout.setVisibility(View.VISIBLE);
        rl_my_course.setVisibility(View.VISIBLE);
        ll_rank_list.setVisibility(View.VISIBLE);
    }
}
