/*
 * Shows a RongIM chat screen. initData reads the conversation type, target id and title from the
 * launching intent's data URI, reconnects the IM client if it is disconnected, and adds a
 * ConversationFragmentEx to fl_conversation. For group and private chats it then fetches the
 * group's or user's details from CommonService, refreshes RongIM's caches, stores them in the
 * local database and updates the title. In private chats a typing-status listener posts codes to
 * mHandler, which switches the title between the peer's name and a typing hint. onDestroy removes
 * pending codes and clears that listener.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.fragment.ConversationFragmentEx;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.statusbar.StatusBarUtils;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.UriFragment;
import io.rong.imkit.model.CustomGroupInfo;
import io.rong.imkit.model.CustomUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.ThreadManager;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversationActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;

    @BindView(R.id.common_title_bar_right_layout)
    FrameLayout common_title_bar_right_layout;

    @BindView(R.id.img_right)
    ImageView img_right;

    /**
     * Message codes for mHandler's callback. onDestroy removes them by the literal values 0, 1 and
     * 2, so renumbering them means changing those calls too.
     */
    public static final int SET_TARGET_ID_TITLE = 0;
    public static final int SET_TEXT_TYPING_TITLE = 1;
    public static final int SET_VOICE_TYPING_TITLE = 2;

    /**
     * Shown in the title bar while the peer is typing text or recording voice. The real title
     * comes back when the typing set is empty.
     */
    private final String TextTypingTitle = "对方正在输入...";
    private final String VoiceTypingTitle = "对方正在讲话...";

    private ConversationFragmentEx fragment;
    /**
     * Filled from the URI's targetId parameter. enterSettingActivity reads it again from the
     * fragment's URI.
     */
    private String mTargetId;
    /**
     * Keeps the full, untruncated title, which is what SET_TARGET_ID_TITLE restores. Loaded user
     * or group names replace it.
     */
    private String title;

    private Conversation.ConversationType mConversationType;
    private boolean isFromPush = false;
    private ProgressDialog mDialog;
    /**
     * Read from the URI's targetIds parameter and used only in the log line in parseIntent.
     */
    private String mTargetIds;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initStatusBarColor() {
        // On Lollipop and later, uses a white status bar with dark icons and skips the base
        // class's colouring. Older devices fall back to the base behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.useWhiteStatusColorDarkFont(mImmersionBar, false);
            return;
        }
        super.initStatusBarColor();
    }

    /**
     * Both ids are wired up by ConversationActivity_ViewBinding, so each click arrives here
     * through its debouncing listener.
     */
    @OnClick({R.id.common_title_bar_back_layout, R.id.common_title_bar_right_layout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.common_title_bar_back_layout:
                onBackPressed();
                break;
            case R.id.common_title_bar_right_layout:
                enterSettingActivity();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the root layout pad itself for the system bars, so the title bar is not drawn
        // under the status bar.
        ll_parent.setFitsSystemWindows(true);
        mDialog = new ProgressDialog(ConversationActivity.this);
        // parseIntent dereferences getData() without a null check. The activity must be started
        // with a data URI whose last path segment names a conversation type.
        parseIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the group name from RongUserInfoManager's cache each time the screen resumes. A
        // null result leaves the current title alone, and the cached name is set in full without
        // updateTitle's 15-character cut.
        if (mConversationType == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(mTargetId);
            if (group != null) {
                tv_title.setText(group.getName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued title changes so none reach the view after the activity is destroyed.
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        mHandler.removeMessages(0);
        // The listener is process-wide and is installed only for private chats in initModule, so
        // it is cleared only in that case.
        if (mConversationType == Conversation.ConversationType.PRIVATE) {
            RongIMClient.setTypingStatusListener(null);
        }
    }

    /**
     * Chooses how to open the chat based on the data URI. A "rong" URI with isFromPush=true shows
     * the dialog and calls enterActivity. Another isFromPush value sends system-conversation paths
     * to HomeIndexActivity and opens the chat otherwise. A URI without the rong scheme or the
     * parameter builds the fragment at once when connected, or calls enterActivity after 300 ms
     * when disconnected.
     */
    private void isPushMessage(Intent intent) {
        if (intent == null || intent.getData() == null)
            return;

        if (intent.getData().getScheme().equals("rong") && intent.getData().getQueryParameter("isFromPush") != null) {

            if (intent.getData().getQueryParameter("isFromPush").equals("true")) {
                if (mDialog != null && !mDialog.isShowing()) {
                    mDialog.show();
                }
                isFromPush = true;
                enterActivity();

            } else {
                if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                    if (mDialog != null && !mDialog.isShowing()) {
                        mDialog.show();
                    }
                    // A path such as /conversation/system goes to HomeIndexActivity with the
                    // systemconversation flag instead of opening a chat here.
                    if (intent.getData().getPath().contains("conversation/system")) {
                        Intent intent1 = new Intent(this, HomeIndexActivity.class);
                        intent1.putExtra("systemconversation", true);
                        startActivity(intent1);
                    } else {
                        enterActivity();
                    }
                } else {
                    if (intent.getData().getPath().contains("conversation/system")) {
                        Intent intent1 = new Intent(this, HomeIndexActivity.class);
                        intent1.putExtra("systemconversation", true);
                        startActivity(intent1);
                    } else {
                        buildCoversation();
                    }
                }
            }
        } else {
            if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                if (mDialog != null && !mDialog.isShowing()) {
                    mDialog.show();
                }
                // A Handler made here posts to the current thread's looper, so enterActivity runs
                // there 300 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterActivity();
                    }
                }, 300);
            } else {
                buildCoversation();
            }
        }
    }

    private void enterActivity() {
    }

    /**
     * Public-service conversations open RongIM's profile screen. Group conversations open
     * GroupDetailActivity with the type, the stored title and the target id, using request code
     * 500. Discussion conversations return without opening anything.
     */
    private void enterSettingActivity() {
        //公共服务参数(会话类型和targetId)，通过启动公共服务界面传入
        if (mConversationType == Conversation.ConversationType.PUBLIC_SERVICE
                || mConversationType == Conversation.ConversationType.APP_PUBLIC_SERVICE) {
            RongIM.getInstance().startPublicServiceProfile(ConversationActivity.this, mConversationType, mTargetId);
        } else {//用户设置参数，走会话界面的"聊天设置",包括单聊，群聊，讨论组
            // Assumes the first fragment in the manager is the UriFragment added by
            // buildCoversation; any other fragment there would make this cast throw.
            UriFragment fragment = (UriFragment) getSupportFragmentManager().getFragments().get(0);
            Uri uri = fragment.getUri();
            mTargetId = uri.getQueryParameter("targetId");
            if (TextUtils.isEmpty(mTargetId)) {
                // An empty targetId only shows a toast; the method then carries on with that
                // value.
                CommonUtil.makeText("讨论组尚未创建成功");
            }
            Intent intent = null;
            if (mConversationType == Conversation.ConversationType.GROUP) {
                intent = new Intent(this, GroupDetailActivity.class);
                intent.putExtra("conversationType", Conversation.ConversationType.GROUP);
                intent.putExtra("GroupName", title);
            } else if (mConversationType == Conversation.ConversationType.PRIVATE) {
                intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE);

            } else if (mConversationType == Conversation.ConversationType.DISCUSSION) {
                return;
            }
            intent.putExtra("TargetId", mTargetId);
            if (intent != null) {
                startActivityForResult(intent, 500);
            }
        }
    }

    private void parseIntent(Intent intent) {
        // The last path segment is upper-cased with Locale.US, so "/conversation/group" gives
        // "GROUP" and then ConversationType.GROUP. A fixed locale keeps casing stable on any
        // device language. An unknown segment makes valueOf throw IllegalArgumentException.
        mConversationType = Conversation.ConversationType.valueOf(intent.getData()
                .getLastPathSegment().toUpperCase(Locale.US));
        mTargetId = intent.getData().getQueryParameter("targetId");
        mTargetIds = intent.getData().getQueryParameter("targetIds");
        title = intent.getData().getQueryParameter("title");
        // Shows the URI title at once. A null or empty title leaves the bar unchanged until a
        // loaded name arrives.
        updateTitle(title);
        // Reconnecting happens first; buildCoversation then needs mConversationType and mTargetId
        // already parsed to form the fragment's URI.
        shouldReconnect(intent);
        buildCoversation();
        CommonLog.e(mConversationType + "====" + mTargetId + "====" + mTargetIds + "====" + title);
        if (mConversationType == Conversation.ConversationType.GROUP) {//群聊
            common_title_bar_right_layout.setVisibility(View.VISIBLE);
            img_right.setImageResource(R.drawable.group_settting_icon);
            loadGroupInfo(mTargetId);
        } else if (mConversationType == Conversation.ConversationType.PRIVATE) {//单聊
            // Only private chats listen for typing status; the title bar's right button is hidden
            // for them.
            initModule();
            common_title_bar_right_layout.setVisibility(View.GONE);
            img_right.setImageResource(R.drawable.group_settting_icon);
            loadUserInfo(mTargetId);
        } else if (mConversationType == Conversation.ConversationType.SYSTEM) {//系统消息
            tv_title.setText("系统");
            common_title_bar_right_layout.setVisibility(View.GONE);
            // System conversations get a fixed title and no right button or remote lookup.
            img_right.setClickable(false);
        }
    }

    private void updateTitle(String title) {
        if (TextUtils.isEmpty(title)) return;
        // Only the displayed text is cut. For example, a 20-character title shows as its first 15
        // characters plus "...", 18 in all, while the title field keeps all 20.
        if (title.length() > 15) {
            String callTitle = title.substring(0, 15) + "...";
            tv_title.setText(callTitle);
        } else {
            tv_title.setText(title);
        }
    }

    private void loadUserInfo(final String mTargetId) {
        CommonService commonService = CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).repositoryManager().obtainRetrofitService(CommonService.class);
        // The request body is {"ids":[targetId]}. If a JSONException occurs, the body sent may be
        // empty or partial.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(mTargetId);
            jsonObject.put("ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        commonService.loadUserInfo(jsonObject.toString()).compose(ApiTransformer.norTransformer()).subscribe(new ErrorHandleSubscriber<JSONObject>(CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).rxErrorHandler()) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                // Only a string code of "0" with a non-empty obj array counts as success. A
                // missing code reads as "" and is skipped without any message.
                if ("0".equals(jsonObject.optString("code"))) {
                    if (jsonObject.optJSONArray("obj") != null && jsonObject.optJSONArray("obj").length() != 0) {
                        JSONArray jsonArray = jsonObject.optJSONArray("obj");
                        JSONObject obj = jsonArray.optJSONObject(0);
                        // Only the first element of obj is used, keyed by the requested id, not by
                        // any id in the response.
                        CustomUserInfo userInfo = new CustomUserInfo(mTargetId, obj.optString("name"), Uri.parse(obj.optString("portrait")));
                        userInfo.setUserType(obj.optInt("userType"));
                        userInfo.setType("USER");
                        // Updates RongIM's cache and IMClientManager's user cache so the
                        // conversation shows this name and portrait. The database insert then runs
                        // on ThreadManager's short pool.
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                        //把用户放入cache里
                        IMClientManager.getInstance().putUser(mTargetId, userInfo);
                        ThreadManager.getShortPool().execute(() -> IxvoraDB.getInstance(CommonUtil.getAppContext()).getFriendTable().insertFriend(userInfo));
                        // Updating the field means a later SET_TARGET_ID_TITLE restores the loaded
                        // name rather than the URI title.
                        title = obj.optString("name");
                        updateTitle(title);
                    }
                }
            }

            @Override
            public void callBackError(int i, String s) {
                // Failures are only logged, so the title stays as given in the URI.
                CommonLog.e(i + "====333====" + s);
            }
        });
    }

    /**
     * Follows the same request and response rules as loadUserInfo.
     */
    private void loadGroupInfo(final String groupId) {
        CommonService commonService = CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).repositoryManager().obtainRetrofitService(CommonService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(groupId);
            jsonObject.put("ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        commonService.loadGroupInfo(jsonObject.toString()).compose(ApiTransformer.norTransformer()).subscribe(new ErrorHandleSubscriber<JSONObject>(CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).rxErrorHandler()) {
            @Override
            public void callBackSuccess(JSONObject jsonObject) {
                if ("0".equals(jsonObject.optString("code"))) {
                    if (jsonObject.optJSONArray("obj") != null && jsonObject.optJSONArray("obj").length() != 0) {
                        JSONArray jsonArray = jsonObject.optJSONArray("obj");
                        JSONObject obj = jsonArray.optJSONObject(0);
                        // The group's id is taken from the response's "id" field, not from the
                        // requested groupId.
                        CustomGroupInfo groupInfo = new CustomGroupInfo(obj.optString("id"), obj.optString("name"), Uri.parse(obj.optString("portrait")));
                        groupInfo.setId(obj.optString("id"));
                        groupInfo.setType(obj.optString("type"));
                        //更新群聊信息
                        RongIM.getInstance().refreshGroupInfoCache(groupInfo);
                        ThreadManager.getShortPool().execute(() -> IxvoraDB.getInstance(CommonUtil.getAppContext()).getGroupInfoTable().insertGroup(groupInfo));
                        // This full name is what enterSettingActivity passes on as the GroupName
                        // extra.
                        title = obj.optString("name");
                        updateTitle(title);
                    }
                }
            }

            @Override
            public void callBackError(int i, String s) {
                CommonLog.e(i + "====333====" + s);
            }
        });
    }


    private void initModule() {
        // The listener is global, so events are ignored unless both the type and the target id
        // match this conversation.
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
                if (type.equals(mConversationType) && targetId.equals(mTargetId)) {
                    // Only the first status in a non-empty set is checked. A content type that is
                    // neither text nor voice leaves the title unchanged, and an empty set restores
                    // the real title.
                    int count = typingStatusSet.size();
                    if (count > 0) {
                        Iterator iterator = typingStatusSet.iterator();
                        TypingStatus typingStatus = (TypingStatus) iterator.next();
                        String objectName = typingStatus.getTypingContentType();
                        MessageTag textTag = TextMessage.class
                                .getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class
                                .getAnnotation(MessageTag.class);
                        if (objectName.equals(textTag.value())) {
                            mHandler.sendEmptyMessage(SET_TEXT_TYPING_TITLE);
                        } else if (objectName.equals(voiceTag.value())) {
                            mHandler.sendEmptyMessage(SET_VOICE_TYPING_TITLE);
                        }
                    } else {
                        mHandler.sendEmptyMessage(SET_TARGET_ID_TITLE);
                    }
                }
            }
        });
    }

    /**
     * The title changes go through this Handler, so setText runs on the looper of the thread that
     * built the activity, whatever thread the typing listener is called on.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SET_TARGET_ID_TITLE:
                    // tv_title is nulled when the view bindings are cleared, so a late message
                    // must not touch it.
                    if (tv_title != null) {
                        tv_title.setText(title);
                    }
                    break;
                case SET_TEXT_TYPING_TITLE:
                    if (tv_title != null) {
                        tv_title.setText(TextTypingTitle);
                    }
                    break;
                case SET_VOICE_TYPING_TITLE:
                    if (tv_title != null) {
                        tv_title.setText(VoiceTypingTitle);
                    }
                    break;
                default:
                    break;
            }
            // Returning true tells the Handler the message has been handled.
            return true;
        }
    });

    private void buildCoversation() {
        // Returns early when fl_conversation already holds a fragment, so calling this more than
        // once adds only one fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_conversation) != null) {
            return;
        }
        fragment = new ConversationFragmentEx();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();
        fragment.setUri(uri);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // A fragment is added to fl_conversation only when the container holds none yet.
        fragmentTransaction.add(R.id.fl_conversation, fragment);
        // Allows the commit after the activity's state has been saved. The cost is that the add
        // may be lost if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void shouldReconnect(Intent intent) {
        //融云连接断开时重连
        String token = UserInfoManager.getInstance().getUserInfoDataMode().getToken();
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIM.getInstance().getCurrentConnectionStatus();
        if (RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED.getValue() == currentConnectionStatus.getValue()) {
            reconnect(token);
        }
    }

    private void reconnect(String token) {
        // Hands the token to IMClientManager. This activity does not wait for or check the
        // connection result.
        IMClientManager.getInstance().connect(token);
    }
}
