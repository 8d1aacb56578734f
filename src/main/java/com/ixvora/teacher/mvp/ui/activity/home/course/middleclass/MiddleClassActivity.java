/*
 * Shows a list of lessons for one course code in one of three modes, picked by the type extra, and
 * opens a lesson when an item is tapped. initData reads the type, code and code name from the
 * launching intent, sets the title for the mode, and calls loadClassList. loadClassList builds a
 * JSON request with the code and a resource type derived from the mode, and hands it with the mode
 * to the presenter. The presenter reports back through showLoading, showError, showEmpty or one of
 * the two list methods, each of which sets the visibility of the same panels. The first list
 * method's taps open a read-only task screen and the second's open video playback.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.middleclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerMiddleClassComponent;
import com.ixvora.teacher.di.module.MiddleClassModule;
import com.ixvora.teacher.mvp.contract.MiddleClassContract;
import com.ixvora.teacher.mvp.presenter.MiddleClassPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseTaskReadOnlyActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;
import com.ixvora.teacher.mvp.ui.adapter.middleclass.MiddleClassListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.middleclass.MiddleClassListAdapterV2;
import com.ixvora.teacher.mvp.ui.adapter.middleclass.OnMiddleClassClickListener;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MiddleClassActivity extends BaseActivity<MiddleClassPresenter> implements MiddleClassContract.View {

    /**
     * Key for an int extra whose value is one of three drawable resource ids; the id itself serves
     * as the mode selector for the title, the request and item taps.
     */
    public static final String EXTRA_TYPE = "extra_type";

    /**
     * Key for the course code string sent as liveCode in the request.
     */
    public static final String EXTRA_CODE = "extra_code";

    /**
     * Key for a name that is only forwarded to the read-only task screen as lessonOrderName.
     */
    public static final String EXTRA_CODE_NAME = "extra_code_name";

    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;

    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.rv_class_middle_list)
    RecyclerView rv_class_middle_list;

    /**
     * Mode from EXTRA_TYPE; it holds a drawable id rather than a small constant, and every switch
     * below compares against those ids.
     */
    private int type;

    private String targetCode;

    private String targetCodeName;


    /**
     * Builds the Dagger component with this activity as the module's view and injects it, which is
     * what supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMiddleClassComponent
                .builder()
                .appComponent(appComponent)
                .middleClassModule(new MiddleClassModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only returns the layout resource id; nothing is inflated in this method.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_middle_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the extra is missing, the mode defaults to the courseware icon, so a launch without
        // it behaves like that mode.
        type = getIntent().getIntExtra(EXTRA_TYPE, R.drawable.course_xgkj_icon);
        targetCode = getIntent().getStringExtra(EXTRA_CODE);
        targetCodeName = getIntent().getStringExtra(EXTRA_CODE_NAME);

        // An id outside these three cases leaves the title as the layout set it, while
        // loadClassList still requests resourceType 0 for it.
        switch (type) {
            case R.drawable.course_xgkj_icon:
                tv_title.setText("学管课件");
                break;
            case R.drawable.course_xgbj_icon:
                tv_title.setText("学管笔记");
                break;
            case R.drawable.course_kchf_icon:
                tv_title.setText("课程回放");
                break;
        }

        loadClassList();
    }

    /**
     * Also serves as the retry action from the error panel, so it may run many times; it rebuilds
     * the request from the fields on each call.
     */
    private void loadClassList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("liveCode", targetCode);
            // default shares the first case, so type course_kchf_icon yields resourceType 8,
            // course_xgbj_icon yields 4, and anything else yields 0.
            switch (type) {
                case R.drawable.course_xgkj_icon:
                default:
                    jsonObject.put("resourceType", 0);
                    break;
                case R.drawable.course_xgbj_icon:
                    jsonObject.put("resourceType", 4);
                    break;
                case R.drawable.course_kchf_icon:
                    jsonObject.put("resourceType", 8);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.loadClassList(jsonObject, type);
    }

    /**
     * Only the title bar's back layout is bound, so the switch has a single case.
     */
    @OnClick({R.id.common_title_bar_back_layout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.common_title_bar_back_layout:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_class_middle_list.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        rv_class_middle_list.setVisibility(View.GONE);

        // A new listener replaces the previous one on every error, and tapping the panel reruns
        // loadClassList with the current type and code.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadClassList();
            }
        });
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        rv_class_middle_list.setVisibility(View.GONE);
    }

    /**
     * Every call installs a fresh layout manager and adapter, so a repeated call replaces the list
     * rather than appending to it.
     */
    @Override
    public void showClassList(List<JSONObject> dataset) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_class_middle_list.setVisibility(View.VISIBLE);

        rv_class_middle_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MiddleClassListAdapter adapter = new MiddleClassListAdapter(dataset);
        rv_class_middle_list.setAdapter(adapter);

        // A tap opens the read-only task screen for that item's lessonCode.
        adapter.setCallback(new OnMiddleClassClickListener() {
            @Override
            public void onItemClick(int position, JSONObject entity) {
                // Notes mode gives 4 and courseware gives 0, the same numbers loadClassList sends
                // as resourceType; any other mode, playback included, also ends at 0.
                int taskType = 0;
                switch (type) {
                    case R.drawable.course_xgbj_icon:
                        taskType = 4;
                        break;
                    case R.drawable.course_xgkj_icon:
                        taskType = 0;
                        break;
                }

                Intent intent = new Intent(getActivity(), CourseTaskReadOnlyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", entity.optString("lessonCode"));
                bundle.putString("lessonOrderName", targetCodeName);
                bundle.putInt("taskType", taskType);
                // type 3 and isEdit false are the same for every item opened from this screen.
                bundle.putInt("type", 3);
                bundle.putBoolean("isEdit", false);
                intent.putExtras(bundle);
                CommonUtil.startActivity(intent);
            }
        });
    }

    /**
     * Sets the panels like showClassList but uses the second adapter, whose taps go to video
     * playback instead of the task screen.
     */
    @Override
    public void showClassListV2(List<JSONObject> dataset) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_class_middle_list.setVisibility(View.VISIBLE);

        rv_class_middle_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MiddleClassListAdapterV2 adapter = new MiddleClassListAdapterV2(dataset);
        rv_class_middle_list.setAdapter(adapter);

        adapter.setCallback(new OnMiddleClassClickListener() {
            @Override
            public void onItemClick(int position, JSONObject entity) {
                String code = entity.optString("lessonCode");
                toPlayBackList(code);
            }
        });
    }

    /**
     * Starts the player with extra_from set to PLAYBACK and the lesson code under extra_code,
     * using the activity's own startActivity rather than CommonUtil.
     */
    private void toPlayBackList(String code) {
        Intent intent = new Intent();
        intent.putExtra("extra_from", "PLAYBACK");
        intent.putExtra("extra_code", code);
        intent.setClass(getActivity(), VideoPlayerActivity.class);
        startActivity(intent);
    }

    /**
     * Nothing is done with these error codes here.
     */
    @Override
    public void callBackError(int code, int subCode, int extra) {
    }

    /**
     * Returned as the Context for the intents built above.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {

    }

}
