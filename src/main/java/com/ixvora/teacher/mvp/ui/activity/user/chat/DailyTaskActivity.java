/*
 * Shows the list of daily tasks for the conversation whose id arrives in the TargetId intent
 * extra, and opens a topic's detail screen when an item is tapped. setupActivityComponent injects
 * the presenter through Dagger, with this activity as the view. initData relies on the views being
 * bound and mPresenter being set, and it starts the fetch. The presenter answers through the
 * contract's view methods. showLoading, showEmpty, showError and showDailyTaskList each leave
 * exactly one of the four state panels visible. loadDailyTask is the only path to fetching, and
 * the error panel reuses it as a retry.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerDailyTaskComponent;
import com.ixvora.teacher.di.module.DailyTaskModule;
import com.ixvora.teacher.mvp.contract.DailyTaskContract;
import com.ixvora.teacher.mvp.presenter.DailyTaskPresenter;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectdetail.EverydaySubjectDetailActivity;
import com.ixvora.teacher.mvp.ui.adapter.chat.DailyTaskListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.chat.OnDailyTaskClickListener;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.json.JSONObject;

public class DailyTaskActivity extends BaseActivity<DailyTaskPresenter> implements DailyTaskContract.View {
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.common_title_bar_back_layout)
    FrameLayout fl_back;
    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;
    @BindView(R.id.rv_daily_list)
    RecyclerView rv_daily_list;

    /**
     * Conversation id read from the intent. It stays null if the extra is absent, and it is passed
     * unchanged both to the presenter and to the detail screen.
     */
    private String TargetId;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Every @BindView id above must exist in this layout, or binding fails.
        return R.layout.activity_daily_task;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view; inject fills mPresenter.
        DaggerDailyTaskComponent
                .builder()
                .appComponent(appComponent)
                .dailyTaskModule(new DailyTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TargetId = getIntent().getStringExtra("TargetId");
        tv_title.setText("每日一题");
        rv_daily_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadDailyTask();
    }

    private void loadDailyTask() {
        // Requires mPresenter to be injected already; the same TargetId is used on every retry.
        mPresenter.loadDailyTask(TargetId);
    }

    @OnClick(R.id.common_title_bar_back_layout)
    public void click(View view) {
        // Only the back layout is wired to this method, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                onBackPressed();
                break;
        }
    }

    @Override
    public void callBackError(int isLoadMore, int totalPage, int page) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
        // Each call replaces the previous listener, so tapping the error panel reloads the list
        // once per tap, not once per past error.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDailyTask();
            }
        });
    }

    @Override
    public void showDailyTaskList(List<JSONObject> taskList) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);

        // A new adapter is built for each list that arrives and replaces the previous one; the
        // callback is set before any tap can reach it.
        DailyTaskListAdapter adapter = new DailyTaskListAdapter(taskList);
        rv_daily_list.setAdapter(adapter);
        adapter.setCallback(new OnDailyTaskClickListener() {
            @Override
            public void onTaskClick(int position, JSONObject topicInfo) {
                Intent intent = new Intent();
                intent.setClass(DailyTaskActivity.this, EverydaySubjectDetailActivity.class);
                Bundle bundle = new Bundle();
                // optString does not throw when the key is missing, so a malformed item still
                // opens the detail screen.
                String topicCode = topicInfo.optString("topicCode");
                bundle.putString("topicCode", topicCode);
                // The current RongIM user id is passed under three separate keys. The conversation
                // type is fixed to group, and isMe is always true.
                bundle.putString("presenterUserId", RongIM.getInstance().getCurrentUserId());
                bundle.putString("userId", RongIM.getInstance().getCurrentUserId());
                bundle.putString("targetId", TargetId);
                bundle.putInt("conversationType", Conversation.ConversationType.GROUP.getValue());
                bundle.putString("currentUserId", RongIM.getInstance().getCurrentUserId());
                bundle.putBoolean("isMe", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
