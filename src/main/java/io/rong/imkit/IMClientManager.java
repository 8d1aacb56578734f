/*
 * Wraps the RongIM SDK behind one shared object. init stores the context, starts the SDK and then
 * configures it: read receipts, the custom extension module in place of the default one, the
 * custom message types and their view providers, a connection-status listener and a receive
 * listener. connect reads the stored context, so init must run first. The rest are thin calls for
 * connecting, conversations, sending text and media messages, and logout. The class also holds an
 * in-memory map of user info keyed by user code.
 */
package io.rong.imkit;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.message.dayexplain.DayexplainMessage;
import io.rong.imkit.message.daytopic.DayTopicMessage;
import io.rong.imkit.model.CustomUserInfo;
import io.rong.imkit.plugins.CustomExtensionModule;
import io.rong.imkit.widget.provider.DayTopicProvider;
import io.rong.imkit.widget.provider.DayexplainProvider;
import io.rong.imkit.widget.provider.XVoiceMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IMClientManager {
    private static final String TAG = "IMClientManager";

    /**
     * Static and set only by init. connect and initSubModules read it, so calling connect before
     * init throws a NullPointerException here.
     */
    private static Context mContext;
    private static IMClientManager instance = null;

    /**
     * Plain HashMap with no locking, filled by putUser and putAllUser and read by getUser and
     * cacheSize.
     */
    private Map<String, CustomUserInfo> mCacheUserList = new HashMap<>();


    private IMClientManager() {
    }

    /**
     * Creates the object only when none is stored yet; otherwise it returns the stored one.
     */
    public static IMClientManager getInstance() {
        if (instance == null) {
            synchronized (IMClientManager.class) {
                instance = new IMClientManager();
            }
        }
        return instance;
    }

    /**
     * The SDK must be initialised before initSubModules, because every step there goes through
     * RongIM.getInstance().
     */
    public void init(Context context, String key) {
        mContext = context;
        RongIM.init(mContext, key);
        initSubModules();
    }

    private void initSubModules() {
        // Read receipts are turned on for private, group and discussion conversations only.
        Conversation.ConversationType[] types = new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.DISCUSSION
        };
        RongIM.getInstance().setReadReceiptConversationTypeList(types);

        // Takes the first DefaultExtensionModule in the list. The custom module is registered only
        // when such a module is found and removed, so a null list or a list without one leaves the
        // extensions unchanged.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                // 注册自定义扩展
                RongExtensionManager.getInstance().registerExtensionModule(new CustomExtensionModule());
            }
        }

        // Each custom content class is registered as a message type, and its provider is
        // registered as the template that displays it.
        RongIM.registerMessageType(DayexplainMessage.class);
        RongIM.getInstance().registerMessageTemplate(new DayexplainProvider());

        RongIM.registerMessageType(DayTopicMessage.class);
        RongIM.getInstance().registerMessageTemplate(new DayTopicProvider());

        // Unlike the other two providers, the voice message provider is built with the stored
        // context.
        RongIM.getInstance().registerMessageTemplate(new XVoiceMessageItemProvider(mContext));

        /**
         * 新消息通知
         */
        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目

        /////////////////////////////////////////// 连接状态监听
        initConnectionStatusListener();

        // The listener logs each message and returns true only when the sender user id is exactly
        // "1"; every other message returns false to the SDK.
        regiserObserver(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {

                CommonLog.e(message.getMessageDirection() + "=====" + i+ "===" + message.getSenderUserId()+"====" + message);
                if("1".equals(message.getSenderUserId())){
                    return true;
                }
                return false;
            }
        });

    }

    private void initConnectionStatusListener() {
        // Only KICKED_OFFLINE_BY_OTHER_CLIENT is acted on. It posts an android.os.Message with
        // what = 3 through AppManager, and all other statuses are ignored.
        RongIM.setConnectionStatusListener(connectionStatus -> {
            switch (connectionStatus) {
                case KICKED_OFFLINE_BY_OTHER_CLIENT:
                    android.os.Message message = new android.os.Message();
                    message.what = 3;
                    AppManager.post(message);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * With no listener, an incorrect token is only logged.
     */
    public void connect(String token) {
        connect(token, null);
    }

    public void connect(String token, OnShouldGetTokenListener listener) {
        // Connects only when the current process name equals the package name, i.e. the app's main
        // process. In any other process, or when getCurProcessName returns null, the call does
        // nothing and no callback fires.
        if (mContext.getApplicationInfo().packageName.equals(getCurProcessName(mContext.getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userId) {
                    CommonLog.e("onSuccess====" + userId);

                    // After a successful connect, notification quiet hours are cleared. Both
                    // outcomes of that call are ignored.
                    RongIM.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode arg0) {
                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    CommonLog.e(TAG, "onError====" + errorCode);
                }

                @Override
                public void onTokenIncorrect() {
                    CommonLog.e(TAG, "onTokenIncorrect====");
                    // The listener is only told to get a token; connect is not retried here, so
                    // the caller must call connect again with the new token.
                    if (null != listener) {
                        listener.getToken();
                    }
                }
            });
        }
    }


    /**
     * 获得当前进程的名字
     *
     * @param context 上下文
     * @return 进程名
     */
    public String getCurProcessName(Context context) {

        // Matches this process's pid against the running app processes and returns that entry's
        // name, or null when no entry matches.
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(android.content.Context
                .ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }


    public void startConversation(Context context, Conversation.ConversationType type, String id, String title) {
        RongIM.getInstance().startConversation(context, type,
                id, title);
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider userInfo, boolean giveMessageExtra) {
        RongIM.setUserInfoProvider(userInfo, giveMessageExtra);
    }

    public void putUser(String userCode, CustomUserInfo userInfo) {
        // First value wins: putUser("a", u1) then putUser("a", u2) keeps u1. Use putAllUser to
        // replace an entry.
        if (!mCacheUserList.containsKey(userCode)) {
            mCacheUserList.put(userCode, userInfo);
        }
    }

    public void putAllUser(Map<String, CustomUserInfo> cacheUserList) {
        // Unlike putUser, existing keys are overwritten by the incoming map.
        mCacheUserList.putAll(cacheUserList);
    }


    public CustomUserInfo getUser(String userCode) {
        // Returns null for a user code that was never cached.
        return mCacheUserList.get(userCode);
    }

    public int cacheSize(){
        return mCacheUserList.size();
    }

    @Deprecated
    public void startCustomService(Context context) {
        // Opens a customer service chat using a fixed nick name, service id and title.
        CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()
                .nickName("融云")
                .build();
        RongIM.getInstance().startCustomerServiceChat(context, "YOUR_CUSTOMER_SERVICE_ID", "在线客服", csInfo);
    }

    public void disconnect() {
        RongIM.getInstance().disconnect();
    }

    public void logout() {
        // The push alias for the current user code is unbound before the RongIM logout. This
        // relies on UserInfoManager still holding the user's data at this point.
        String userCode = UserInfoManager.getInstance().getUserInfoDataMode().getUserCode();

        PushManager.getInstance().unBindAlias(CommonUtil.getAppContext(), userCode, true);

        RongIM.getInstance().logout();
    }


    public void setConversationTop(Activity mActivity, Conversation.ConversationType consversationType, String
            targetId, boolean
                                           isTop) {
        // An empty target id or a missing RongIM instance returns silently. Afterwards only a
        // failure is reported, as a short toast.
        if (TextUtils.isEmpty(targetId) || RongIM.getInstance() == null) {
            return;
        }

        RongIM.getInstance().setConversationToTop(consversationType, targetId,
                isTop, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        CommonUtil.makeText("设置失败");
                    }
                });
    }

    /**
     * 向会话发送 @所有人 的文本消息
     *
     * @param targetId         会话 id
     * @param conversationType 会话类型
     * @param content          消息内容
     */
    @Deprecated
    public void atAllMessage(String targetId, Conversation.ConversationType conversationType, String content) {

        // The "@所有人" prefix is added to the visible text, while the MentionedInfo of type ALL
        // marks the message as mentioning everyone.
        TextMessage textMessage = TextMessage.obtain("@所有人\n" + content);
        MentionedInfo atAllMentionedInfo = new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null);
        textMessage.setMentionedInfo(atAllMentionedInfo);

        Message message = Message.obtain(targetId, conversationType, textMessage);

        //@所有人
        //MentionedInfo(MentionedInfo.MentionedType type, List<String> userIdList, String mentionedContent)
        //BLANK：一般用来初始化 MentionedInfo 后, 设定 mentionedContent 备注信息
        //PART ：选择其中的某些用户的 id 并添加到 userIdList 里
        //ALL  ： @ 所有人
        //MentionedInfo(MentionedInfo.MentionedType.ALL， null， null) 表示@ 所有人

        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    public void regiserObserver(RongIMClient.OnReceiveMessageListener listener){
        // Every received message goes to the listener passed in. initSubModules passes its own
        // filter through here.
        RongIM.setOnReceiveMessageListener(listener);
    }

    public void sendFileMessage(Conversation.ConversationType consversationType, String targetId, MediaMessageContent mediaMessageContent) {


        // Sends with empty callbacks, so progress, cancel and errors are all discarded. Use the
        // overload below to observe them.
        Message message = Message.obtain(targetId, consversationType, mediaMessageContent);
        RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {
            }

            @Override
            public void onCanceled(Message message) {
            }

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public void sendFileMessage(Conversation.ConversationType consversationType, String targetId,
                                MediaMessageContent mediaMessageContent, IRongCallback.ISendMediaMessageCallback
                                        sendMediaMessageCallback) {

        Message message = Message.obtain(targetId, consversationType, mediaMessageContent);
        // Same message construction as the overload above, but the caller's callback receives
        // every send event.
        RongIM.getInstance().sendMediaMessage(message, null, null, sendMediaMessageCallback);
    }

}
