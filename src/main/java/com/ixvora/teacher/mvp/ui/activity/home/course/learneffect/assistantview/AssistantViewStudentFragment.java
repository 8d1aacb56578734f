/*
 * Runs one tab of a student learning-result list within the learn-effect screen. initData copies
 * the resource type, attendance position, target code and origin from the host
 * LearnEffectActivity, then builds a JSON query for the presenter. The presenter answers through
 * the view callbacks. showLoading, showError, showEmpty and showLearnEffectStudentList each make
 * exactly one of the loading, error, empty and list panels visible. Tapping a row either asks for
 * that student's notes or opens the student task screen, depending on type. The remind button asks
 * the presenter to notify students. The tab created with flag 0 also passes its student count up
 * to the parent AssistantViewFragment.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.StudentTaskActivity;
import com.ixvora.teacher.mvp.ui.adapter.learneffect.EffectStudentListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.learneffect.OnStudentEffectClickListener;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureExternalPreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssistantViewStudentFragment extends BaseFragment<LearnEffectPresenter>
        implements LearnEffectContract.AVSView {

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rv_student_learn_result_list)
    RecyclerView rv_student_learn_result_list;
    @BindView(R.id.tv_remind_button)
    TextView tv_remind_button;

    /**
     * Holds the rows from the latest result; it is cleared and refilled on each delivery, and the
     * same list instance is handed to every new adapter.
     */
    private List<JSONObject> mList = new ArrayList<>();
    /**
     * A drawable resource id taken from the activity, used both to pick resourceType for the query
     * and to choose what a row click does.
     */
    private int type;
    /**
     * Attendance tab index from the activity, which picks attendanceType; it is separate from the
     * "position" argument set by newInstance, which is sent as "flag".
     */
    private int position;
    private String targetCode;
    /**
     * Only its emptiness matters: a non-empty value adds "type": 1 to the query.
     */
    private String from;
    /**
     * Latest count reported by the presenter, kept so updateParentStudentCount can forward it.
     */
    private int studentCount;

    /**
     * The fragment must be created here, because both the query and showRemindReportAndCount read
     * the "position" argument from getArguments().
     */
    public static AssistantViewStudentFragment newInstance(int flag) {
        AssistantViewStudentFragment fragment = new AssistantViewStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Builds the Dagger component with a module wrapping this fragment, so the injected mPresenter
     * receives this fragment as its view; the load and click paths call that presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLearnEffectComponent
                .builder()
                .appComponent(appComponent)
                .learnEffectModule(new LearnEffectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assistant_view_student_tab, container, false);
    }

    /**
     * If the host is not a LearnEffectActivity, the fields keep their defaults. The query then
     * goes out with resourceType 0, attendanceType "VALID" and a null target code.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        FragmentActivity mActivity = getActivity();
        if (null != mActivity && mActivity instanceof LearnEffectActivity) {
            LearnEffectActivity learnActivity = (LearnEffectActivity) mActivity;
            this.type = learnActivity.getType();
            this.position = learnActivity.getPosition();
            this.targetCode = learnActivity.getTargetCode();
            this.from = learnActivity.getFrom();
        }
        loadLearnEffectStudentList();
    }

    @OnClick({R.id.tv_remind_button})
    public void click(View v) {
        // Only the remind button is routed here; it notifies students for the current target code
        // and resource type.
        switch (v.getId()) {
            case R.id.tv_remind_button:
                mPresenter.notifyStudent(targetCode, type);
                break;
            default:
                break;
        }
    }

    /**
     * Example: a type of course_jmc_icon, an activity position of 1 and a tab argument of 2 give
     * resourceType 2, attendanceType "ATTENDANCE" and flag 2. The score range is always 0 to 100.
     */
    private void loadLearnEffectStudentList() {
        JSONObject jsonObject = new JSONObject();
        int resourceType = 0;
        // Any type not listed, including the default 0, keeps resourceType 0, the same value as
        // course_xgkj_icon.
        switch (type) {
            case R.drawable.course_xgkj_icon:
                resourceType = 0;
                break;
            case R.drawable.course_lskj_icon:
                resourceType = 1;
                break;
            case R.drawable.course_jmc_icon:
                resourceType = 2;
                break;
            case R.drawable.course_cmc_icon:
                resourceType = 3;
                break;
            case R.drawable.course_xgbj_icon:
                resourceType = 4;
                break;
            case R.drawable.course_xsbj_icon:
                resourceType = 5;
                break;
            case R.drawable.course_jy_icon:
                resourceType = 6;
                break;
            case R.drawable.course_khzy_icon:
                resourceType = 7;
                break;
            case R.drawable.course_kchf_icon:
                resourceType = 8;
                break;
            default:
                break;
        }
        String attendanceType = "VALID";
        // Positions above 2 keep the initial "VALID".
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
        try {
            jsonObject.put("minScore", 0);
            jsonObject.put("maxScore", 100);
            // With org.json, putting a null value removes the key, so a null targetCode leaves
            // "code" out of the query entirely.
            jsonObject.put("code", targetCode);
            jsonObject.put("attendanceType", attendanceType);
            jsonObject.put("flag", getArguments().getInt("position"));
            jsonObject.put("resourceType", resourceType);
            if (!TextUtils.isEmpty(from)) {
                jsonObject.put("type", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.loadLearnEffectStudentList(jsonObject);
    }

    /**
     * Each of the four state methods sets all four panels, so the last one called decides what the
     * user sees, whatever order the presenter uses.
     */
    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        rv_student_learn_result_list.setVisibility(View.GONE);
        //设置点击刷新
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLearnEffectStudentList();
            }
        });
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        rv_student_learn_result_list.setVisibility(View.GONE);
    }

    @Override
    public void showLearnEffectStudentList(List<JSONObject> resultList) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_student_learn_result_list.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are created for every result, so the old adapter is
        // discarded and not updated in place.
        rv_student_learn_result_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mList.clear();
        mList.addAll(resultList);
        final EffectStudentListAdapter adapter = new EffectStudentListAdapter(mList, type);
        rv_student_learn_result_list.setAdapter(adapter);

        // The row action depends on type. Student notes request a note list from the presenter,
        // which arrives in showStudentNoteList. Homework opens StudentTaskActivity with the row's
        // student code and targetCode as the lesson code. Every other type ignores the click.
        adapter.setCallback(new OnStudentEffectClickListener() {
            @Override
            public void onClick(int position, JSONObject jsonObject) {
                if (type == R.drawable.course_xsbj_icon) {//查看学生笔记
                    mPresenter.loadStudentNoteList(jsonObject.optString("lessonCode"), jsonObject.optString("studentCode"));
                } else if (type == R.drawable.course_khzy_icon) {//课后作业
                    Intent intent = new Intent(getActivity(), StudentTaskActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("student_code", jsonObject.optString("studentCode"));
                    bundle.putString("lesson_code", targetCode);
                    intent.putExtras(bundle);
                    CommonUtil.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showRemindReportAndCount(boolean isShow, int studentCount) {
        this.studentCount = studentCount;
        int position = getArguments().getInt("position");
        if (position == 0) {
            updateParentStudentCount();
        }
        if (isShow) {
            tv_remind_button.setVisibility(View.VISIBLE);
        } else {
            tv_remind_button.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list only shows a toast. Otherwise each URL becomes a LocalMedia path, and
     * the preview opens at the first image.
     */
    @Override
    public void showStudentNoteList(List<String> imageList) {
        if (null == imageList || imageList.size() == 0) {
            CommonUtil.makeText("未上传笔记");
            return;
        }
        List<LocalMedia> selectList = new ArrayList<>();
        for (String url : imageList) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            selectList.add(media);
        }
        Intent intent = new Intent(getActivity(), PictureExternalPreviewActivity.class);
        intent.putExtra("media", 1);
        intent.putExtra("previewSelectList", (Serializable) selectList);
        intent.putExtra("position", 0);
        CommonUtil.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int type, int status, int operateType) {

    }

    /**
     * This does nothing unless the fragment is nested inside an AssistantViewFragment.
     */
    public void updateParentStudentCount() {
        Fragment parentFragment = getParentFragment();
        if (null != parentFragment && parentFragment instanceof AssistantViewFragment) {
            AssistantViewFragment assistantParent = (AssistantViewFragment) parentFragment;
            assistantParent.updateStudentCount(studentCount);
        }
    }
}
