/*
 * Shows the teacher-side learning-effect screen for one course resource category: a summary with
 * two counts and an animated completion ring, plus a sortable list of per-class rows. initData
 * reads the category, attendance position, code and name from the host LearnEffectActivity, sets
 * the header labels, then asks the injected presenter for both the summary and the class list with
 * the same kind of request JSON. The presenter answers through the TVView callbacks. showLoading,
 * showError, showEmpty and showLearnEffectClassList each make one of four panels visible and hide
 * the other three. Header taps re-sort the shared mList in place and refresh the adapter, and
 * tapping a row opens another LearnEffectActivity for that lesson.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.teacherview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerLearnEffectComponent;
import com.ixvora.teacher.di.module.LearnEffectModule;
import com.ixvora.teacher.mvp.contract.LearnEffectContract;
import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.LearnEffectActivity;
import com.ixvora.teacher.mvp.ui.adapter.learneffect.EffectClassListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.learneffect.OnEffectClassClickListener;
import com.ixvora.teacher.widget.imageview.StatusImage;
import com.ixvora.teacher.widget.progress.SimpleCircleProgressView;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initData calls mPresenter straight away, so setupFragmentComponent has to have injected it
 * before initData runs.
 */
public class TeacherViewFragment extends BaseFragment<LearnEffectPresenter> implements LearnEffectContract.TVView {
    @BindView(R.id.tv_default_filter_hint)
    TextView tv_default_filter_hint;
    @BindView(R.id.tv_main_filter_hint)
    TextView tv_main_filter_hint;
    @BindView(R.id.tv_view_filter_hint)
    TextView tv_view_filter_hint;
    @BindView(R.id.tv_complete_filter_hint)
    TextView tv_complete_filter_hint;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.rv_class_info_list)
    RecyclerView rv_class_info_list;


    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;

    /**
     * These four StatusImage views are the sort arrows of the four headers; the filter methods
     * call defult, up or down on them to mark which header sorted the list and in which direction.
     */
    @BindView(R.id.si_default_student)
    StatusImage si_default_student;

    @BindView(R.id.si_unlearn_student)
    StatusImage si_unlearn_student;

    @BindView(R.id.si_view_student)
    StatusImage si_view_student;

    @BindView(R.id.si_complete_percent)
    StatusImage si_complete_percent;

    @BindView(R.id.tv_avaiable_student_count)
    TextView tv_avaiable_student_count;
    @BindView(R.id.tv_avaiable_student_count_hint)
    TextView tv_avaiable_student_count_hint;
    @BindView(R.id.tv_complete_percent_value)
    TextView tv_complete_percent_value;

    @BindView(R.id.tv_seen_upload_count)
    TextView tv_seen_upload_count;

    @BindView(R.id.scpv_progress)
    SimpleCircleProgressView scpv_progress;



    private String targetName;
    /**
     * Holds a drawable resource id used as a category key: it picks the header labels in initData,
     * the resourceType number in createRequestJson, and is passed on when a row is opened.
     */
    private int type;
    /**
     * Picks attendanceType in createRequestJson: 0, 1 and 2 map to VALID, ATTENDANCE and ABSENTEE,
     * and any other value keeps VALID.
     */
    private int position;
    private String targetCode;
    private EffectClassListAdapter adapter;
    /**
     * The list the adapter is built from; every sort reorders this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<JSONObject> mList = new ArrayList<JSONObject>();
    /**
     * true means the next tap on that header sorts descending. Each tap flips only its own flag
     * and only defaultFilter resets all three, so a header keeps its own alternation even after
     * other headers were tapped in between.
     */
    private boolean isUnLearnDown = true;
    private boolean isViewDown = true;
    private boolean isCompleteDown = true;

    /**
     * Takes no arguments; the fragment gets its data from the host activity in initData instead.
     */
    public static TeacherViewFragment newInstance() {
        TeacherViewFragment fragment = new TeacherViewFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment into LearnEffectModule, then inject fills mPresenter through
        // TeacherViewFragment_MembersInjector.
        DaggerLearnEffectComponent
                .builder()
                .appComponent(appComponent)
                .learnEffectModule(new LearnEffectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_teacher_view, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // When the host is not a LearnEffectActivity the four fields keep their defaults or a
        // value given to setType, so no label case below matches and targetCode stays null.
        if (activity != null && activity instanceof LearnEffectActivity) {
            LearnEffectActivity learnEffectActivity = (LearnEffectActivity) activity;
            type = learnEffectActivity.getType();
            position = learnEffectActivity.getPosition();
            targetCode = learnEffectActivity.getTargetCode();
            targetName = learnEffectActivity.getTargetName();
        }
        // Sets the title and header labels for the category; the tv_main_filter_hint text set here
        // is overwritten by createRequestJson when position is 0, 1 or 2, since that runs right
        // after in loadLearnEffectSummary.
        switch (type) {
            case R.drawable.course_cmc_icon:
                tv_title.setText("出门测");
                tv_main_filter_hint.setText("出勤学员");
                tv_view_filter_hint.setText("完成学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_jmc_icon:
                tv_title.setText("进门测");
                tv_main_filter_hint.setText("出勤学员");
                tv_view_filter_hint.setText("完成学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_jy_icon:
                tv_title.setText("讲义");
                tv_main_filter_hint.setText("出勤学员");
                tv_view_filter_hint.setText("查看学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_xgbj_icon:
                tv_title.setText("学管笔记");
                tv_main_filter_hint.setText("有效学员");
                tv_view_filter_hint.setText("查看学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_xsbj_icon:
                tv_title.setText("学生笔记");
                tv_main_filter_hint.setText("出勤学员");
                tv_view_filter_hint.setText("上传学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_khzy_icon:
                tv_title.setText("课后作业");
                tv_main_filter_hint.setText("出勤学员");
                tv_view_filter_hint.setText("上传学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_kchf_icon:
                tv_title.setText("课堂回放");
                tv_main_filter_hint.setText("有效学员");
                tv_view_filter_hint.setText("查看学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_xgkj_icon:
                tv_title.setText("学管课件");
                tv_main_filter_hint.setText("有效学员");
                tv_view_filter_hint.setText("查看学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_fbks_mid_icon:
                tv_title.setText("期中考试");
                tv_main_filter_hint.setText("出勤学员");
                tv_view_filter_hint.setText("完成学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_lskj_icon:
                tv_title.setText("老师课件");
                tv_main_filter_hint.setText("有效学员");
                tv_view_filter_hint.setText("查看学员");
                tv_complete_filter_hint.setText("完成率");
                break;
            case R.drawable.course_fbks_final_icon:
                tv_title.setText("期末考试");
                tv_main_filter_hint.setText("出勤学员");
                tv_view_filter_hint.setText("完成学员");
                tv_complete_filter_hint.setText("完成率");
                break;
        }
        si_default_student.setAttachTextVew(tv_default_filter_hint);
        si_unlearn_student.setAttachTextVew(tv_main_filter_hint);
        si_view_student.setAttachTextVew(tv_view_filter_hint);
        si_complete_percent.setAttachTextVew(tv_complete_filter_hint);
        // Each load builds its own JSON object through createRequestJson, and each of those calls
        // also rewrites the attendance labels.
        loadLearnEffectSummary();
        loadLearnEffectClassList();
    }

    private void loadLearnEffectSummary() {
        JSONObject learnEffectSummary = createRequestJson();
        mPresenter.loadLearnEffectSummary(learnEffectSummary);
    }

    private void loadLearnEffectClassList() {
        JSONObject learnEffectClassSummary = createRequestJson();
        mPresenter.loadLearnEffectClassList(learnEffectClassSummary);
    }

    /**
     * Builds the request object with attendanceType, code and resourceType from type, position and
     * targetCode. It also sets the two attendance labels, so it has to run after the views are
     * bound. Example: type course_jy_icon with position 1 gives resourceType 6 and attendanceType
     * ATTENDANCE, and both labels read 出勤学员.
     */
    private JSONObject createRequestJson() {
        JSONObject learnEffectSummary = new JSONObject();
        try {
            // Stays 0 for course_xgkj_icon and for any type without a case.
            int resourceType = 0;
            switch (type) {
                case R.drawable.course_cmc_icon:
                    resourceType = 3;
                    break;
                case R.drawable.course_jmc_icon:
                    resourceType = 2;
                    break;
                case R.drawable.course_jy_icon:
                    resourceType = 6;
                    break;
                case R.drawable.course_xgbj_icon:
                    resourceType = 4;
                    break;
                case R.drawable.course_xsbj_icon:
                    resourceType = 5;
                    break;
                case R.drawable.course_khzy_icon:
                    resourceType = 7;
                    break;
                case R.drawable.course_kchf_icon:
                    resourceType = 8;
                    break;
                case R.drawable.course_xgkj_icon:
                    break;
                case R.drawable.course_fbks_mid_icon:
                    resourceType = 14;
                    break;
                case R.drawable.course_lskj_icon:
                    resourceType = 1;
                    break;
                case R.drawable.course_fbks_final_icon:
                    resourceType = 15;
                    break;
                default:
                    break;
            }
            // A position outside 0 to 2 keeps VALID and leaves both labels as they were.
            String attendanceType = "VALID";
            switch (position) {
                case 0://有效在班
                    attendanceType = "VALID";
                    tv_main_filter_hint.setText("有效在班");
                    tv_avaiable_student_count_hint.setText("有效在班");
                    break;
                case 1://出勤学员
                    attendanceType = "ATTENDANCE";
                    tv_main_filter_hint.setText("出勤学员");
                    tv_avaiable_student_count_hint.setText("出勤学员");
                    break;
                case 2://缺勤学员
                    attendanceType = "ABSENTEE";
                    tv_main_filter_hint.setText("缺勤学员");
                    tv_avaiable_student_count_hint.setText("缺勤学员");
                    break;
            }
            learnEffectSummary.put("attendanceType", attendanceType);
            learnEffectSummary.put("code", targetCode);
            learnEffectSummary.put("resourceType", resourceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return learnEffectSummary;
    }

    /**
     * Sets the category directly; initData replaces it when the host is a LearnEffectActivity.
     */
    public void setType(int type) {
        this.type = type;
    }


    @OnClick({
            R.id.ll_filter_default,
            R.id.ll_unlearn_student,
            R.id.ll_view_student,
            R.id.ll_complete_percent,
            R.id.img_back})
    public void click(View view) {
        // Header taps go to the sorters, and the back arrow finishes the host activity.
        switch (view.getId()) {
            case R.id.ll_filter_default:
                defaultFilter();
                break;
            case R.id.ll_unlearn_student:
                unlearnStudentFilter();
                break;
            case R.id.ll_view_student:
                viewStatusFilter();
                break;
            case R.id.ll_complete_percent:
                completeFilter();
                break;
            case R.id.img_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Sorts rows by completeRate, descending on the first tap and ascending on the next, and puts
     * the other three arrows back to neutral. A missing or JSON-null completeRate counts as 0,
     * while a present value that is not a number makes Float.valueOf throw NumberFormatException
     * out of the sort.
     */
    private void completeFilter() {
        si_default_student.defult();
        si_unlearn_student.defult();
        si_view_student.defult();
        si_complete_percent.down();
        if (isCompleteDown) {
            si_complete_percent.down();
            if (adapter != null) {
                Collections.sort(mList, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject o1, JSONObject o2) {
                        float p1 = o1.isNull("completeRate") ? 0 : Float.valueOf(o1.optString("completeRate"));
                        float p2 = o2.isNull("completeRate") ? 0 : Float.valueOf(o2.optString("completeRate"));
                        if (p1 == p2) {
                            // Equal rates fall back to classId compared as text, so "10" sorts
                            // before "9".
                            return o1.optString("classId").compareTo(o2.optString("classId"));
                        }
                        // Float.compare with p2 first puts larger rates first: 80 comes before 45.
                        return Float.compare(p2, p1);
                    }
                });
                adapter.notifyDataSetChanged();
            }
        } else {
            si_complete_percent.up();
            if (adapter != null) {
                Collections.sort(mList, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject o1, JSONObject o2) {
                        float p1 = o1.isNull("completeRate") ? 0 : Float.valueOf(o1.optString("completeRate"));
                        float p2 = o2.isNull("completeRate") ? 0 : Float.valueOf(o2.optString("completeRate"));
                        if (p1 == p2) {
                            return o1.optString("classId").compareTo(o2.optString("classId"));
                        }
                        // Arguments swapped here, so 45 comes before 80.
                        return Float.compare(p1, p2);
                    }
                });
                adapter.notifyDataSetChanged();
            }
        }
        // Flipped after sorting, so the next tap on this header runs the other direction.
        isCompleteDown = !isCompleteDown;

    }

    /**
     * Same toggle pattern on each row's completeCount, read with optInt so a missing count counts
     * as 0; ties again fall back to classId text order.
     */
    private void viewStatusFilter() {
        si_default_student.defult();
        si_unlearn_student.defult();
        si_view_student.down();
        si_complete_percent.defult();
        if (isViewDown) {
            si_view_student.down();
            if (adapter != null) {
                Collections.sort(mList, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject o1, JSONObject o2) {
                        int c1 = o1.optInt("completeCount");
                        int c2 = o2.optInt("completeCount");
                        if (c1 == c2) {
                            return o1.optString("classId").compareTo(o2.optString("classId"));
                        }
                        // For counts 5 in o1 and 12 in o2 this returns 12 - 5 = 7, which places o2
                        // first, so higher counts lead.
                        return (c2 - c1);
                    }
                });
                adapter.notifyDataSetChanged();
            }
        } else {
            si_view_student.up();
            if (adapter != null) {
                Collections.sort(mList, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject o1, JSONObject o2) {
                        int c1 = o1.optInt("completeCount");
                        int c2 = o2.optInt("completeCount");
                        if (c1 == c2) {
                            return o1.optString("classId").compareTo(o2.optString("classId"));
                        }
                        // Reversed subtraction: for 5 and 12 it returns -7, so lower counts lead.
                        return (c1 - c2);
                    }
                });
                adapter.notifyDataSetChanged();
            }
        }
        isViewDown = !isViewDown;
    }

    /**
     * Same toggle pattern on each row's totalCount, descending first and ascending on the next
     * tap.
     */
    private void unlearnStudentFilter() {
        si_default_student.defult();
        si_unlearn_student.down();
        si_view_student.defult();
        si_complete_percent.defult();
        if (isUnLearnDown) {
            si_unlearn_student.down();
            if (adapter != null) {
                Collections.sort(mList, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject o1, JSONObject o2) {
                        int c1 = o1.optInt("totalCount");
                        int c2 = o2.optInt("totalCount");
                        if (c1 == c2) {
                            return o1.optString("classId").compareTo(o2.optString("classId"));
                        }
                        return (c2 - c1);
                    }
                });
                adapter.notifyDataSetChanged();
            }
        } else {
            si_unlearn_student.up();
            if (adapter != null) {
                Collections.sort(mList, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject o1, JSONObject o2) {
                        int c1 = o1.optInt("totalCount");
                        int c2 = o2.optInt("totalCount");
                        if (c1 == c2) {
                            return o1.optString("classId").compareTo(o2.optString("classId"));
                        }
                        return (c1 - c2);
                    }
                });
                adapter.notifyDataSetChanged();
            }
        }
        isUnLearnDown = !isUnLearnDown;
    }

    /**
     * Restores classId text order and sets all three direction flags back to true, so the next tap
     * on any header sorts descending; this arrow is the one set with up while the others go
     * neutral.
     */
    private void defaultFilter() {
        isUnLearnDown = true;
        isCompleteDown = true;
        isViewDown = true;
        si_default_student.up();
        si_unlearn_student.defult();
        si_view_student.defult();
        si_complete_percent.defult();
        if (adapter != null) {
            Collections.sort(mList, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject o1, JSONObject o2) {
                    // Only classId decides the order here, so rows with equal classId keep their
                    // relative order since Collections.sort is stable.
                    return o1.optString("classId").compareTo(o2.optString("classId"));
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both callbacks are empty, so an error reported through callBackError leaves whatever panel
     * is showing.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int kindOf, int reMessage, int giftMessage) {

    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
        // Tapping the error panel re-requests the class list only, not the summary; each showError
        // call replaces the previous listener.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLearnEffectClassList();
            }
        });
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    /**
     * Data arrives through the two show methods below, so the argument here is ignored.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLearnEffectSummary(JSONObject summaryInfo) {
        try {
            int totalCount = summaryInfo.optInt("totalCount");
            int completeCount = summaryInfo.optInt("completeCount");//完成人数
            final float completeRate = Float.valueOf(summaryInfo.optString("completeRate"));//完成率
            // The completed count, not the rate, goes into tv_complete_percent_value; the rate
            // appears only through the ring callback.
            tv_complete_percent_value.setText(String.valueOf(completeCount));
            tv_avaiable_student_count.setText(String.valueOf(totalCount));


            scpv_progress.setCallback(new SimpleCircleProgressView.OnAmimUpdateListener() {
                @Override
                public void onUpdate(float value) {
                    // Skips updates once the bound text view field has been cleared while the
                    // animation is still reporting.
                    if (tv_seen_upload_count != null) {

                        // For a rate of 75.0 the string is "75.0", so every frame shows the final
                        // "75%"; for 66.7 each frame shows the current animated value with one
                        // decimal, such as "33.4%".
                        if (String.valueOf(completeRate).contains(".0")) {
                            tv_seen_upload_count.setText((int)completeRate+"%");
                        } else {
                            tv_seen_upload_count.setText(String.format("%.1f",value)+"%");
                        }
                    }

                }
            });
            scpv_progress.startAnimation(completeRate);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showLearnEffectClassList(List<JSONObject> datas) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);

        rv_class_info_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mList.clear();
        mList.addAll(datas);
        adapter = new EffectClassListAdapter(mList);
        rv_class_info_list.setAdapter(adapter);
        adapter.setCallback(new OnEffectClassClickListener() {
            @Override
            public void onItemClick(int positionClick, JSONObject clickJson) {
                // Opens a LearnEffectActivity for the tapped row's lessonCode with the same type,
                // targetName and position, flagged with extra_is_teacher false and extra_from
                // FROM_TEACHER.
                String lessonCode = clickJson.optString("lessonCode");
                Intent intent = new Intent(getActivity(), LearnEffectActivity.class);
                intent.putExtra("extra_rs_type", type);
                intent.putExtra("extra_is_teacher", false);
                intent.putExtra("extra_rs_pos", 0);
                intent.putExtra("extra_code", lessonCode);
                intent.putExtra("extra_code_name", targetName);
                intent.putExtra("extra_rs_pos", position);
                intent.putExtra("extra_from", "FROM_TEACHER");
                startActivity(intent);
            }
        });
    }
}
