/*
 * Shows attendance for one lesson within one teaching product: the total and attended counts, the
 * attendance rate with an animated sector, and a list the user can reorder four ways. initData
 * reads the product code and lesson from the intent, attaches the injected adapter and layout
 * manager, registers a LoadService over the content view and asks the presenter for data. The
 * presenter answers through callBackSuccess or callBackError, which switch the load state, and on
 * success the summary is filled. Sort clicks update four shared tag fields, call the matching
 * presenter sort, and repaint arrows and labels through reSetButtonState.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.overview;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.ixvora.teacher.di.component.DaggerAttendanceProductOvveriwComponent;
import com.ixvora.teacher.di.module.AttendanceProductOvveriwModule;
import com.ixvora.teacher.mvp.contract.AttendanceProductOvveriwContract;
import com.ixvora.teacher.mvp.presenter.AttendanceProductOvveriwPresenter;
import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.callback.SuccessCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.ixvora.teacher.widget.progress.SectorProgressView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import javax.inject.Inject;

/**
 * 某一讲在教学产品下的出勤概览：
 * 显示总人数、出勤人数、出勤率，并提供可按不同条件升序/降序排列的列表
 */
public class AttendanceProductOvveriwActivity extends BaseActivity<AttendanceProductOvveriwPresenter> implements AttendanceProductOvveriwContract.View ,Callback.OnReloadListener{
    @BindView(R.id.common_title_bar_title_text)
    TextView mCommonTitleBarTitleText;
    @BindView(R.id.manager_attendance_content_progress)
    SectorProgressView mManagerAttendanceContentProgress;
    @BindView(R.id.manager_attendance_all_stu)
    TextView mManagerAttendanceAllStu;
    @BindView(R.id.manager_attendance_none_stu)
    TextView mManagerAttendanceNoneStu;
    @BindView(R.id.manager_attendance_rate_text)
    TextView mManagerAttendanceRateText;
    /**
     * Up and down arrows for the three sortable columns; reSetButtonState turns at most one arrow
     * of each pair blue to mark the active direction.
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
    @BindView(R.id.layout_order_default_text)
    TextView mLayoutOrderDefaultText;
    @BindView(R.id.layout_order_effective_stu_text)
    TextView mLayoutOrderEffectiveStuText;
    @BindView(R.id.layout_order_attendace_stu_text)
    TextView mLayoutOrderAttendaceStuText;
    @BindView(R.id.layout_order_attendace_num_text)
    TextView mLayoutOrderAttendaceNumText;
    @BindView(R.id.manager_attendance_recycler_view)
    RecyclerView mManagerAttendanceRecyclerView;
    @BindView(R.id.manager_attendance_content_view)
    CoordinatorLayout mManagerAttendanceContentView;

    /**
     * Both come from injection; the activity only attaches them to the RecyclerView in initData
     * and never feeds rows to the adapter itself.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /** 教学产品code */
    private String mProductCode;

    /** 讲义code */
    private  String mLessonNo;

    /** 各个排序状态标记：0 未选中 1 升序 2 降序（默认排序只用 0 / 1 表示未选中 / 选中） */
    private int tag_defulte = 0 ,tag_effective = 0 , tag_attendace_stu = 0 , tag_attendace_num = 0;

    /** loadingView Service */
    private LoadService mLoadService;

    /**
     * Builds the component with a module that wraps this activity as the contract's View, then
     * injects mPresenter, mAdapter and mLayoutManager; initData reads all three, so injection has
     * to have happened first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAttendanceProductOvveriwComponent
                .builder()
                .appComponent(appComponent)
                .attendanceProductOvveriwModule(new AttendanceProductOvveriwModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_attendance_product_overview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras() is null when the intent has no extras, and then this line throws
        // NullPointerException. A missing product_code falls back to an empty string, but a
        // missing data parcelable fails as soon as lessonsBean is used on the next line.
        mProductCode = getIntent().getExtras().getString("product_code","");
        ManagerAttendaceMode.LessonsBean lessonsBean = getIntent().getExtras().getParcelable("data");

        // Appending an empty string turns the lesson number into text, e.g. 12 becomes "12", which
        // is the form the presenter calls take.
        mLessonNo = lessonsBean.getLessonNo()+"";

        mCommonTitleBarTitleText.setText(lessonsBean.getLessonNoName());

        // Nested scrolling is switched off so the list does not send nested scroll events to its
        // parents. Fixed size tells RecyclerView that adapter changes do not alter its own size.
        mManagerAttendanceRecyclerView.setNestedScrollingEnabled(false);
        mManagerAttendanceRecyclerView.setLayoutManager(mLayoutManager);
        mManagerAttendanceRecyclerView.setHasFixedSize(true);
        mManagerAttendanceRecyclerView.setAdapter(mAdapter);

        // register wraps the content view so showCallback can swap between loading, error, empty
        // and success states. It also passes this activity as the listener whose onReload the load
        // service calls.
        mLoadService = LoadSir.getDefault().register(mManagerAttendanceContentView,this);
        //首次进入获取数据
        mPresenter.getTeacherAttendaceLessons(mLessonNo,mProductCode);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void callBackError(int taskType, int code, int errorType) {
        // A 404 is read as no data and shows the empty state; any other code shows the network
        // error state, from which onReload retries. taskType and errorType are not used.
        if (code != 404){
            mLoadService.showCallback(NetWorkErrorCallback.class);
        }else {
            mLoadService.showCallback(DataEmptyCallback.class);
        }

    }

    @Override
    public void callBackSuccess(TeacherAttendaceLessonMode mode) {
        // The success state is shown first so the texts filled below are visible; each number is
        // turned into text by appending an empty string.
        mLoadService.showCallback(SuccessCallback.class);
        mManagerAttendanceAllStu.setText(mode.getTotalCount()+"");
        mManagerAttendanceNoneStu.setText(mode.getAttendanceCount()+"");
        mManagerAttendanceRateText.setText(mode.getAttendanceRate()+"");
        //入参为progress百分比
        mManagerAttendanceContentProgress.startAnimation((int)mode.getAttendanceRate());
    }

    /**
     * The default order acts as a one-way switch, while each of the other three columns toggles.
     * Every branch resets the other columns to 0 so only one order is active at a time, then
     * repaints through reSetButtonState.
     */
    @OnClick({R.id.common_title_bar_back_layout, R.id.layout_order_default, R.id.layout_order_effective_stu, R.id.layout_order_attendace_stu, R.id.layout_order_attendace_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
            case R.id.layout_order_default:
                // Clicking default while it is already selected does nothing, so no repeat request
                // goes to the presenter.
                if (tag_defulte == 1){
                    return;
                }
                mPresenter.getDefulteData();
                //设置状态，列表颜色  0 未选中 1 升序 2 降序
                tag_defulte = 1;
                tag_effective = 0;
                tag_attendace_stu = 0;
                tag_attendace_num = 0;
                // The default label has no arrows, so it is coloured directly instead of through
                // reSetButtonState.
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown,mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown,mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown,mLayoutOrderAttendaceNumText);
                break;
            case R.id.layout_order_effective_stu:
                //设置状态，列表颜色
                if (tag_effective == 2){
                    // A column that is unselected or ascending goes to descending, and only a
                    // descending column flips to ascending. Repeated clicks therefore run 0, 2, 1,
                    // 2, 1, and the first click always sorts descending.
                    tag_effective = 1;
                    mPresenter.getEffectiveAsc();
                }else {
                    tag_effective = 2;
                    mPresenter.getEffectiveDesc();
                }
                tag_defulte = 0;
                tag_attendace_stu = 0;
                tag_attendace_num = 0;
                // Leaving default greyed with its tag at 0 means a later click on default is no
                // longer ignored.
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                // The clicked column is repainted too, so its new state shows in its arrows; the
                // two other columns are painted back to state 0.
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown,mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown,mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown,mLayoutOrderAttendaceNumText);
                break;
            case R.id.layout_order_attendace_stu:
                //设置状态，列表颜色
                if (tag_attendace_stu == 2){
                    // Same toggle as the column above, using this column's own tag and presenter
                    // calls.
                    tag_attendace_stu = 1;
                    mPresenter.getEffectiveStuAsc();
                }else {
                    tag_attendace_stu = 2;
                    mPresenter.getEffectiveStuDesc();
                }
                tag_defulte = 0;
                tag_effective = 0;
                tag_attendace_num = 0;
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown,mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown,mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown,mLayoutOrderAttendaceNumText);
                break;
            case R.id.layout_order_attendace_num:
                //设置状态，列表颜色
                if (tag_attendace_num == 2){
                    tag_attendace_num = 1;
                    mPresenter.getEffectiveStuNumAsc();
                }else {
                    tag_attendace_num = 2;
                    mPresenter.getEffectiveStuNumDesc();
                }
                tag_defulte = 0;
                tag_effective = 0;
                tag_attendace_stu = 0;
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown,mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown,mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown,mLayoutOrderAttendaceNumText);
                break;
        }
    }

    /**
     * 重新设置状态
     * @param state 排序状态
     * @param up_bg 升序箭头
     * @param down_bg 降序箭头
     * @param textView 排序文字
     */
    private void reSetButtonState(int state, ImageView up_bg, ImageView down_bg, TextView textView){
        //0 未选中 1 升序 2 降序
        switch (state){
            // A state outside 0 to 2 matches no case and leaves the arrows and label unchanged.
            case 0:
                up_bg.setImageResource(R.drawable.icon_attendace_up_black);
                down_bg.setImageResource(R.drawable.icon_attendace_down_black);
                textView.setTextColor(CommonUtil.getColor(R.color.color_999999));
                break;
            // States 1 and 2 give the label the same highlight colour; only which arrow turns blue
            // tells ascending from descending.
            case 1:
                up_bg.setImageResource(R.drawable.icon_attendace_up_blue);
                down_bg.setImageResource(R.drawable.icon_attendace_down_black);
                textView.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
            case 2:
                up_bg.setImageResource(R.drawable.icon_attendace_up_black);
                down_bg.setImageResource(R.drawable.icon_attendace_down_blue);
                textView.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
        }
    }

    @Override
    public void onReload(View v) {
        // Shows the loading state before re-requesting with the lesson and product codes kept from
        // initData; the result arrives again through callBackSuccess or callBackError.
        mLoadService.showCallback(LoadingCallback.class);
        mPresenter.getTeacherAttendaceLessons(mLessonNo,mProductCode);
    }

    @Override
    public Activity getActivity() {
        // Hands this activity to callers that need an Activity through the contract's View.
        return this;
    }

}
