/*
 * Searches one group's chat history as the user types and lists the matching messages; tapping a
 * result opens the group conversation at that message's sent time. Each text change stores the
 * term in mKeyword and, when it is not empty, calls searching, which asks KPEngine for up to 1000
 * matches. The reply callback compares the term it captured with mKeyword, so only the reply for
 * the current text changes mData. showEmpty and showHistory switch between the empty placeholder
 * and the result list. A daily task button opens DailyTaskActivity for the same group.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerGroupSearchHistoryComponent;
import com.ixvora.teacher.di.module.GroupSearchHistoryModule;
import com.ixvora.teacher.mvp.contract.GroupSearchHistoryContract;
import com.ixvora.teacher.mvp.presenter.GroupSearchHistoryPresenter;
import com.ixvora.teacher.mvp.ui.adapter.chat.GroupSearchMessageListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.chat.OnSearchMessageClickListener;
import com.ixvora.teacher.plugins.tools.IDataCallBack;
import com.ixvora.teacher.plugins.tools.KPEngine;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchHistoryActivity extends BaseActivity<GroupSearchHistoryPresenter> implements GroupSearchHistoryContract.View {

    @BindView(R.id.et_search_content)
    EditText et_search_content;

    @BindView(R.id.rv_search_result)
    RecyclerView rv_search_result;

    @BindView(R.id.fl_empty)
    FrameLayout fl_empty;

    /**
     * Group id and name from the intent; the id goes into each search request, and both open the
     * conversation when a result is tapped.
     */
    private String TargetId;
    private String mGroupName;

    private Conversation.ConversationType mConversationType;

    private GroupSearchMessageListAdapter adapter;

    /**
     * Backing list shared with the adapter; replaced in place on each non-empty reply.
     */
    private List<Message> mData;

    /**
     * Latest text in the search field; search replies read it to tell a stale reply from the
     * current one.
     */
    private String mKeyword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupSearchHistoryComponent
                .builder()
                .appComponent(appComponent)
                .groupSearchHistoryModule(new GroupSearchHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_search_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TargetId = getIntent().getStringExtra("TargetId");
        mGroupName = getIntent().getStringExtra("TargetName");

        mConversationType = Conversation.ConversationType.setValue(getIntent().getIntExtra("conversationType", 0));

        rv_search_result.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mData = new ArrayList<>();
        adapter = new GroupSearchMessageListAdapter(mData);
        rv_search_result.setAdapter(adapter);
        et_search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts its own search. Only the reply for the current term is
                // applied.
                mKeyword = s.toString();
                adapter.setKeyword(mKeyword);

                // Clearing the field empties the list at once and shows the placeholder without
                // sending a request.
                if (TextUtils.isEmpty(mKeyword)) {
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    showEmpty();
                } else {
                    searching();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, since a search already runs on every
                // text change.
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtil.getInstance().hidenKeyboard(GroupSearchHistoryActivity.this, et_search_content);
                    return true;
                }
                return false;
            }
        });

        adapter.setCallback(new OnSearchMessageClickListener() {
            @Override
            public void onMessageClick(Message message) {
                // The conversation is opened as a group chat with mGroupName as its title and
                // positioned by the tapped message's sent time.
                RongIM.getInstance().startConversation(GroupSearchHistoryActivity.this,
                        Conversation.ConversationType.GROUP,
                        TargetId,
                        mGroupName,
                        message.getSentTime());
            }
        });

        // The keyboard is raised on entry so the user can type straight away.
        InputMethodUtil.getInstance().showKeyboard(this);

    }

    private void searching() {
        // Copy compared in the callback. For example, typing "a" then "ab" sends two requests; if
        // the "a" reply lands after "ab" was typed, it is dropped because "a" no longer equals
        // mKeyword.
        final String keyword = mKeyword;
        Bundle params = new Bundle();
        params.putString("keyword", keyword);
        params.putString("groupId", TargetId);
        // One request of up to 1000 messages; nothing here asks for a further page.
        params.putInt("pageSize", 1000);

        KPEngine.getInstance(CommonUtil.getAppContext()).searchGroupMessage(new IDataCallBack() {
            @Override
            public void handleResult(int action, int code, String message, Object data) {
                CommonLog.e(action + "===" + code + "===" + message + "===" + data);

                // A reply for a term that is no longer in the field is dropped.
                if (!TextUtils.equals(keyword, mKeyword)) {
                    return;
                }

                // A reply with any other code leaves the list and its visibility unchanged.
                if (200 == code) {
                    List<Message> result = (List<Message>) data;
                    // An empty result only switches to the placeholder; mData keeps the previous
                    // matches, hidden, until the next non-empty reply replaces them.
                    if (result.size() == 0) {
                        showEmpty();
                    } else {
                        showHistory();
                        mData.clear();
                        mData.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, 300, params);
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.tv_daily_task})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.common_title_bar_back_layout:
                // Back goes through onBackPressed, so no result is set for the caller.
                onBackPressed();
                break;
            case R.id.tv_daily_task:
                // The daily task screen gets the same group id; no result is expected back.
                Intent intent = new Intent(this, DailyTaskActivity.class);
                intent.putExtra("TargetId", TargetId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showEmpty() {
        fl_empty.setVisibility(View.VISIBLE);
        rv_search_result.setVisibility(View.GONE);
    }

    @Override
    public void showHistory() {
        fl_empty.setVisibility(View.GONE);
        rv_search_result.setVisibility(View.VISIBLE);
    }

    @Override
    public void callBackError(int code, int type, int extra) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {

    }
}
