/*
 * Shows the results of one test-type course item (entry test, exit test, midterm or final): a
 * summary header, a list of student scores, and a slide-down panel for filtering by completion
 * state and score range. initData reads the item kind, attendance tab, code and name from the host
 * LearnEffectActivity, relabels the header and sends two presenter requests. The presenter answers
 * through showTestEffectSummary, showTestEffectStudentList, showRemindReportAndCount and the
 * loading, empty and error callbacks. The filter state (isShow, flag, minScore, maxScore) is
 * shared by the click handlers and read by every later student-list request, and sorting reorders
 * mList in place before notifying the adapter.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.tag.FilterTagModel;
import com.ixvora.teacher.di.component.DaggerLearnEffectComponent;
import com.ixvora.teacher.di.module.LearnEffectModule;
import com.ixvora.teacher.mvp.contract.LearnEffectContract;
import com.ixvora.teacher.mvp.presenter.LearnEffectPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.LearnEffectActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.adapter.learneffect.EffectStudentTestListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.learneffect.FilterListAdapterX;
import com.ixvora.teacher.mvp.ui.adapter.learneffect.OnFilterClickListenerX;
import com.ixvora.teacher.widget.imageview.StatusImage;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.character.InputFilterMinMax;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AssistantViewTestFragment extends BaseFragment<LearnEffectPresenter> implements LearnEffectContract.AVTiew {
    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;
    @BindView(R.id.tv_rs_name_count)
    TextView tv_rs_name_count;
    @BindView(R.id.tv_avaiable_student_count)
    TextView tv_avaiable_student_count;
    @BindView(R.id.tv_avaiable_student_count_hint)
    TextView tv_avaiable_student_count_hint;
    @BindView(R.id.tv_seen_upload_count)
    TextView tv_seen_upload_count;
    @BindView(R.id.tv_seen_upload_hint)
    TextView tv_seen_upload_hint;
    @BindView(R.id.tv_complete_percent_value)
    TextView tv_complete_percent_value;
    @BindView(R.id.tv_complete_percent_hint)
    TextView tv_complete_percent_hint;
    @BindView(R.id.img_right)
    ImageView iv_right;
    @BindView(R.id.iv_filter_indicator)
    StatusImage iv_filter_indicator;
    @BindView(R.id.tv_student_total_count)
    TextView tv_student_total_count;
    @BindView(R.id.tv_remind_button)
    TextView tv_remind_button;
    @BindView(R.id.rv_student_learn_result_list)
    RecyclerView rv_student_learn_result_list;
    @BindView(R.id.tv_check_point_entry)
    TextView tv_check_point_entry;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.common_title_bar_right_layout)
    FrameLayout fl_right_menu;
    @BindView(R.id.ll_filter_layout)
    LinearLayout ll_filter_layout;
    @BindView(R.id.rv_filter_list)
    RecyclerView rv_filter_list;
    @BindView(R.id.et_min_value)
    EditText et_min_value;
    @BindView(R.id.et_max_value)
    EditText et_max_value;
    @BindView(R.id.tv_filter_default)
    TextView tv_filter_default;
    /**
     * Rebuilt on every student-list response and given mList, so the sort handlers only notify it
     * when it exists.
     */
    private EffectStudentTestListAdapter adapter;

    /**
     * Drawable resource id of the course item's icon, used as the item-kind selector in every
     * switch below; initData overwrites it when the host is a LearnEffectActivity.
     */
    private int type;
    /**
     * Attendance tab index: 0 valid, 1 attended, 2 absent; it picks both the header hint and the
     * attendanceType request value.
     */
    private int position;
    private String targetCode, targetName;
    private String from;
    /**
     * True means the next score-sort click sorts high to low; each click flips it and
     * filterDefault resets it.
     */
    private boolean isDown = true;
    /**
     * Tracks whether the filter panel is shown, so each toggle picks animIn or animOut.
     */
    private boolean isShow = false;
    private List<JSONObject> mList = new ArrayList<>();
    /**
     * Header format filled with the question count, so for an exit test with num 10 it reads "出门测
     * 共10题"; initData replaces it for each test kind.
     */
    private String rsStr = "进门测 共%d份";
    /**
     * Score range sent with each student-list request; only filterStudent changes it, after
     * checking that min is not above max.
     */
    private int minScore = 0, maxScore = 100;
    /**
     * Completion filter value picked in the filter panel's first group and sent with student-list
     * and filter-list requests; it starts at 0.
     */
    private int flag;

    public static AssistantViewTestFragment newInstance() {
        return new AssistantViewTestFragment();
    }

    /**
     * Builds the DI component with a module bound to this view and injects the presenter into
     * mPresenter, which every load call below uses.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLearnEffectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .learnEffectModule(new LearnEffectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assistant_test_view, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a LearnEffectActivity host, the fields keep their defaults, so no test label is
        // set and the requests go out with a null code.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof LearnEffectActivity) {
            LearnEffectActivity activity1 = (LearnEffectActivity) activity;
            type = activity1.getType();
            position = activity1.getPosition();
            targetCode = activity1.getTargetCode();
            targetName = activity1.getTargetName();
            from = activity1.getFrom();
        }
        // Only the four test kinds relabel the title, the completed-count hint and the header
        // format; the other kinds keep the layout's text.
        switch (type) {
            case R.drawable.course_xgkj_icon:
                //x同步课件
                break;
            case R.drawable.course_fbks_final_icon:
                //期末考试
                targetName = "期末考试";
                tv_title.setText(targetName);
                tv_seen_upload_hint.setText("完成学员");
                tv_complete_percent_hint.setText("完成率");//完成率
                rsStr = "期末考试 共%d题";
                break;
            case R.drawable.course_fbks_mid_icon:
                //期中考试
                targetName = "期中考试";
                tv_title.setText(targetName);
                tv_seen_upload_hint.setText("完成学员");
                tv_complete_percent_hint.setText("完成率");//完成率
                rsStr = "期中考试 共%d题";
                break;
            case R.drawable.course_jmc_icon:
                //进门测
                targetName = "进门测";
                tv_title.setText(targetName);
                tv_seen_upload_hint.setText("完成学员");
                tv_complete_percent_hint.setText("完成率");//完成率
                rsStr = "进门测 共%d题";
                break;
            case R.drawable.course_lskj_icon:
                //x随堂课件
                break;
            case R.drawable.course_xsbj_icon:
                //x随堂备课
                break;
            case R.drawable.course_khzy_icon:
                //x课后作业
                break;
            case R.drawable.course_kchf_icon:
                //x课程回放
                break;
            case R.drawable.course_cmc_icon:
                //出门测
                targetName = "出门测";
                tv_title.setText(targetName);
                tv_seen_upload_hint.setText("完成学员");
                tv_complete_percent_hint.setText("完成率");//完成率
                rsStr = "出门测 共%d题";
                break;
            case R.drawable.course_xgbj_icon:
                //x线下备课
                break;
            case R.drawable.course_jy_icon:
                //x教研
                break;
            default:
                break;
        }
        // Shows a count of 0 until the summary response fills in the real question count.
        tv_rs_name_count.setText(String.format(rsStr, 0));
        switch (position) {
            case 0:
                tv_avaiable_student_count_hint.setText("有效在班");
                break;
            case 1:
                tv_avaiable_student_count_hint.setText("出勤学员");
                break;
            case 2:
                tv_avaiable_student_count_hint.setText("缺勤学员");
                break;
            default:
                break;
        }
        fl_right_menu.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.drawable.student_list_filter_icon);

        // Both score fields are limited to values from 0 to 100 by the input filter.
        et_min_value.setFilters(new InputFilter[]{new InputFilterMinMax("0", "100")});
        et_max_value.setFilters(new InputFilter[]{new InputFilterMinMax("0", "100")});
        rv_filter_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Any touch on the panel's background flips its visibility; returning false leaves the
        // event unconsumed.
        ll_filter_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShow) {
                    animIn();
                    isShow = false;
                } else {
                    animOut();
                    isShow = true;
                }

                return false;
            }
        });
        // The two requests are independent, so their responses may arrive in any order.
        loadTestEffectSummary();//加载测试效果汇总
        loadTestEffectStudentList();//加载测试效果学员列表
    }

    /**
     * 加载测试效果学员列表
     */
    private void loadTestEffectStudentList() {
        // Builds the student-list request from the current item kind, tab and filter state;
        // filterStudent and the error view's retry call it again after changing minScore and
        // maxScore.
        JSONObject paramsJson = new JSONObject();
        // The cases map each item kind to the numeric resource type named in its comment, such as
        // entry test to 2 and exit test to 3; an unmatched kind sends 0.
        int resourceType = 0;
        switch (type) {
            case R.drawable.course_xgkj_icon:
                //x同步课件
                resourceType = 0;
                break;
            case R.drawable.course_fbks_final_icon:
                //期末考试
                resourceType = 15;
                break;
            case R.drawable.course_fbks_mid_icon:
                //期中考试
                resourceType = 14;
                break;
            case R.drawable.course_jmc_icon:
                //进门测
                resourceType = 2;
                break;
            case R.drawable.course_lskj_icon:
                //x随堂课件
                resourceType = 1;
                break;
            case R.drawable.course_xsbj_icon:
                //x随堂备课
                resourceType = 5;
                break;
            case R.drawable.course_khzy_icon:
                //x课后作业
                resourceType = 7;
                break;
            case R.drawable.course_kchf_icon:
                //x课程回放
                resourceType = 8;
                break;
            case R.drawable.course_cmc_icon:
                //出门测
                resourceType = 3;
                break;
            case R.drawable.course_xgbj_icon:
                //x线下备课
                resourceType = 4;
                break;
            case R.drawable.course_jy_icon:
                //x教研
                resourceType = 6;
                break;
            default:
                break;
        }
        String attendanceType = "VALID";
        switch (position) {
            case 0:
                attendanceType = "VALID";
                break;
            case 1:
                attendanceType = "ATTENDANCE";
                break;
            case 2:
                attendanceType = "ABSENTEE";
                break;
            default:
                break;
        }
        // A JSONException is only printed, and the request is still sent with whatever fields were
        // already put.
        try {
            paramsJson.put("maxScore", maxScore);
            paramsJson.put("minScore", minScore);
            paramsJson.put("code", targetCode);
            paramsJson.put("attendanceType", attendanceType);
            paramsJson.put("flag", flag);
            paramsJson.put("resourceType", resourceType);
            // The extra "type": 1 is added only when the host passed a non-empty from value.
            if(!TextUtils.isEmpty(from)){
                paramsJson.put("type", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.loadLearnEffectStudentListOfTest(paramsJson);
    }

    /**
     * Builds the summary request with the same resource type, attendance type and from mapping as
     * the list request, but with no score range or flag, so filters never change the summary.
     */
    private void loadTestEffectSummary() {
        JSONObject paramsJson = new JSONObject();
        try {
            int resourceType = 0;
            switch (type) {
                case R.drawable.course_xgkj_icon:
                    //x同步课件
                    resourceType = 0;
                    break;
                case R.drawable.course_fbks_final_icon:
                    //期末考试
                    resourceType = 15;
                    break;
                case R.drawable.course_fbks_mid_icon:
                    //期中考试
                    resourceType = 14;
                    break;
                case R.drawable.course_jmc_icon:
                    //进门测
                    resourceType = 2;
                    break;
                case R.drawable.course_lskj_icon:
                    //x随堂课件
                    resourceType = 1;
                    break;
                case R.drawable.course_xsbj_icon:
                    //x随堂备课
                    resourceType = 5;
                    break;
                case R.drawable.course_khzy_icon:
                    //x课后作业
                    resourceType = 7;
                    break;
                case R.drawable.course_kchf_icon:
                    //x课程回放
                    resourceType = 8;
                    break;
                case R.drawable.course_cmc_icon:
                    //出门测
                    resourceType = 3;
                    break;
                case R.drawable.course_xgbj_icon:
                    //x线下备课
                    resourceType = 4;
                    break;
                case R.drawable.course_jy_icon:
                    //x教研
                    resourceType = 6;
                    break;
                default:
                    break;
            }
            String attendanceType = "VALID";
            switch (position) {
                case 0:
                    attendanceType = "VALID";
                    break;
                case 1:
                    attendanceType = "ATTENDANCE";
                    break;
                case 2:
                    attendanceType = "ABSENTEE";
                    break;
                default:
                    break;
            }
            paramsJson.put("attendanceType", attendanceType);
            paramsJson.put("code", targetCode);
            paramsJson.put("resourceType", resourceType);
            if(!TextUtils.isEmpty(from)){
                paramsJson.put("type", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.loadLearnEffectSummaryOfAssistantOfTest(paramsJson);
    }

    /**
     * Shows the filter panel and slides it down from 1600 px above its place over 500 ms.
     */
    public void animOut() {
        ll_filter_layout.setVisibility(View.VISIBLE);
        TranslateAnimation anim = new TranslateAnimation(0, 0, -1600, 0);
        anim.setDuration(500);
        ll_filter_layout.startAnimation(anim);
    }

    /**
     * Hides the panel first, then plays the 500 ms upward slide on the now-gone view.
     */
    public void animIn() {
        ll_filter_layout.setVisibility(View.GONE);
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -1600);
        anim.setDuration(500);
        ll_filter_layout.startAnimation(anim);
    }

    /**
     * A value set here is replaced by initData when the host is a LearnEffectActivity.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick({R.id.img_back, R.id.tv_check_point_entry, R.id.tv_remind_button, R.id.tv_score_level, R.id.common_title_bar_right_layout, R.id.tv_commit, R.id.tv_filter_default})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                FragmentActivity activity = getActivity();
                activity.finish();
                break;
            case R.id.common_title_bar_right_layout:
                // Asks the presenter for filter groups, passing the flag and the current fields
                // joined as "min-max" (for example "60-100"); the answer arrives in
                // showFilterInfo, which toggles the panel.
                mPresenter.getFilterList(flag, et_min_value.getText().toString().trim() + "-" + et_max_value.getText().toString().trim());
                break;
            case R.id.tv_score_level:
                filterLevel();
                break;
            case R.id.tv_filter_default:
                filterDefault();
                break;
            case R.id.tv_check_point_entry:
                viewResourse();
                break;
            case R.id.tv_commit:
                filterStudent();
                break;
            case R.id.tv_remind_button:
                // Sends a reminder for this item's code and kind; the button is shown only when
                // showRemindReportAndCount reports a result.
                mPresenter.notifyStudent(targetCode, type);
                break;
        }
    }

    //跳转查看资源
    private void viewResourse() {
        // Only the four test kinds open the read-only task screen, each with the same task type
        // number used as its resource type in the requests; every other kind does nothing.
        switch (type) {
            case R.drawable.course_xgkj_icon:
                //x同步课件
                break;
            case R.drawable.course_fbks_final_icon:
                //期末考试
                skipIntent(15, CourseTaskReadOnlyActivity.class);
                break;
            case R.drawable.course_fbks_mid_icon:
                //期中考试
                skipIntent(14, CourseTaskReadOnlyActivity.class);
                break;
            case R.drawable.course_jmc_icon:
                //进门测
                skipIntent(2, CourseTaskReadOnlyActivity.class);
                break;
            case R.drawable.course_lskj_icon:
                //x随堂课件
                break;
            case R.drawable.course_xsbj_icon:
                //x随堂备课
                break;
            case R.drawable.course_khzy_icon:
                //x课后作业
                break;
            case R.drawable.course_kchf_icon:
                //x课程回放
                break;
            case R.drawable.course_cmc_icon:
                //出门测
                skipIntent(3, CourseTaskReadOnlyActivity.class);
                break;
            case R.drawable.course_xgbj_icon:
                //x线下备课
                break;
            case R.drawable.course_jy_icon:
                //x教研
                break;
            default:
                break;
        }
    }

    /**
     * Packs the item's code, name, kind and from value with a fixed courseType 2 and isEdit false,
     * so the target screen opens read-only.
     */
    private void skipIntent(int taskType, Class<?> claz) {
        Intent intent = new Intent(getActivity(), claz);
        Bundle bundle = new Bundle();
        bundle.putString("code", targetCode);
        bundle.putString("lessonOrderName", targetName);
        bundle.putInt("taskType", taskType);
        bundle.putInt("courseType", 2);
        bundle.putInt("type", type);
        bundle.putBoolean("isEdit", false);
        bundle.putString("from",from);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    /**
     * Applies the typed score range: both fields must be filled and min must not exceed max,
     * otherwise a toast is shown and nothing changes.
     */
    private void filterStudent() {
        InputMethodUtil.getInstance().hidenKeyboard(getActivity());
        String minStr = et_min_value.getText().toString();
        String maxStr = et_max_value.getText().toString();
        if (TextUtils.isEmpty(minStr) || TextUtils.isEmpty(maxStr)) {
            CommonUtil.makeText("请输入分数段区间");
            return;
        }
        int min = Integer.valueOf(minStr);
        int max = Integer.valueOf(maxStr);
        if (min > max) {
            CommonUtil.makeText("分数段不合要求");
            return;
        }
        minScore = min;
        maxScore = max;
        // Reloads the list with the new range and then flips the panel, which closes it when it
        // was open.
        loadTestEffectStudentList();
        if (isShow) {
            animIn();
            isShow = false;
        } else {
            animOut();
            isShow = true;
        }
    }

    /**
     * Sorts on each student's "score", with missing scores counted as 0 by optInt; the first click
     * sorts high to low, the next low to high, alternating.
     */
    private void filterLevel() {
        if (isDown) {
            iv_filter_indicator.down();
            Collections.sort(mList, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject o1, JSONObject o2) {
                    return o2.optInt("score") - o1.optInt("score");
                }
            });
        } else {
            iv_filter_indicator.up();
            Collections.sort(mList, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject o1, JSONObject o2) {
                    return o1.optInt("score") - o2.optInt("score");
                }
            });
        }
        isDown = !isDown;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the indicator and order, then sorts by name in reverse string order; with no adapter
     * yet, the list is left as it is.
     */
    private void filterDefault() {
        iv_filter_indicator.defult();
        isDown = true;
        if (adapter != null) {
            Collections.sort(mList, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject o1, JSONObject o2) {
                    return o2.optString("name").compareTo(o1.optString("name"));
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each state callback shows exactly one of the loading, empty and error layouts or the list,
     * and hides the other three.
     */
    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_error.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.GONE);
        // Retrying from the error view reloads only the student list, not the summary.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTestEffectStudentList();
            }
        });
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.GONE);
    }

    @Override
    public void showTestEffectSummary(JSONObject jsonObject) {
        try {
            int completeCount = jsonObject.optInt("completeCount");//完成情况
            String completeRate = jsonObject.optString("completeRate");//完成百分比
            int num = jsonObject.optInt("num");//考试题目数量
            int totalCount = jsonObject.optInt("totalCount");//学员总数
            tv_rs_name_count.setText(String.format(rsStr, num));
            tv_avaiable_student_count.setText(String.valueOf(totalCount));
            tv_seen_upload_count.setText(String.valueOf(completeCount));
            if (completeRate.contains(".0")) {
                tv_complete_percent_value.setText(completeRate.replace(".0", "") + "%");
            } else {
                tv_complete_percent_value.setText(completeRate + "%");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTestEffectStudentList(List<JSONObject> list) {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.VISIBLE);
        mList.clear();
        mList.addAll(list);
        rv_student_learn_result_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new EffectStudentTestListAdapter(mList, type);
        rv_student_learn_result_list.setAdapter(adapter);
    }

    /**
     * Colours only the number: index 4 is just past "学员数 ", so for 25 the characters "25" get the
     * highlight colour.
     */
    private void updateStudentCount(int count) {
        SpannableString span = new SpannableString("学员数 " + count);
        span.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_3A5EFF)), 4, span.length(), 0);
        tv_student_total_count.setText(span);
    }

    @Override
    public void showRemindReportAndCount(boolean hasResult, int totalCount, String targetName) {
        if (hasResult) {
            tv_remind_button.setVisibility(View.VISIBLE);
        } else {
            tv_remind_button.setVisibility(View.GONE);
        }
        updateStudentCount(totalCount);
    }

    @Override
    public void callBackError(int event, int code, int errCode) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Builds the filter list from groups keyed by name, where clicks in group 0 ("完成情况") set flag
     * and clicks in other groups ("分数段") copy that tag's min and max into the score fields;
     * nothing is applied until the commit click.
     */
    @Override
    public void showFilterInfo(Map<String, List<FilterTagModel>> listMap) {
        rv_filter_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        FilterListAdapterX filterListAdapter = new FilterListAdapterX(listMap);
        filterListAdapter.setCallback(new OnFilterClickListenerX() {
            @Override
            public void onItemClick( int parent, int child) {
                if (parent == 0) {
                    FilterTagModel tagModel = listMap.get("完成情况").get(child);
                    flag = tagModel.getValue();
                } else {
                    FilterTagModel tagModel = listMap.get("分数段").get(child);
                    et_min_value.setText(String.valueOf(tagModel.getMin()));
                    et_max_value.setText(String.valueOf(tagModel.getMax()));
                }
            }

            @Override
            public void onOK(String title, int state, int flag) {

            }
        });
        rv_filter_list.setAdapter(filterListAdapter);
        // The panel opens or closes each time the filter groups arrive, following isShow.
        if (isShow) {
            animIn();
            isShow = false;
        } else {
            animOut();
            isShow = true;
        }
    }

}
