/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.RongIM, the kit's entry point): small working
 * replacement, written from the app's calls. Works over io.rong.imlib.RongIMClient (the in-memory
 * store); adds the user/group/member providers, the message templates, the conversation screens
 * (opened as rong://<package>/conversation/<type>?targetId=..&title=..), the kit's events and the
 * notification of messages that arrive while the app is in the background.
 */
package io.rong.imkit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIM {
    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();

    private static Context sContext;
    private static String sAppKey;
    private static volatile UserInfoProvider sUserInfoProvider;
    private static volatile boolean sAttachUserInfo;
    private static volatile GroupInfoProvider sGroupInfoProvider;
    private static volatile GroupMembersProvider sGroupMembersProvider;
    private static int sStartedActivities;

    private final List<IContainerItemProvider.MessageProvider> templates = new CopyOnWriteArrayList<>();
    private Conversation.ConversationType[] readReceiptTypes;
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface GroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    private static final RongIMClient.StoreObserver STORE_OBSERVER = new RongIMClient.StoreObserver() {
        @Override
        public void onMessageReceived(Message message, boolean consumedByApp) {
            MessageContent content = message.getContent();
            if (content.getUserInfo() == null && message.getSenderUserId() != null) {
                content.setUserInfo(RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId()));
            }
            EventBus.getDefault().post(new Event.OnReceiveMessageEvent(message, 0));
            if (!consumedByApp && sContext != null && sStartedActivities == 0) {
                RongPushClient.sendNotification(sContext, toPushMessage(message));
            }
        }

        @Override
        public void onConversationChanged(Conversation.ConversationType type, String targetId) {
            EventBus.getDefault().post(new Event.ConversationChangedEvent(type, targetId));
        }

        @Override
        public void onConnectionStatusChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
            // Another user's store may now be the current one.
            EventBus.getDefault().post(new Event.ConversationChangedEvent(null, null));
        }
    };

    static {
        RongIMClient.addStoreObserver(STORE_OBSERVER);
    }

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Only the context and app key are kept here, and nothing in this class reads the key; the
     * real kit also initializes its client with this app key.
     */
    public static void init(Context context, String appKey) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean first = sContext == null;
        sContext = app;
        sAppKey = appKey;
        if (first && app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    sStartedActivities++;
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    sStartedActivities = Math.max(0, sStartedActivities - 1);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    // ------------------------------------------------------------------ connection

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void removeNotificationQuietHours(RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeNotificationQuietHours(callback);
    }

    // ------------------------------------------------------------------ settings

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        // The types are only stored, and nothing in this class reads them; in the real kit they
        // turn on read receipts for these conversation types.
        readReceiptTypes = types;
    }

    public void enableNewComingMessageIcon(boolean enable) {
        // The flag is only stored, and nothing in this class reads it; the real kit uses it to
        // show or hide the new-message icon in the conversation screen.
        newComingMessageIcon = enable;
    }

    public void enableUnreadMessageIcon(boolean enable) {
        // The flag is only stored, and nothing in this class reads it; the real kit uses it to
        // show or hide the unread-count icon in the conversation screen.
        unreadMessageIcon = enable;
    }

    // ------------------------------------------------------------------ message types and templates

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /**
     * A provider replaces an earlier one registered for the same content class.
     */
    public void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        for (IContainerItemProvider.MessageProvider old : templates) {
            if (old.getClass().getAnnotation(ProviderTag.class).messageContent() == tag.messageContent()) {
                templates.remove(old);
            }
        }
        templates.add(provider);
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        for (IContainerItemProvider.MessageProvider provider : templates) {
            if (provider.getClass().getAnnotation(ProviderTag.class).messageContent() == type) {
                return provider;
            }
        }
        return null;
    }

    /**
     * Position of the content's provider among the registered ones, or -1 when it has none.
     */
    public int getMessageTemplateIndex(Class<? extends MessageContent> type) {
        IContainerItemProvider.MessageProvider provider = getMessageTemplate(type);
        return provider == null ? -1 : templates.indexOf(provider);
    }

    /**
     * The text that stands for a content in lists and notifications.
     */
    @SuppressWarnings("unchecked")
    public CharSequence getContentSummary(MessageContent content) {
        if (content == null) {
            return "";
        }
        IContainerItemProvider.MessageProvider provider = getMessageTemplate(content.getClass());
        if (provider != null) {
            CharSequence summary = provider.getContentSummary(content);
            if (summary != null) {
                return summary;
            }
        }
        if (content instanceof TextMessage) {
            String text = ((TextMessage) content).getContent();
            return text == null ? "" : text;
        } else if (content instanceof FileMessage) {
            return "[文件] " + (((FileMessage) content).getName() == null ? "" : ((FileMessage) content).getName());
        } else if (content instanceof ImageMessage) {
            return "[图片]";
        } else if (content instanceof SightMessage) {
            return "[小视频]";
        } else if (content instanceof VoiceMessage) {
            return "[语音]";
        }
        return "";
    }

    // ------------------------------------------------------------------ providers and caches

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // isCacheUserInfo is used here to attach the current user's cached info to outgoing
        // messages in attachUserInfo; in the real kit it only says whether provider results are
        // cached, and attaching is set separately through setMessageAttachedUserInfo.
        sUserInfoProvider = provider;
        sAttachUserInfo = isCacheUserInfo;
    }

    /**
     * isCacheGroupInfo is ignored here; the real kit uses it to decide whether group info returned
     * by the provider is cached.
     */
    public void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        sGroupInfoProvider = provider;
    }

    public void setGroupMembersProvider(GroupMembersProvider provider) {
        sGroupMembersProvider = provider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return sUserInfoProvider;
    }

    public static GroupInfoProvider getGroupInfoProvider() {
        return sGroupInfoProvider;
    }

    /**
     * Asks the app's group member provider; the callback gets nothing when none is set.
     */
    public void getGroupMembers(String groupId, IGroupMemberCallback callback) {
        GroupMembersProvider provider = sGroupMembersProvider;
        if (provider != null) {
            provider.getGroupMembers(groupId, callback);
        }
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    // ------------------------------------------------------------------ screens

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, 0);
    }

    /**
     * @param fixedMsgSentTime the list opens at the message sent at this time (0: at the newest)
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title,
                                  long fixedMsgSentTime) {
        if (context == null || type == null || targetId == null) {
            throw new IllegalArgumentException("context, conversation type and target id are required");
        }
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            builder.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(context.getPackageName());
        if (fixedMsgSentTime > 0) {
            intent.putExtra("indexMessageTime", fixedMsgSentTime);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo info) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }

    /**
     * Opens rong://<package>/publicServiceProfile/<type>?targetId=.. when the app has a screen for
     * it.
     */
    public void startPublicServiceProfile(Context context, Conversation.ConversationType type, String targetId) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("publicServiceProfile").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Log.w(TAG, "no screen for " + uri);
        }
    }

    // ------------------------------------------------------------------ conversations and messages

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public Message sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        attachUserInfo(message);
        return RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public Message sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        attachUserInfo(message);
        return RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, callback);
    }

    private void attachUserInfo(Message message) {
        if (!sAttachUserInfo || message == null || message.getContent() == null || message.getContent().getUserInfo() != null) {
            return;
        }
        String userId = getCurrentUserId();
        if (userId != null) {
            message.getContent().setUserInfo(RongUserInfoManager.getInstance().getUserInfo(userId));
        }
    }

    private static PushNotificationMessage toPushMessage(Message message) {
        PushNotificationMessage push = new PushNotificationMessage();
        push.setPushId(message.getUId());
        push.setConversationType(message.getConversationType());
        push.setTargetId(message.getTargetId());
        push.setSenderId(message.getSenderUserId());
        push.setObjectName(message.getObjectName());
        push.setReceivedTime(message.getReceivedTime());
        UserInfo sender = message.getContent().getUserInfo();
        push.setSenderName(sender != null ? sender.getName() : message.getSenderUserId());
        String title = push.getSenderName();
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(message.getTargetId());
            title = group != null && group.getName() != null ? group.getName() : message.getTargetId();
        }
        push.setPushTitle(title);
        push.setTargetUserName(title);
        push.setPushContent(String.valueOf(INSTANCE.getContentSummary(message.getContent())));
        return push;
    }
}
