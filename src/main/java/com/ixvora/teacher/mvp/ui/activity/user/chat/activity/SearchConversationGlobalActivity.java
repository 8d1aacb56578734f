/*
 * Global search screen over chat contacts, groups and local conversation records. Pressing Done in
 * the search box stores the trimmed keyword, asks the presenter for contacts and groups, and
 * queries RongIMClient for matching private and group conversations. Replies come back through
 * callContactSucceed, callGroupConversationSucceed and the searchConversations callback, in
 * whatever order they finish. Each reply fills its own list and section, then checks the other two
 * lists to decide whether the shared no-results text shows. Tapping a row opens a private chat, a
 * group chat or the matched conversation through RongIM.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerSearchConversationGlobalActivityComponent;
import com.ixvora.teacher.di.module.SearchConversationGlobalActivityModule;
import com.ixvora.teacher.mvp.contract.SearchConversationGlobalActivityContract;
import com.ixvora.teacher.mvp.presenter.SearchConversationGlobalActivityPresenter;
import com.ixvora.teacher.mvp.ui.activity.user.chat.model.SealSearchConversationResult;
import com.ixvora.teacher.mvp.ui.activity.user.chat.model.SearchChatItemEntity;
import com.ixvora.teacher.mvp.ui.adapter.chat.SearchFriendListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.chat.SearchRecoderConcersationListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.chat.SerarchGroupsListAdapter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.ixvora.teacher.utils.CharacterParser;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;

import java.util.ArrayList;
import java.util.List;

public class SearchConversationGlobalActivity extends BaseActivity<SearchConversationGlobalActivityPresenter> implements SearchConversationGlobalActivityContract.View {
    @BindView(R.id.ac_ll_filtered_chatting_records_list)
    LinearLayout mChattingRecordsLinearLayout;
    @BindView(R.id.ac_ll_filtered_group_list)
    LinearLayout mGroupListLinearLayout;
    @BindView(R.id.ac_ll_filtered_friend_list)
    LinearLayout mFriendListLinearLayout;
    @BindView(R.id.ac_ll_more_groups)
    LinearLayout mMoreGroupsLinearLayout;
    @BindView(R.id.ac_ll_more_friends)
    LinearLayout mMoreFriendLinearLayout;
    @BindView(R.id.ac_ll_more_chatting_records)
    LinearLayout mMoreChattingRecordsLinearLayout;

    @BindView(R.id.ac_lv_filtered_groups_list)
    ListView mGroupsListView;
    @BindView(R.id.ac_lv_filtered_friends_list)
    ListView mFriendListView;
    @BindView(R.id.ac_lv_filtered_chatting_records_list)
    ListView mChattingRecordsListView;

    @BindView(R.id.ac_tv_search_no_results)
    TextView mSearchNoResultsTextView;

    private ArrayList<SearchConversationResult> mSearchConversationResultsArrayList;
    private String keyword;

    /**
     * Latest contact results. The group and local-search handlers read it when deciding whether
     * anything was found, and it starts empty so checks made before the first reply see no
     * contacts.
     */
    private ArrayList<SearchChatItemEntity> mFilterFriendList = new ArrayList<>();
    /**
     * Latest group results, shared in the same way with the contact and local-search handlers.
     */
    private ArrayList<SearchChatItemEntity> mFilterGroupList = new ArrayList<>();

    @BindView(R.id.cet_search_box)
    CheckEditTextView cet_search_box;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    /**
     * Latest local conversation results. It feeds the no-results checks in all three result
     * handlers and starts empty.
     */
    private List<SearchConversationResult> mSearchConversationResultsList = new ArrayList<>();
    CharacterParser mCharacterParser;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module as the view, then
        // injects the presenter.
        DaggerSearchConversationGlobalActivityComponent.builder()
                .appComponent(appComponent)
                .searchConversationGlobalActivityModule(new SearchConversationGlobalActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Attaches the row click handlers and is called from initData. Adapters are replaced on every
     * search, so each handler reads its row through getItemAtPosition rather than from a held
     * list.
     */
    private void initView() {
        mFriendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A contact row opens a private chat, with the id as the target and the name as
                // the title.
                SearchChatItemEntity bean = (SearchChatItemEntity) parent.getItemAtPosition(position);
                if (!TextUtils.isEmpty(bean.getName())) {
                    RongIM.getInstance().startPrivateChat(SearchConversationGlobalActivity.this, bean.getId(), bean.getName());
                } else {
                    RongIM.getInstance().startPrivateChat(SearchConversationGlobalActivity.this, bean.getId(), bean.getName());
                }
            }
        });
        mGroupsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchChatItemEntity bean = (SearchChatItemEntity) parent.getItemAtPosition(position);
                // A group row opens a group chat, using the id as the target and the name as the
                // title; a null row does nothing.
                if (bean != null) {
                    RongIM.getInstance().startGroupChat(SearchConversationGlobalActivity.this, bean.getId(), bean.getName());
                }
            }
        });
        mChattingRecordsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object object = parent.getItemAtPosition(position);

                // Rows that are not SealSearchConversationResult do nothing when tapped.
                if (object instanceof SealSearchConversationResult) {
                    SealSearchConversationResult result = (SealSearchConversationResult) object;

                    result.getMatchCount();
                    Conversation conversation = result.getConversation();

                    // The conversation's sent time is passed as the point at which to open the
                    // chat.
                    RongIM.getInstance().startConversation(SearchConversationGlobalActivity.this,
                            conversation.getConversationType(), conversation.getTargetId(), result.getTitle(), result.getConversation().getSentTime());
                }
            }
        });
        mMoreFriendLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_conversation_global;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCharacterParser = CharacterParser.getInstance();
        initView();
        cet_search_box.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action starts a search. A blank keyword after trimming starts
                // nothing and leaves the earlier results on screen.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // keyword is a field that every result callback rereads. A later Done
                    // therefore replaces it, even while replies from the earlier search are still
                    // pending.
                    keyword = cet_search_box.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        //联系人搜索
                        mPresenter.getSearchGlobalDatas(0, keyword);
                        //本地会话搜索
                        filterLoacalConcersation();

                    }
                }
                // Returning false leaves the action unconsumed, so the system's default Done
                // handling still runs.
                return false;
            }
        });
    }


    /**
     * 模糊搜索会话
     */

    private void filterLoacalConcersation() {
        //      过滤搜索的会话

        String[] objectNames = {"RC:TxtMsg", "RC:ImgTextMsg", "RC:FileMsg", "IXVORA:DayTopicNtf", "IXVORA:DayTopic"};
        // Searches private and group conversations for the keyword in messages of the five listed
        // object names. The callback runs later with either the results or an error code.
        RongIMClient.getInstance().searchConversations(keyword, new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP}, objectNames, new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
            @Override
            public void onSuccess(List<SearchConversationResult> searchConversationResults) {
                mSearchConversationResultsList = searchConversationResults;
                mSearchConversationResultsArrayList = new ArrayList<>();
                for (SearchConversationResult searchConversationResult : searchConversationResults) {
                    mSearchConversationResultsArrayList.add(searchConversationResult);
                }
                // With 3 matches, the records section shows and its "more" row is hidden; with 0
                // matches, the whole section is hidden.
                if (searchConversationResults.size() > 0) {
                    mChattingRecordsLinearLayout.setVisibility(View.VISIBLE);
                    mMoreChattingRecordsLinearLayout.setVisibility(View.GONE);
                } else {
                    mChattingRecordsLinearLayout.setVisibility(View.GONE);
                }
                // keyword is read when the reply arrives, not when the search starts. If a blank
                // Done set it to "" in the meantime, this reply hides the section.
                if (keyword.equals("")) {
                    mChattingRecordsLinearLayout.setVisibility(View.GONE);
                    mMoreChattingRecordsLinearLayout.setVisibility(View.GONE);
                }

                // Any non-empty list hides the message. For example, 0 contacts, 2 groups and 0
                // records keeps it hidden. Because replies arrive separately, a list whose reply
                // has not come back yet still holds whatever it held before, or is empty.
                if (mFilterFriendList.size() != 0 || mSearchConversationResultsList.size() != 0 || mFilterGroupList.size() != 0) {
                    mSearchNoResultsTextView.setVisibility(View.GONE);
                } else {
                    if (keyword.equals("")) {
                        mSearchNoResultsTextView.setVisibility(View.GONE);
                    } else {
                        showNoResultsTxt(keyword);
                    }
                }
                // A new adapter, given the current keyword, is built on each successful reply.
                SearchRecoderConcersationListAdapter searchRecoderConcersationListAdapter = new SearchRecoderConcersationListAdapter(mSearchConversationResultsList, SearchConversationGlobalActivity.this, keyword);
                mChattingRecordsListView.setAdapter(searchRecoderConcersationListAdapter);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // On failure the local results are cleared and hidden, so they no longer count in
                // the no-results test.
                mSearchConversationResultsList = new ArrayList<>();
                // The section is hidden whatever the keyword, since there are no local results to
                // show.
                mChattingRecordsLinearLayout.setVisibility(View.GONE);
                if (keyword.equals("")) {
                    mChattingRecordsLinearLayout.setVisibility(View.GONE);
                    mMoreChattingRecordsLinearLayout.setVisibility(View.GONE);
                }

                // This is the same three-list test as on success. With the local list just
                // emptied, only contacts or groups can suppress the message.
                if (mFilterFriendList.size() != 0 || mSearchConversationResultsList.size() != 0 || mFilterGroupList.size() != 0) {
                    mSearchNoResultsTextView.setVisibility(View.GONE);
                } else {
                    if (keyword.equals("")) {
                        mSearchNoResultsTextView.setVisibility(View.GONE);
                    } else {
                        showNoResultsTxt(keyword);
                    }
                }
            }
        });

    }

    //    没有搜索到任何结果时
    private void showNoResultsTxt(String keyword) {
        // Assembles prefix + keyword + suffix. For keyword "math", the colour span covers
        // characters 0 to 4, so only the keyword is shown in #0099ff.
        mSearchNoResultsTextView.setVisibility(View.VISIBLE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        stringBuilder.append(getResources().getString(R.string.ac_search_no_result_pre));
        SpannableStringBuilder str = new SpannableStringBuilder(keyword);
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#0099ff")), 0, keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(str);
        stringBuilder.append(getResources().getString(R.string.ac_search_no_result_suffix));
        mSearchNoResultsTextView.setText(stringBuilder);
    }


    @Override
    public void showLoading() {
        // The loading row is hidden again by showError, showEmpty and both presenter success
        // callbacks.
        ll_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);

    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);

    }

    @Override
    public void killMyself() {
    }

    @OnClick(R.id.fl_common_back)
    public void click(View view) {
        // Bound to fl_common_back through the view binding; it behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void callGroupConversationSucceed(List<SearchChatItemEntity> searchChatItemEntityList) {
        // Clears the no-results text first; the branch below shows it again only when all three
        // lists are empty.
        ll_loading.setVisibility(View.GONE);
        mSearchNoResultsTextView.setVisibility(View.GONE);
        // A null or empty reply clears the stored groups so the other handlers count zero groups.
        // It shows the message only if contacts and local records are also empty; for example, 1
        // stored contact keeps it hidden.
        if (searchChatItemEntityList == null || searchChatItemEntityList.size() == 0) {
            mFilterGroupList.clear();
            if (mFilterFriendList.size() == 0 && mSearchConversationResultsList.size() == 0) {
                showNoResultsTxt(keyword);
            }
            mGroupListLinearLayout.setVisibility(View.GONE);
            return;
        }
        mGroupListLinearLayout.setVisibility(View.VISIBLE);
        // The presenter's list is stored as is. The cast holds only when the presenter passes an
        // ArrayList; any other List type throws ClassCastException.
        mFilterGroupList = (ArrayList<SearchChatItemEntity>) searchChatItemEntityList;
        SerarchGroupsListAdapter groupsListAdapter = new SerarchGroupsListAdapter(mFilterGroupList, this, keyword);
        mGroupsListView.setAdapter(groupsListAdapter);
    }


    @Override
    public void callContactSucceed(List<SearchChatItemEntity> searchChatItemEntityList) {
        ll_loading.setVisibility(View.GONE);
        mSearchNoResultsTextView.setVisibility(View.GONE);
        // Mirrors the group handler: it clears the stored contacts and shows the message only when
        // groups and local records are also empty.
        if (searchChatItemEntityList == null || searchChatItemEntityList.size() == 0) {
            mFilterFriendList.clear();
            if (mFilterGroupList.size() == 0 && mSearchConversationResultsList.size() == 0) {
                showNoResultsTxt(keyword);
            }
            mFriendListLinearLayout.setVisibility(View.GONE);
            return;
        }
        mFriendListLinearLayout.setVisibility(View.VISIBLE);
        // The same ArrayList cast rule applies as for groups.
        mFilterFriendList = (ArrayList<SearchChatItemEntity>) searchChatItemEntityList;

        SearchFriendListAdapter mSearchFriendsListAdapter = new SearchFriendListAdapter(mFilterFriendList, this, keyword);
        mFriendListView.setAdapter(mSearchFriendsListAdapter);
    }

    @Override
    public void callBackError(int errorCode, int startPage, int pageSize) {

    }

    @Override
    public Activity getActivity() {
        // Returns this activity for callers that work through the contract interface.
        return this;
    }
}
