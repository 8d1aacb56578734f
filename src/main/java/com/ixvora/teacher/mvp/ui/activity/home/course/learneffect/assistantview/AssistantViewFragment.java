/*
 * Shows the learning statistics for one course resource inside LearnEffectActivity. initData
 * copies the resource kind, attendance position, code and source from the host activity, relabels
 * the header for that kind, and calls loadLearnEffectSummary, which builds the JSON request passed
 * to the presenter. The view callbacks switch among three panels: showLoading, showError (a tap on
 * the error panel reruns the load) and showLearnEffectSummary. showLearnEffectSummary fills in the
 * counts and only then builds the tab pager and its title indicator. The pager keeps one
 * AssistantViewStudentFragment per tab in mCacheFragment, and selecting a tab asks that child to
 * refresh the header count through updateStudentCount. The view-resource button uses the same type
 * value to open either a read-only task screen or the playback player.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.src.widget.indicator.ViewPagerHelper;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 【助教-学情视图】
 *
 * 按课程资源展示学情统计（已上传、已看、未看等）
 */
public class AssistantViewFragment extends BaseFragment<LearnEffectPresenter> implements LearnEffectContract.ASView {

    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;
    @BindView(R.id.tv_student_total_count)
    TextView tv_student_total_count;
    @BindView(R.id.mi_indicator)
    MagicIndicator mi_indicator;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.tv_avaiable_student_count)
    TextView tv_avaiable_student_count;
    @BindView(R.id.tv_avaiable_student_count_hint)
    TextView tv_avaiable_student_count_hint;
    @BindView(R.id.tv_seen_upload_hint)
    TextView tv_seen_upload_hint;
    @BindView(R.id.tv_seen_upload_count)
    TextView tv_seen_upload_count;
    @BindView(R.id.tv_complete_percent_hint)
    TextView tv_complete_percent_hint;
    @BindView(R.id.tv_complete_percent_value)
    TextView tv_complete_percent_value;
    @BindView(R.id.tv_rs_name_count)
    TextView tv_rs_name_count;
    @BindView(R.id.tv_check_point_entry)
    TextView tv_check_point_entry;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_title_description)
    LinearLayout ll_title_description;

    private String targetCode;
    private String targetName;
    /**
     * Holds a drawable resource id that identifies the resource kind, and every switch in this
     * class keys on it. A value that no case matches keeps the default labels, sends resourceType
     * 0 and makes the view-resource button do nothing.
     */
    private int type;
    /**
     * 0.有效在班 1.出勤学员 2.缺勤学员
     */
    private int position;
    private boolean isTeacher;
    /**
     * A non-empty value adds "type":1 to the summary request and is passed on unchanged to the
     * read-only task screen.
     */
    private String from;

    /**
     * Tab labels shared by the pager adapter and the title adapter, both of which index into this
     * array. initData replaces it for each resource kind, and every replacement has three entries,
     * so it must be set before showLearnEffectSummary builds the adapters.
     */
    private String[] title = new String[]{"全部", "已上传", "未上传"};;

    /**
     * Header format whose %d receives the "num" field of the summary; for example, num 3 with this
     * default gives "学生笔记 共3份". The student-note case relies on this default because it does not
     * assign rsStr.
     */
    private String rsStr = "学生笔记 共%d份";

    /**
     * Keyed by tab index. getItem fills it and tab selection reads it, so a child can only be
     * asked for its count after the pager has created it.
     */
    private Map<Integer, AssistantViewStudentFragment> mCacheFragment = new HashMap<>();

    public static AssistantViewFragment newInstance() {
        AssistantViewFragment fragment = new AssistantViewFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter with this fragment as the contract view. loadLearnEffectSummary
        // dereferences mPresenter, so this must run before initData.
        DaggerLearnEffectComponent
                .builder()
                .appComponent(appComponent)
                .learnEffectModule(new LearnEffectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assistant_view, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Values are taken only when the host is a LearnEffectActivity. With any other host the
        // fields keep their defaults (type 0, position 0, null code), so no header case matches
        // and the attendance hint becomes "有效在班".
        if (activity != null && activity instanceof LearnEffectActivity) {
            LearnEffectActivity learnEffectActivity = (LearnEffectActivity) activity;
            type = learnEffectActivity.getType();
            position = learnEffectActivity.getPosition();
            targetCode = learnEffectActivity.getTargetCode();
            targetName = learnEffectActivity.getTargetName();
            from = learnEffectActivity.getFrom();
        }
        isTeacher = UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();

        // The dark default colour is set first because only the homework case switches this figure
        // to the highlight colour.
        tv_seen_upload_count.setTextColor(CommonUtil.getColor(R.color.color_10192A));
        switch (type) {
            case R.drawable.course_lskj_icon:
                targetName = "老师课件";
                tv_seen_upload_hint.setText("已看学员");
                tv_complete_percent_hint.setText("完成率");
                rsStr = "老师课件 共%d份";
                title = new String[]{"全部", "已看", "未看"};
                break;
            case R.drawable.course_xgkj_icon:
                targetName = "学管课件";
                tv_seen_upload_hint.setText("已看学员");
                tv_complete_percent_hint.setText("完成率");
                rsStr = "学管课件 共%d份";
                title = new String[]{"全部", "已看", "未看"};
                break;
            // Student notes keep the default rsStr and hide the title description row, and
            // viewResourse has no case for them.
            case R.drawable.course_xsbj_icon:
                targetName = "学生笔记";
                tv_seen_upload_hint.setText("上传学员");
                tv_complete_percent_hint.setText("完成率");
                ll_title_description.setVisibility(View.GONE);
                title = new String[]{"全部", "已上传", "未上传"};
                break;
            case R.drawable.course_xgbj_icon:
                targetName = "学管笔记";
                tv_seen_upload_hint.setText("已看学员");
                tv_complete_percent_hint.setText("完成率");
                rsStr = "学管笔记 共%d份";
                title = new String[]{"全部", "已看", "未看"};
                break;
            case R.drawable.course_jy_icon:
                targetName = "讲义";
                tv_seen_upload_hint.setText("已看学员");
                tv_complete_percent_hint.setText("完成率");
                rsStr = "讲义 共%d份";
                title = new String[]{"全部", "已看", "未看"};
                break;
            // For homework both header figures are rates (completion and correction), not a count
            // plus a rate; showLearnEffectSummary checks the same type to fill them that way.
            case R.drawable.course_khzy_icon:
                targetName = "课后作业";
                tv_seen_upload_hint.setText("完成率");
                tv_complete_percent_hint.setText("批改率");
                tv_seen_upload_count.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
                rsStr = "课后作业 共%d份";
                title = new String[]{"全部", "已完成", "未完成"};
                break;
            case R.drawable.course_kchf_icon:
                targetName = "课堂回放";
                tv_seen_upload_hint.setText("已看学员");
                tv_complete_percent_hint.setText("完成率");
                tv_rs_name_count.setCompoundDrawablesWithIntrinsicBounds(R.drawable.assistantview_video_icon, 0, 0, 0);
                rsStr = "课堂回放 共%d段";
                title = new String[]{"全部", "已看", "未看"};
                break;
            default:
                break;
        }
        tv_title.setText(targetName);
        // A position outside 0..2 leaves the hint text as it was inflated from the layout.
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
        }
        loadLearnEffectSummary();
    }

    private void loadLearnEffectSummary() {
        JSONObject body = new JSONObject();
        try {
            // Converts the resource kind into the numeric resourceType the request needs; for
            // example, teacher courseware (lskj) sends 1 and homework (khzy) sends 7. An unmatched
            // type sends 0, the same value as the xgkj icon. The jmc and cmc icons appear only in
            // this switch.
            int courseType = 0;

            switch (type) {
                case R.drawable.course_xgkj_icon:
                    courseType = 0;
                    break;
                case R.drawable.course_lskj_icon:
                    courseType = 1;
                    break;
                case R.drawable.course_xgbj_icon:
                    courseType = 4;
                    break;
                case R.drawable.course_xsbj_icon:
                    courseType = 5;
                    break;
                case R.drawable.course_jy_icon:
                    courseType = 6;
                    break;
                case R.drawable.course_khzy_icon:
                    courseType = 7;
                    break;
                case R.drawable.course_kchf_icon:
                    courseType = 8;
                    break;
                case R.drawable.course_jmc_icon:
                    courseType = 2;
                    break;
                case R.drawable.course_cmc_icon:
                    courseType = 3;
                    break;
            }

            // Maps position 0/1/2 to VALID/ATTENDANCE/ABSENTEE, and any other value stays VALID.
            String positionStr = "VALID";
            switch (position) {
                case 0:
                    positionStr = "VALID";
                    break;
                case 1:
                    positionStr = "ATTENDANCE";
                    break;
                case 2:
                    positionStr = "ABSENTEE";
                    break;
            }
            body.put("attendanceType", positionStr);
            body.put("code", targetCode);
            body.put("resourceType", courseType);
            if (!TextUtils.isEmpty(from)) {
                body.put("type", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.loadLearnEffectSummaryOfAssistant(body);
    }

    @OnClick({R.id.img_back, R.id.tv_check_point_entry})
    public void click(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.img_back:
                getActivity().finish();
                break;
            //查看资料
            case R.id.tv_check_point_entry:
                viewResourse();
                break;
        }
    }

    /**
     * 查看课件/笔记/讲义/课后作业/课堂回放
     */
    private void viewResourse() {
        // The taskType passed for each kind equals the resourceType code sent in
        // loadLearnEffectSummary (lskj 1, xgkj 0, xgbj 4, jy 6, khzy 7). Playback goes to the
        // video player instead.
        switch (type) {
            case R.drawable.course_lskj_icon:
                skipIntent(1,CourseTaskReadOnlyActivity.class);
                break;
            case R.drawable.course_xgkj_icon:
                skipIntent(0,CourseTaskReadOnlyActivity.class);
                break;
            case R.drawable.course_xgbj_icon:
                skipIntent(4,CourseTaskReadOnlyActivity.class);
                break;
            case R.drawable.course_jy_icon:
                skipIntent(6,CourseTaskReadOnlyActivity.class);
                break;
            case R.drawable.course_khzy_icon:
                skipIntent(7,CourseTaskReadOnlyActivity.class);
                break;
            case R.drawable.course_kchf_icon:
                toPlayBackList();
                break;
            default:
                break;
        }
    }
    /**
     * Opens VideoPlayerActivity with the "PLAYBACK" source and the target code, without the
     * read-only task bundle.
     */
    private void toPlayBackList() {
        Intent intent = new Intent();
        intent.putExtra("extra_from", "PLAYBACK");
        intent.putExtra("extra_code", targetCode);
        intent.setClass(getActivity(), VideoPlayerActivity.class);
        startActivity(intent);
    }

    /**
     * taskType is the only value that differs between resource kinds. courseType is always 2 and
     * isEdit always false, and the raw drawable id from type is passed under "type".
     */
    private void skipIntent(int taskType,Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        Bundle bundle = new Bundle();
        bundle.putString("code", targetCode);
        bundle.putString("lessonOrderName", targetName);

        bundle.putInt("taskType", taskType);
        bundle.putInt("courseType", 2);
        bundle.putInt("type", type);
        //只读
        bundle.putBoolean("isEdit",false);
        bundle.putString("from",from);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Each of the three state callbacks shows exactly one of the loading, error and content
        // panels and hides the other two.
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
        // The listener is set again every time an error is shown, and a tap reruns the request
        // with the same fields.
        ll_error.setOnClickListener(v -> loadLearnEffectSummary());
    }

    @Override
    public void showLearnEffectSummary(JSONObject json) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        try {
            // The opt getters return 0 or "" when a field is missing, so a missing field displays
            // as "0" or as a bare "%".
            int num = json.optInt("num");
            int totalCount = json.optInt("totalCount");
            int completeCount = json.optInt("completeCount");
            String completeRate = json.optString("completeRate");
            String correctRate = json.optString("correctRate");
            tv_rs_name_count.setText(String.format(rsStr, num));
            tv_avaiable_student_count.setText(String.valueOf(totalCount));
            // Homework shows the completion rate in the first figure and the correction rate in
            // the second. Other kinds show the completed count first and the completion rate
            // second.
            if (type == R.drawable.course_khzy_icon) {
                // Drops a trailing ".0" from the rate text, so "50.0" shows as "50%" while "33.3"
                // shows as "33.3%".
                if (completeRate.contains(".0")) {
                    tv_seen_upload_count.setText(completeRate.replace(".0", "") + "%");
                } else {
                    tv_seen_upload_count.setText(completeRate + "%");
                }
                if (correctRate.contains(".0")) {
                    tv_complete_percent_value.setText(correctRate.replace(".0", "") + "%");
                } else {
                    tv_complete_percent_value.setText(correctRate + "%");
                }
            } else {
                tv_seen_upload_count.setText(String.valueOf(completeCount));
                if (completeRate.contains(".0")) {
                    tv_complete_percent_value.setText(completeRate.replace(".0", "") + "%");
                } else {
                    tv_complete_percent_value.setText(completeRate + "%");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The pager and indicator are built only after a summary arrives, and they are built again
        // on each later success, such as after a retry. getItem hands the pager the children kept
        // in mCacheFragment, and the offscreen limit equal to the tab count keeps all three pages
        // alive.
        CourseDetailPagerAdapter pagerAdapter = new CourseDetailPagerAdapter(getChildFragmentManager());
        vp_pager.setAdapter(pagerAdapter);
        vp_pager.setOffscreenPageLimit(title.length);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CourseDetailTitleAdapter());
        mi_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mi_indicator, vp_pager);
    }

    /**
     * Left empty, so these contract callbacks have no effect on this screen.
     */
    @Override
    public void callBackError(int callBackType, int errorCode, int index) {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The null check skips the update when the view is not bound. For example, 12 produces "学员数
     * 12", and the span colours the characters from index 4 (the prefix length) to the end, which
     * is just the number.
     */
    public void updateStudentCount(int studentCount) {
        if(tv_student_total_count!=null){
            String prefix = "学员数 ";
            SpannableString str = new SpannableString(prefix+studentCount);
            // 数字部分高亮
            str.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.color_3A5EFF)),prefix.length(),str.length(), 0);
            tv_student_total_count.setText(str);
        }
    }

    public class CourseDetailPagerAdapter extends FragmentPagerAdapter {

        public CourseDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the cached child for this index when one exists, so the fragment that
            // onSelected finds in mCacheFragment is the same one the pager displays.
            AssistantViewStudentFragment assistantViewStudentFragment = mCacheFragment.get(i);
            if (assistantViewStudentFragment == null) {
                assistantViewStudentFragment = AssistantViewStudentFragment.newInstance(i);
                mCacheFragment.put(i, assistantViewStudentFragment);
            }
            return assistantViewStudentFragment;
        }
    }

    public class CourseDetailTitleAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            View view = CommonUtil.inflate(context, R.layout.indicator_course_tab_wrap);
            TextView tv_course_detail_tab_name = (TextView) view.findViewById(R.id.tv_course_detail_tab_name);
            tv_course_detail_tab_name.setText(title[index]);
            commonPagerTitleView.setContentView(view);
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int index, int totalCount) {
                    // The tab text is highlighted on selection and reset on deselection, and that
                    // colour is the only selection cue because the line indicator has zero height.
                    // The cached child is then asked for its count; if it has not been created yet
                    // the header count stays unchanged, and any exception is only logged.
                    tv_course_detail_tab_name.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
                    try{
                        AssistantViewStudentFragment assistantViewStudentFragment = mCacheFragment.get(index);
                        if (assistantViewStudentFragment != null) {
                            assistantViewStudentFragment.updateParentStudentCount();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    tv_course_detail_tab_name.setTextColor(CommonUtil.getColor(R.color.color_7E8DA6));
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                }
            });
            // Tapping a title moves the pager to that index.
            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp_pager.setCurrentItem(index);
                }
            });
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // A line height of 0 hides the underline indicator while still giving the navigator
            // the indicator it requires.
            indicator.setLineHeight(CommonUtil.dip2pix(0));
            return indicator;
        }
    }
}
