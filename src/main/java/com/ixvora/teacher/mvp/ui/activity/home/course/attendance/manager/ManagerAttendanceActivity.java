/*
 * Shows attendance statistics and a sortable list for the class code passed in the launching
 * intent. Dagger supplies the presenter, adapter and layout manager through
 * setupActivityComponent. initData then wires the RecyclerView, registers a LoadSir load service
 * over the content view and asks the presenter for data. Results come back through
 * callBackSuccessData for the summary numbers, or through callBackError, which switches the load
 * service to an error or empty page; onReload repeats the same request. Four sort headers share
 * the tag_* fields as a small state machine, and reSetButtonState redraws each header from its
 * tag.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.di.component.DaggerManagerAttendanceComponent;
import com.ixvora.teacher.di.module.ManagerAttendanceModule;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceContract;
import com.ixvora.teacher.mvp.presenter.ManagerAttendancePresenter;
import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.ixvora.teacher.widget.progress.SectorProgressView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import javax.inject.Inject;

/**
 * 功能: 学员考勤管理
 */
public class ManagerAttendanceActivity extends BaseActivity<ManagerAttendancePresenter> implements ManagerAttendanceContract.View, Callback.OnReloadListener, BaseAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.common_title_bar_title_text)
    TextView mCommonTitleBarTitleText;
    @BindView(R.id.manager_attendance_recycler_view)
    RecyclerView mManagerAttendanceRecyclerView;
    @BindView(R.id.manager_attendance_content_view)
    CoordinatorLayout mManagerAttendanceContentView;
    /**
     * Summary text views filled by callBackSuccessData with the normal count, the attendance rate
     * and the zero count.
     */
    @BindView(R.id.manager_attendance_all_stu)
    TextView mManagerAttendanceAllStu;
    @BindView(R.id.manager_attendance_rate_text)
    TextView mManagerAttendanceRateText;
    @BindView(R.id.manager_attendance_none_stu)
    TextView mManagerAttendanceNoneStu;
    /**
     * Up/down arrow pairs and labels for the three sortable columns; reSetButtonState repaints
     * them from the matching tag field.
     */
    @BindView(R.id.img_effective_stu_up)
    ImageView mImgEffectiveStuUp;
    @BindView(R.id.img_effective_stu_down)
    ImageView mImgEffectiveStuDown;
    @BindView(R.id.img_attendace_stu_up)
    ImageView mImgAttendaceStuUp;
    @BindView(R.id.img_attendace_stu_down)
    ImageView mImgAttendaceStuDown;
    @BindView(R.id.img_attendace_num_up)
    ImageView mImgAttendaceNumUp;
    @BindView(R.id.img_attendace_num_down)
    ImageView mImgAttendaceNumDown;
    @BindView(R.id.manager_attendance_content_progress)
    SectorProgressView mManagerAttendanceContentProgress;
    @BindView(R.id.layout_order_default_text)
    TextView mLayoutOrderDefaultText;
    @BindView(R.id.layout_order_effective_stu_text)
    TextView mLayoutOrderEffectiveStuText;
    @BindView(R.id.layout_order_attendace_stu_text)
    TextView mLayoutOrderAttendaceStuText;
    @BindView(R.id.layout_order_attendace_num_text)
    TextView mLayoutOrderAttendaceNumText;


    /**
     * Created in initData over the content view; switches between the loading, network-error and
     * empty pages drawn over it.
     */
    private LoadService mLoadService;

    /**
     * initData casts this to BaseAdapter to attach the item click listener, so the injected
     * adapter must be a BaseAdapter.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;


    /**
     * Read from the launching intent under the key "code"; reused for every reload and passed to
     * both follow-up screens under "class_code".
     */
    private String mClassCode;
    /**
     * Sort state per header. For the three column tags, 0 means inactive, 1 ascending and 2
     * descending, matching the cases in reSetButtonState. tag_defulte is 1 only while the default
     * order is active. All start at 0, so the first tap on the default header still sends a
     * request.
     */
    private int tag_defulte=0;
    private int tag_effective = 0;
    private int tag_attendace_stu = 0;
    private int tag_attendace_num = 0;

    /**
     * 初始化 dagger 注入资源
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the application component and a module holding this view, then
        // injects mPresenter, mAdapter and mLayoutManager, which initData relies on.
        DaggerManagerAttendanceComponent.builder().appComponent(appComponent).managerAttendanceModule(new ManagerAttendanceModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 初始化布局
     *
     * @param savedInstanceState
     * @return 布局id
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_manager_attendance;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // When the extra is absent the class code becomes an empty string, and that value is still
        // sent to the presenter.
        mClassCode = getIntent().getExtras().getString("code", "");
        mCommonTitleBarTitleText.setText("学员考勤");
        // Stops the RecyclerView from dispatching nested scroll events to its parents.
        mManagerAttendanceRecyclerView.setNestedScrollingEnabled(false);
        mManagerAttendanceRecyclerView.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself when items change.
        mManagerAttendanceRecyclerView.setHasFixedSize(true);
        mManagerAttendanceRecyclerView.setAdapter(mAdapter);
        // Registers the content view with the default LoadSir and makes this activity the reload
        // listener, so a tap on an error or empty page calls onReload.
        mLoadService = LoadSir.getDefault().register(mManagerAttendanceContentView, this);
        // First load; the outcome arrives through callBackSuccessData or callBackError.
        mPresenter.getManagerData(mClassCode);
        ((BaseAdapter) mAdapter).setOnItemClickListener(this);
    }


    /**
     * 返回错误监听
     *
     * @param msgCode
     */
    @Override
    public void callBackError(int type, int msgCode, int errorCode) {
        // Only msgCode decides the page: 404 shows the empty-data page and any other value shows
        // the network-error page, so 500 gives NetWorkErrorCallback; type and errorCode are not
        // consulted.
        if (msgCode != 404)
            mLoadService.showCallback(NetWorkErrorCallback.class);
        else
            mLoadService.showCallback(DataEmptyCallback.class);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 需要跳转 Intent 的简单写法
     *
     * @return
     */
    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * 点击重新加载
     * Called when try to reload
     */
    @Override
    public void onReload(View view) {
        // Shows the loading page first, then repeats the initial request with the same class code.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getManagerData(mClassCode);
    }

    /**
     * 显示考勤统计数据
     *
     * @param managerAttendaceMode
     */
    @Override
    public void callBackSuccessData(ManagerAttendaceMode managerAttendaceMode) {
        // Concatenating with "" turns each value into text; an int passed straight to setText
        // would instead be looked up as a string resource id.
        mManagerAttendanceAllStu.setText(managerAttendaceMode.getNormalCount()+"");
        mManagerAttendanceNoneStu.setText(managerAttendaceMode.getZeroCount()+"");
        mManagerAttendanceRateText.setText(managerAttendaceMode.getAttendanceRate()+"");
    }

    /**
     * Gives the presenter side access to the load service through the view contract.
     */
    @Override
    public LoadService getLoadService() {
        return mLoadService;
    }

    @Override
    public SectorProgressView getSectorProgressView() {
        return mManagerAttendanceContentProgress;
    }


    /**
     * 返回、排序切换和考勤详情的点击事件
     */
    @OnClick({R.id.common_title_bar_back_layout, R.id.manager_attendance_detail_card_view,R.id.layout_order_default, R.id.layout_order_effective_stu, R.id.layout_order_attendace_stu, R.id.layout_order_attendace_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
            // Count header toggle: from 0 or 1 it moves to 2 and asks for descending order, and
            // from 2 it moves to 1 and asks for ascending, so the first tap always sorts
            // descending.
            case R.id.layout_order_attendace_num:
                if (tag_attendace_num == 2) {
                    tag_attendace_num = 1;
                    mPresenter.getEffectiveStuNumAsc();
                } else {
                    tag_attendace_num = 2;
                    mPresenter.getEffectiveStuNumDesc();
                }
                // Clears the other sort states and greys the default label, then redraws all three
                // column headers so only this one shows a highlighted arrow.
                tag_defulte = 0;
                tag_effective = 0;
                tag_attendace_stu = 0;
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, mLayoutOrderAttendaceNumText);
                break;
            // Same toggle for the attendance-student header: 2 goes to 1 with the ascending call,
            // and any other value goes to 2 with the descending call.
            case R.id.layout_order_attendace_stu:
                if (tag_attendace_stu == 2) {
                    tag_attendace_stu = 1;
                    mPresenter.getEffectiveStuAsc();
                } else {
                    tag_attendace_stu = 2;
                    mPresenter.getEffectiveStuDesc();
                }
                tag_defulte = 0;
                tag_effective = 0;
                tag_attendace_num = 0;
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, mLayoutOrderAttendaceNumText);
                break;
            // A repeat tap while the default order is active returns at once, with no request and
            // no redraw.
            case R.id.layout_order_default:
                if (tag_defulte == 1)return;
                mPresenter.getDefulteData();
                tag_defulte = 1;
                tag_effective = 0;
                tag_attendace_stu = 0;
                tag_attendace_num = 0;
                // Highlights the default label and resets every column header to grey arrows and
                // grey text.
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, mLayoutOrderAttendaceNumText);
                break;
            // Same toggle for the effective-student header; the other three tags are cleared
            // below.
            case R.id.layout_order_effective_stu:
                if (tag_effective == 2) {
                    tag_effective = 1;
                    mPresenter.getEffectiveAsc();
                } else {
                    tag_effective = 2;
                    mPresenter.getEffectiveDesc();
                }
                tag_defulte = 0;
                tag_attendace_stu = 0;
                tag_attendace_num = 0;
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, mLayoutOrderAttendaceNumText);
                break;
            case R.id.manager_attendance_detail_card_view:
                // The detail screen receives only the class code.
                Intent intent = new Intent(this, ManagerAttendanceDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("class_code", mClassCode);
                intent.putExtras(bundle);
                CommonUtil.startActivity(intent);
                break;
        }
    }

    /**
     * Maps a tag to a header's look. 0 greys both arrows and the text, 1 highlights the up arrow,
     * and 2 highlights the down arrow; both 1 and 2 color the text. Any other tag leaves the
     * header as it was.
     */
    private void reSetButtonState(int tag, ImageView imgUp, ImageView imgDown, TextView text) {
        switch (tag) {
            case 0:
                imgUp.setImageResource(R.drawable.icon_attendace_up_black);
                imgDown.setImageResource(R.drawable.icon_attendace_down_black);
                text.setTextColor(CommonUtil.getColor(R.color.color_999999));
                break;
            case 1:
                imgUp.setImageResource(R.drawable.icon_attendace_up_blue);
                imgDown.setImageResource(R.drawable.icon_attendace_down_black);
                text.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
            case 2:
                imgUp.setImageResource(R.drawable.icon_attendace_up_black);
                imgDown.setImageResource(R.drawable.icon_attendace_down_blue);
                text.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
        }
    }

    /**
     * 释放列表中的 holder
     */
    @Override
    protected void onDestroy() {
        // Releases the list's view holders before the base class finishes tearing down the
        // activity.
        BaseAdapter.releaseAllHolder(mManagerAttendanceRecyclerView);
        super.onDestroy();
    }

    /**
     * 条目点击事件
     *
     * @param view     条目内控件
     * @param position 游标
     */
    @Override
    public void onItemClick(View view, int position, Object o, int icode) {
        // The adapter must hand over a LessonsBean here. It is passed on as a Parcelable together
        // with the class code.
        ManagerAttendaceMode.LessonsBean mode = (ManagerAttendaceMode.LessonsBean) o;
        Intent intent = new Intent(this, ManagerAttendanceClassActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", mode);
        bundle.putString("class_code", mClassCode);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

}
