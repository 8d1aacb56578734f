/*
 * Shows a list of class attendance records that the user can reorder by total headcount or by
 * attendance rate, or return to the order the data arrived in. setData fills two lists. datas is
 * what the adapter shows and what the sort methods reorder in place; allDatas is an unsorted copy
 * used to restore arrival order. onViewClicked handles the three header buttons: it updates the
 * per-column tag fields, sorts datas, and then reSetButtonState repaints the arrows and label
 * colors from those tags. The empty view is decided only in initData, so data given to setData
 * after that point never changes it.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.TeacherAttendaceMode;
import com.ixvora.teacher.mvp.presenter.AttendanceTeacherPresenter;
import com.ixvora.teacher.mvp.ui.adapter.attendace.AttendaceClassAdapter;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClassAttendaceFragment extends BaseFragment<AttendanceTeacherPresenter> implements BaseAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    Unbinder unbinder;
    @BindView(R.id.img_attendace_stu_up)
    ImageView mImgAttendaceStuUp;
    @BindView(R.id.img_attendace_stu_down)
    ImageView mImgAttendaceStuDown;
    @BindView(R.id.img_attendace_rate_up)
    ImageView mImgAttendaceRateUp;
    @BindView(R.id.img_attendace_rate_down)
    ImageView mImgAttendaceRateDown;
    @BindView(R.id.layout_order_default_text)
    TextView mLayoutOrderDefaultText;
    @BindView(R.id.layout_order_attendace_stu_text)
    TextView mLayoutOrderAttendaceStuText;
    @BindView(R.id.layout_order_rate_text)
    TextView mLayoutOrderRateText;

    /**
     * The list the adapter renders. Sorting reorders it in place, so the screen changes only after
     * notifyDataSetChanged.
     */
    List<TeacherAttendaceMode.ClassesBean> datas = new ArrayList<>();
    /**
     * Kept in arrival order and never sorted, so getDefulteData can copy it back into datas.
     */
    List<TeacherAttendaceMode.ClassesBean> allDatas = new ArrayList<>();
    AttendaceClassAdapter mAdapter;
    /**
     * Starts at 0 even though the list begins in arrival order, so the first tap on the default
     * button still restores the order and repaints.
     */
    private int tag_defulte = 0;//未选中为0，选中为1；
    private int tag_attendace_stu = 0;//默认为0，升序为1，降序为2；
    private int tag_attendace_rate = 0;//默认为0，升序为1，降序为2；

    public static ClassAttendaceFragment newInstance() {
        ClassAttendaceFragment fragment = new ClassAttendaceFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_class, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // datas is handed to the adapter here. Afterwards it is only mutated and never reassigned.
        mAdapter = new AttendaceClassAdapter(datas);
        recyclerView.setAdapter(mAdapter);
        // Decided once, from whatever setData had added before this ran. Later setData calls leave
        // this visibility as it is.
        if (datas.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setData(Object data) {
        // Unchecked cast, so the caller must pass a List of ClassesBean. Null or empty input
        // returns early and leaves both lists unchanged.
        List<TeacherAttendaceMode.ClassesBean> mode = (List<TeacherAttendaceMode.ClassesBean>) data;
        if (mode == null || mode.size() == 0) {
            return;
        }
        // Appends to both lists, so a second call adds its rows after the first batch instead of
        // replacing them.
        datas.addAll(mode);
        allDatas.addAll(mode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound view fields are null until this runs, so any method that reads recyclerView,
        // mLlEmpty or the header views needs this binding done first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the click listeners. A second unbind on the same binding
        // throws, so this must run once per created view.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View v, int pastion, Object data, int type) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }


    /**
     * A column tap moves its tag from 0 or 1 to 2 (descending) and from 2 to 1 (ascending). For
     * example, three taps on headcount give descending, ascending, descending. Each branch zeroes
     * the other tags, so at most one column shows a blue arrow.
     */
    @OnClick({R.id.layout_order_default, R.id.layout_order_attendace_stu, R.id.layout_order_rate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_default:
                // Already in arrival order, so both the restore and the repaint are skipped.
                if (tag_defulte == 1) {
                    return;
                }
                getDefulteData();
                tag_defulte = 1;
                tag_attendace_stu = 0;
                tag_attendace_rate = 0;
                //修改字体颜色
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                // Both column tags were just set to 0, so each column goes back to black arrows
                // and a grey label.
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_rate, mImgAttendaceRateUp, mImgAttendaceRateDown, mLayoutOrderRateText);
                break;


            case R.id.layout_order_attendace_stu:
                if (tag_attendace_stu == 2) {//默认为0，升序为1，降序为2；
                    tag_attendace_stu = 1;
                    getEffectiveStuAsc();//升序
                } else {
                    tag_attendace_stu = 2;
                    getEffectiveStuDesc();//降序
                }
                tag_defulte = 0;
                tag_attendace_rate = 0;
                //修改字体颜色
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_rate, mImgAttendaceRateUp, mImgAttendaceRateDown, mLayoutOrderRateText);

                break;

            case R.id.layout_order_rate:
                if (tag_attendace_rate == 2) {
                    tag_attendace_rate = 1;
                    getEffectiveStuNumAsc();
                } else {
                    tag_attendace_rate = 2;
                    getEffectiveStuNumDesc();
                }

                tag_defulte = 0;
                tag_attendace_stu = 0;
                //修改字体颜色
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_rate, mImgAttendaceRateUp, mImgAttendaceRateDown, mLayoutOrderRateText);
                break;
        }
    }

    /***
     * 按总人数升序
     */
    public void getEffectiveStuAsc() {
        // The comparator takes its sign from a subtraction: totals 25 and 30 give -5, so 25 sorts
        // first. Collections.sort is stable, so rows with equal totals keep their current order,
        // which may come from an earlier sort.
        Collections.sort(datas, (o1, o2) -> o1.getTotalCount() - o2.getTotalCount());
        mAdapter.notifyDataSetChanged();
    }

    /***
     * 按总人数降序
     */
    public void getEffectiveStuDesc() {
        // Operands swapped: totals 25 and 30 give 5, so 30 comes first.
        Collections.sort(datas, (o1, o2) -> o2.getTotalCount() - o1.getTotalCount());
        mAdapter.notifyDataSetChanged();

    }

    /***
     * 默认排序
     */
    private void getDefulteData() {
        // Clears and refills instead of assigning allDatas, because the adapter was given the
        // datas list itself.
        datas.clear();
        datas.addAll(allDatas);
        mAdapter.notifyDataSetChanged();
    }

    /***
     *attendanceRate 出勤率按数字排序，升序
     */
    public void getEffectiveStuNumAsc() {
        // Double.compare puts NaN after every number and -0.0 before 0.0, which a plain less-than
        // test would not do.
        Collections.sort(datas, (o1, o2) -> Double.compare(o1.getAttendanceRate(), o2.getAttendanceRate()));
        mAdapter.notifyDataSetChanged();
    }

    /***
     * 出勤率降序
     */
    public void getEffectiveStuNumDesc() {
        Collections.sort(datas, (o1, o2) -> Double.compare(o2.getAttendanceRate(), o1.getAttendanceRate()));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Turns a tag into a look: 0 gives black arrows with a grey label, 1 a blue up arrow, 2 a blue
     * down arrow, and both 1 and 2 give the label the highlight color. Any other value leaves the
     * views as they are. The caller colors the default button's label separately.
     */
    private void reSetButtonState(int status, ImageView upImage, ImageView downImage, TextView nameText) {
        switch (status) {
            case 0:
                upImage.setImageResource(R.drawable.icon_attendace_up_black);
                downImage.setImageResource(R.drawable.icon_attendace_down_black);
                nameText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                break;
            case 1:
                upImage.setImageResource(R.drawable.icon_attendace_up_blue);
                downImage.setImageResource(R.drawable.icon_attendace_down_black);
                nameText.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
            case 2:
                upImage.setImageResource(R.drawable.icon_attendace_up_black);
                downImage.setImageResource(R.drawable.icon_attendace_down_blue);
                nameText.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                break;
        }

    }


}
