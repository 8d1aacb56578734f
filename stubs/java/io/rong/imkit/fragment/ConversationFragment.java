/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.fragment.ConversationFragment): small working
 * replacement, written from the app's calls. Shows one conversation, given by
 * rong://<package>/conversation/<type>?targetId=..: the message list (a ListView with id rc_list
 * inside the layout rc_layout_msg_list) over the input area (RongExtension, id rc_extension).
 * While it is shown, the conversation's messages count as read.
 */
package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends UriFragment {
    private static final int HISTORY_COUNT = 1000;

    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private ListView mList;
    private RongExtension mExtension;
    private MessageListAdapter mAdapter;
    private long mIndexMessageTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        FrameLayout messageLayout = new FrameLayout(context);
        messageLayout.setId(R.id.rc_layout_msg_list);
        mList = new ListView(context);
        mList.setId(R.id.rc_list);
        mList.setDivider(null);
        mList.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        messageLayout.addView(mList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(messageLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        mExtension = new RongExtension(context);
        mExtension.setId(R.id.rc_extension);
        root.addView(mExtension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mAdapter = onResolveAdapter(context);
        mList.setAdapter(mAdapter);
        return root;
    }

    protected <T extends View> T findViewById(View view, int id) {
        return view.findViewById(id);
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Override
    protected void initFragment(Uri uri) {
        if (uri == null || uri.getLastPathSegment() == null) {
            return;
        }
        mConversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.ROOT));
        mTargetId = uri.getQueryParameter("targetId");
        if (getActivity() != null && getActivity().getIntent() != null) {
            mIndexMessageTime = getActivity().getIntent().getLongExtra("indexMessageTime", 0);
        }
        if (mExtension != null) {
            mExtension.setConversation(this, mConversationType, mTargetId);
        }
        refresh();
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    private void refresh() {
        if (mConversationType == null || mAdapter == null) {
            return;
        }
        // Loads up to HISTORY_COUNT (1000) of the newest messages in one call and never fetches
        // older ones, unlike the kit's fragment, which loads history in pages as the user scrolls
        // up.
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, HISTORY_COUNT,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        Collections.reverse(messages);
                        mAdapter.setMessages(messages);
                        if (mIndexMessageTime > 0) {
                            for (int i = 0; i < messages.size(); i++) {
                                if (messages.get(i).getSentTime() == mIndexMessageTime) {
                                    mList.setSelection(i);
                                    break;
                                }
                            }
                            mIndexMessageTime = 0;
                        } else if (!messages.isEmpty()) {
                            mList.setSelection(messages.size() - 1);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        if (isResumed()) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void onEventMainThread(Event.ConversationChangedEvent event) {
        if (event.getConversationType() == null
                || (event.getConversationType() == mConversationType && event.getTargetId().equals(mTargetId))) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mExtension != null) {
            mExtension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends the typed text to this conversation.
     */
    public void onSendToggleClick(View v, String text) {
        Message message = Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                onWarningDialog("发送失败: " + errorCode.getMessage());
            }
        });
    }

    public void onReadReceiptStateClick(Message message) {
    }

    public void onWarningDialog(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        new AlertDialog.Builder(getActivity()).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }

    public void onShowAnnounceView(String announceMsg, String announceUrl) {
    }

    public void onShowStarAndTabletDialog(String dialogId) {
    }

    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
    }

    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
