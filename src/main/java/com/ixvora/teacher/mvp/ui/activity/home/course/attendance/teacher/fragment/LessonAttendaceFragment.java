/*
 * Shows per-lesson attendance rows that the user can reorder by attendance count, total headcount
 * or attendance rate, or return to arrival order; tapping a row opens a detail screen. It uses the
 * same two-list scheme as the class list. datas is what the adapter shows and what every sort
 * reorders in place, while allDatas keeps arrival order for the restore. onViewClicked updates
 * four tag fields and repaints the three sortable columns through reSetButtonState. The product
 * code given to getInstance is stored in a static field and sent along with the tapped lesson in
 * onItemClick.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.fragment;

import android.content.Intent;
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
import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.mvp.presenter.AttendanceTeacherPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.overview.AttendanceProductOvveriwActivity;
import com.ixvora.teacher.mvp.ui.adapter.ManagerAttendanceAdapter;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LessonAttendaceFragment extends BaseFragment<AttendanceTeacherPresenter> implements BaseAdapter.OnRecyclerViewItemClickListener {
    /**
     * The list the adapter renders, reordered in place by each sort method.
     */
    List<ManagerAttendaceMode.LessonsBean> datas = new ArrayList<>();
    /**
     * Arrival-order copy that no sort touches. The default button copies it back into datas.
     */
    List<ManagerAttendaceMode.LessonsBean> allDatas = new ArrayList<>();
    ManagerAttendanceAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    Unbinder unbinder;
    @BindView(R.id.layout_order_default_text)
    TextView mLayoutOrderDefaultText;
    @BindView(R.id.img_effective_stu_up)
    ImageView mImgEffectiveStuUp;
    @BindView(R.id.img_effective_stu_down)
    ImageView mImgEffectiveStuDown;
    @BindView(R.id.layout_order_effective_stu_text)
    TextView mLayoutOrderEffectiveStuText;
    @BindView(R.id.img_attendace_stu_up)
    ImageView mImgAttendaceStuUp;
    @BindView(R.id.img_attendace_stu_down)
    ImageView mImgAttendaceStuDown;
    @BindView(R.id.layout_order_attendace_stu_text)
    TextView mLayoutOrderAttendaceStuText;
    @BindView(R.id.img_attendace_num_up)
    ImageView mImgAttendaceNumUp;
    @BindView(R.id.img_attendace_num_down)
    ImageView mImgAttendaceNumDown;
    @BindView(R.id.layout_order_attendace_num_text)
    TextView mLayoutOrderAttendaceNumText;
    /**
     * Static, so each getInstance call replaces the value for every instance, including ones
     * created earlier. onItemClick sends whatever was stored last.
     */
    private static String mProductCode;
    /**
     * Starts at 0, so the first tap on the default button still restores the order and repaints,
     * even though the list is already in arrival order.
     */
    private int tag_defulte = 0;//未选中为0，选中为1；
    private int tag_effective = 0;//默认为0，升序为1，降序为2；
    private int tag_attendace_stu = 0;//默认为0，升序为1，降序为2；
    private int tag_attendace_num = 0;//默认为0，升序为1，降序为2；

    public LessonAttendaceFragment() {
    }

    /**
     * Stores the code before creating the fragment. No arguments bundle is set, so the code is
     * held only in the static field.
     */
    public static LessonAttendaceFragment getInstance(String mProductCode) {
        LessonAttendaceFragment.mProductCode = mProductCode;
        LessonAttendaceFragment fragment = new LessonAttendaceFragment();
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_teacher, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets datas itself. From then on the list is only mutated, never reassigned.
        mAdapter = new ManagerAttendanceAdapter(datas);
        mRecyclerView.setAdapter(mAdapter);
        // Chosen once, from what setData added before this ran. Rows added later do not hide the
        // empty view.
        if (datas.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void setData(Object data) {
        // Because of erasure, a list of the wrong element type passes this cast and fails only
        // when its elements are used. Null or empty input is ignored.
        List<ManagerAttendaceMode.LessonsBean> mode = (List<ManagerAttendaceMode.LessonsBean>) data;
        if (mode == null || mode.size() == 0) {
            return;
        }
        // Appends to both lists, so a repeated call adds its rows after the earlier ones.
        datas.addAll(mode);
        allDatas.addAll(mode);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view fields stay null until this binding, so code that reads them must run after it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and listeners. A repeated unbind on the same binding throws.
        unbinder.unbind();
    }

    /**
     * There are four tags, and at most one is non-zero after any tap. A column tap moves its tag
     * from 0 or 1 to 2 (descending) and from 2 to 1 (ascending), so taps on attendance count give
     * descending, ascending, descending, and so on. The other tags and the default flag are then
     * zeroed before all three columns are repainted.
     */
    @OnClick({R.id.layout_order_default, R.id.layout_order_attendace_num, R.id.layout_order_attendace_stu, R.id.layout_order_effective_stu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_default:
                // Already in arrival order, so there is nothing to restore or repaint.
                if (tag_defulte == 1) {
                    return;
                }
                getDefulteData();
                tag_defulte = 1;
                tag_effective = 0;
                tag_attendace_stu = 0;
                tag_attendace_num = 0;
                //修改字体颜色
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.login_btn_bg_color));
                // All three column tags were just zeroed, so these calls give every column its
                // idle look.
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, mLayoutOrderAttendaceNumText);

                break;

            case R.id.layout_order_effective_stu:
                // Only a column already descending flips to ascending. A first tap, or a return
                // after another column was active, always starts at descending.
                if (tag_effective == 2) {
                    tag_effective = 1;
                    getEffectiveAsc();
                } else {
                    tag_effective = 2;
                    getEffectiveDesc();
                }
                tag_defulte = 0;
                tag_attendace_stu = 0;
                tag_attendace_num = 0;
                //修改字体颜色
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, mLayoutOrderAttendaceNumText);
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
                tag_effective = 0;
                tag_attendace_num = 0;
                //修改字体颜色
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, mLayoutOrderAttendaceNumText);

                break;
            case R.id.layout_order_attendace_num:
                if (tag_attendace_num == 2) {
                    tag_attendace_num = 1;
                    getEffectiveStuNumAsc();
                } else {
                    tag_attendace_num = 2;
                    getEffectiveStuNumDesc();
                }

                tag_defulte = 0;
                tag_effective = 0;
                tag_attendace_stu = 0;
                //修改字体颜色
                mLayoutOrderDefaultText.setTextColor(CommonUtil.getColor(R.color.color_999999));
                reSetButtonState(tag_effective, mImgEffectiveStuUp, mImgEffectiveStuDown, mLayoutOrderEffectiveStuText);
                reSetButtonState(tag_attendace_stu, mImgAttendaceStuUp, mImgAttendaceStuDown, mLayoutOrderAttendaceStuText);
                reSetButtonState(tag_attendace_num, mImgAttendaceNumUp, mImgAttendaceNumDown, mLayoutOrderAttendaceNumText);
                break;
        }
    }

    /**
     * Turns a tag into a look: 0 gives black arrows with a grey label, 1 a blue up arrow, 2 a blue
     * down arrow, and both 1 and 2 use the highlight color for the label. Any other value changes
     * nothing. The default button's label is colored by the caller.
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

    /***
     * 排序还原
     */
    public void getDefulteData() {

        // Rebuilds datas from allDatas in place, dropping any sort, and then has the adapter
        // redraw every row.
        datas.clear();
        datas.addAll(allDatas);
        mAdapter.notifyDataSetChanged();

    }

    //按出勤人数升序
    public void getEffectiveAsc() {
        // The subtraction gives the comparator sign: counts 12 and 20 give -8, so 12 sorts first.
        // The sort is stable, so rows with equal counts keep their current relative order.
        Collections.sort(datas, (o1, o2) -> o1.getAttendanceCount() - o2.getAttendanceCount());
        mAdapter.notifyDataSetChanged();

    }

    /***
     * 按出勤人数降序
     */
    public void getEffectiveDesc() {
        // Operands swapped: counts 12 and 20 give 8, so 20 comes first.
        Collections.sort(datas, (o1, o2) -> o2.getAttendanceCount() - o1.getAttendanceCount());
        mAdapter.notifyDataSetChanged();

    }

    /***
     * 按总人数升序
     */
    public void getEffectiveStuAsc() {
        // Same subtraction scheme on the total count, smallest first.
        Collections.sort(datas, (o1, o2) -> o1.getTotalCount() - o2.getTotalCount());
        mAdapter.notifyDataSetChanged();
    }

    /***
     * 按总人数降序
     */
    public void getEffectiveStuDesc() {
        Collections.sort(datas, (o1, o2) -> o2.getTotalCount() - o1.getTotalCount());
        mAdapter.notifyDataSetChanged();

    }

    /***
     *attendanceRate 出勤率按数字排序，升序
     */
    public void getEffectiveStuNumAsc() {
        // Rates are doubles, so Double.compare is used instead of subtraction. It puts NaN after
        // every number.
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

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onItemClick(View v, int pastion, Object data, int type) {
        // Unchecked cast, so the adapter must pass a LessonsBean as data.
        ManagerAttendaceMode.LessonsBean bean = (ManagerAttendaceMode.LessonsBean) data;
        Intent intent = new Intent(getActivity(), AttendanceProductOvveriwActivity.class);
        Bundle bundle = new Bundle();
        // The lesson goes in as a Parcelable under the key data, and the product code under
        // product_code. The receiving activity must read these same keys.
        bundle.putParcelable("data", bean);
        bundle.putString("product_code", mProductCode);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }


}
