/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.fragment.ConversationListFragment): small
 * working replacement, written from the app's calls. Lists the conversations of the types named
 * as query parameters of rong://<package>/conversationlist?private=false&group=false (pinned ones
 * first, then newest first). A tap opens the conversation; a long press offers pin / unpin and
 * remove.
 */
package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends UriFragment {
    private ConversationListAdapter mAdapter;
    private ListView mList;
    private TextView mEmpty;
    private Conversation.ConversationType[] mTypes;

    public void setAdapter(ConversationListAdapter adapter) {
        mAdapter = adapter;
        if (mList != null) {
            mList.setAdapter(adapter);
        }
    }

    public ConversationListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        mList = new ListView(context);
        mList.setId(View.generateViewId());
        root.addView(mList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mEmpty = new TextView(context);
        mEmpty.setText("暂无会话");
        mEmpty.setGravity(Gravity.CENTER);
        root.addView(mEmpty, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mList.setEmptyView(mEmpty);
        if (mAdapter == null) {
            mAdapter = new ConversationListAdapter(context);
        }
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = mAdapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                        conversation.getTargetId(), mAdapter.getTitle(conversation));
            }
        });
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showOptions(mAdapter.getItem(position));
                return true;
            }
        });
        return root;
    }

    private void showOptions(final Conversation conversation) {
        String[] items = {conversation.isTop() ? "取消置顶" : "置顶会话", "删除会话"};
        new AlertDialog.Builder(getActivity())
                .setTitle(mAdapter.getTitle(conversation))
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            RongIM.getInstance().setConversationToTop(conversation.getConversationType(),
                                    conversation.getTargetId(), !conversation.isTop(), null);
                        } else {
                            RongIM.getInstance().removeConversation(conversation.getConversationType(),
                                    conversation.getTargetId(), null);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void initFragment(Uri uri) {
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            // Only checks that the parameter is present, so a value of true lists that type's
            // conversations one by one, unlike the kit, where true gathers all conversations of
            // that type into a single row.
            if (uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        mTypes = types.toArray(new Conversation.ConversationType[0]);
        refresh();
    }

    private void refresh() {
        if (mTypes == null || mAdapter == null) {
            return;
        }
        if (mTypes.length == 0) {
            mAdapter.setConversations(new ArrayList<Conversation>());
            return;
        }
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                mAdapter.setConversations(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, mTypes);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void onEventMainThread(Event.ConversationChangedEvent event) {
        refresh();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
