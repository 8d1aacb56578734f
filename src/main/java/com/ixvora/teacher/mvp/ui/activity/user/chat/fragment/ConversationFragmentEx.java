/*
 * Customizes the IM library's conversation screen. It swaps in a custom message list adapter,
 * keeps the chat target id from the conversation URI, and passes announcement events to a listener
 * set from outside. When the plugin or emoticon toggle is clicked while the extension board is
 * closed, it scrolls the message list to its end. onCreateView must run before the toggle
 * handlers, because it looks up the extension bar and the list they use. A human-evaluation
 * listener is set on the client in onCreate and cleared in onPause only once the host activity is
 * finishing.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixvora.teacher.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.CustomMessageListAdapter;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.json.JSONObject;

/**
 * 自定义会话页面
 */
public class ConversationFragmentEx extends ConversationFragment {

    /**
     * Message list found inside the message layout in onCreateView; the toggle handlers use it to
     * jump to the latest row.
     */
    private ListView listView;
    /**
     * Stays empty unless initFragment gets a non-null URI, and becomes null if that URI has no
     * targetId parameter.
     */
    private String mTargetId = "";

    public void showStartDialog(String targetId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on the client singleton, so it stays in place after this fragment is paused until
        // onPause resets it to null.
        RongIMClient.getInstance().setCustomServiceHumanEvaluateListener(new CustomServiceManager.OnHumanEvaluateListener() {
            @Override
            public void onHumanEvaluate(JSONObject customerEvaInfo) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the view tree, and the lookups below expect it to contain rc_extension
        // and rc_layout_msg_list with an rc_list inside.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rongExtension = view.findViewById(R.id.rc_extension);
        View message = findViewById(view, R.id.rc_layout_msg_list);
        listView = findViewById(message, R.id.rc_list);
        return view;
    }


    @Override
    protected void initFragment(Uri uri) {
        // Parent setup runs first, then the targetId query parameter is kept; e.g. a URI ending in
        // ?targetId=42 sets mTargetId to "42".
        super.initFragment(uri);
        if (uri != null) {
            mTargetId = uri.getQueryParameter("targetId");
        }
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        // Replaces the parent's default adapter, so messages in this screen are rendered by
        // CustomMessageListAdapter.
        return new CustomMessageListAdapter(context);
    }

    @Override
    public void onReadReceiptStateClick(Message message) {
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
            // 群聊回执详情暂不处理
        }
    }


    @Override
    public void onWarningDialog(String msg) {
        // For a URI whose last path segment is chatroom the warning is dropped; every other
        // conversation shows the parent's dialog.
        if (getUri().getLastPathSegment().equals("chatroom")) {
        } else {
            super.onWarningDialog(msg);
        }
    }

    @Override
    public void onShowAnnounceView(String id, String str) {
        // Announcements are dropped when no listener was set through setOnShowAnnounceBarListener.
        if (onShowAnnounceListener != null)
            onShowAnnounceListener.onShowAnnounceView(id, str);
    }

    @Override
    public void onShowStarAndTabletDialog(String customServiceId) {
        // Hands the custom service id to showStartDialog.
        showStartDialog(customServiceId);
    }


    /**
     * Callback for announcement bar content; it receives the conversation target id and the text.
     */
    public interface OnShowAnnounceListener {
        void onShowAnnounceView(String targetId, String content);
    }

    /**
     * Null until setOnShowAnnounceBarListener is called.
     */
    private OnShowAnnounceListener onShowAnnounceListener;

    public void setOnShowAnnounceBarListener(OnShowAnnounceListener onShowAnnounceListener) {
        this.onShowAnnounceListener = onShowAnnounceListener;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 最后销毁代理
        if (getActivity() != null && getActivity().isFinishing()) {
            // Cleared only when the activity is finishing, so an ordinary pause keeps the listener
            // registered for when the screen comes back.
            RongIMClient.getInstance().setCustomServiceHumanEvaluateListener(null);
        }
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
        // The expanded state is read at click time, before the board opens; the scroll is posted
        // with a 100 ms delay, so it runs on a later pass of the UI thread.
        if (rongExtension.isExtensionExpanded() == false) {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.requestFocusFromTouch();
                    // Target index is count minus footers minus headers; e.g. 25 rows with 1
                    // header and 1 footer select position 23.
                    listView.setSelection(listView.getCount() - listView.getFooterViewsCount() - listView.getHeaderViewsCount());
                }
            }, 100);
        }
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
        // Same deferred scroll as onPluginToggleClick, for the emoticon panel.
        if (rongExtension.isExtensionExpanded() == false) {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.requestFocusFromTouch();
                    listView.setSelection(listView.getCount() - listView.getFooterViewsCount() - listView.getHeaderViewsCount());
                }
            }, 100);
        }
    }

    /**
     * Input extension bar from rc_extension, set in onCreateView and read by both toggle handlers.
     */
    private RongExtension rongExtension;
}
