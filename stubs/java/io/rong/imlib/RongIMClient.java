/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.RongIMClient): small working replacement,
 * written from the app's calls. It keeps, in memory and per signed-in user, the conversations and
 * messages of this device. Callbacks run on the calling thread.
 *
 * Entry points for the outside (the stand-in server through a test harness, or code):
 *   receive(Message)                         deliver a message to the connected (or last) user
 *   receive(type, targetId, senderUserId, objectName, contentJson)
 *   receiveJson(envelope)                    {"conversationType":"group"|3, "targetId", "senderUserId",
 *                                             "objectName", "content":{...}, "sentTime"}
 *   connectFromOtherDevice(token)            the same account connects elsewhere: this device is
 *                                             kicked (KICKED_OFFLINE_BY_OTHER_CLIENT)
 *   receiveTypingStatus(type, targetId, userId, objectName)
 *   clearStore()                             forget every user's conversations (between tests)
 *   pull()                                   fetch what the stand-in server queued for the
 *                                             connected user (its stub/im/pull path) and deliver it
 * A message the app sends to a user or a group is also handed to the stand-in server (its
 * stub/im/send path, off the calling thread, in order), which queues it for the other members.
 * A token is "imtoken-<userId>", as the app's server hands it out. After each connect, and then
 * every System.getProperty("teacher.im.poll.ms", "1000") ms (0: only after a connect), a daemon
 * thread calls pull(); the server is System.getProperty("teacher.server.url",
 * "http://localhost:8980/").
 */
package io.rong.imlib;

import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RongIMClient {

    public static final String TOKEN_PREFIX = "imtoken-";

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Object LOCK = new Object();

    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new LinkedHashMap<>();
    private static final Map<String, UserStore> STORES = new HashMap<>();
    private static final List<StoreObserver> OBSERVERS = new CopyOnWriteArrayList<>();

    private static volatile String currentUserId;
    private static volatile String lastUserId;
    private static volatile ConnectionStatusListener.ConnectionStatus connectionStatus =
            ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private static volatile ConnectionStatusListener connectionStatusListener;
    private static volatile OnReceiveMessageListener onReceiveMessageListener;
    private static volatile TypingStatusListener typingStatusListener;
    private volatile CustomServiceManager.OnHumanEvaluateListener humanEvaluateListener;

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(FileMessage.class);
        registerMessageType(VoiceMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(SightMessage.class);
    }

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    // ------------------------------------------------------------------ callbacks and listeners

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        RC_MSG_UNKNOWN_TYPE(30016, "message type not registered");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            DISCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            SERVER_INVALID(5, "Server invalid.");

            private final int code;
            private final String msg;

            ConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return msg;
            }
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public interface OnReceiveMessageListener {
        /**
         * @param left messages still waiting to be delivered after this one
         * @return true when the app has handled the message (the kit then shows no notification)
         */
        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    /**
     * Lets the kit follow the store (the kit's lists refresh through it).
     */
    public interface StoreObserver {
        void onMessageReceived(Message message, boolean consumedByApp);

        void onConversationChanged(Conversation.ConversationType type, String targetId);

        void onConnectionStatusChanged(ConnectionStatusListener.ConnectionStatus status);
    }

    public static void addStoreObserver(StoreObserver observer) {
        if (observer != null && !OBSERVERS.contains(observer)) {
            OBSERVERS.add(observer);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        onReceiveMessageListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public void setCustomServiceHumanEvaluateListener(CustomServiceManager.OnHumanEvaluateListener listener) {
        humanEvaluateListener = listener;
    }

    // ------------------------------------------------------------------ message types

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (MESSAGE_TYPES) {
            MESSAGE_TYPES.put(tag.value(), type);
        }
    }

    /**
     * Builds a content of the registered type for objectName from its encoded form.
     */
    public static MessageContent decodeContent(String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (MESSAGE_TYPES) {
            type = MESSAGE_TYPES.get(objectName);
        }
        if (type == null) {
            throw new IllegalArgumentException("message type not registered: " + objectName);
        }
        try {
            Constructor<? extends MessageContent> constructor = type.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            return constructor.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot build " + type.getName() + " from its data", e);
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    // ------------------------------------------------------------------ connection

    /**
     * The user id a token carries, or null when it is not a token of the form "imtoken-<userId>".
     */
    public static String parseToken(String token) {
        if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
            return null;
        }
        return token.substring(TOKEN_PREFIX.length());
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        String userId = parseToken(token);
        if (userId == null) {
            // A live connection stays as it is.
            if (!isConnected()) {
                setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            }
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return INSTANCE;
        }
        boolean already = userId.equals(currentUserId)
                && connectionStatus == ConnectionStatusListener.ConnectionStatus.CONNECTED;
        if (!already) {
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            synchronized (LOCK) {
                currentUserId = userId;
                lastUserId = userId;
                storeOf(userId);
            }
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        if (callback != null) {
            callback.onSuccess(userId);
        }
        requestPull();
        return INSTANCE;
    }

    // ------------------------------------------------------------------ server-to-device channel

    private static final Object PULL_SIGNAL = new Object();
    private static Thread poller;
    private static boolean pullRequested;

    /**
     * Wakes the polling thread (starting it the first time) so that it pulls at once.
     */
    private static void requestPull() {
        synchronized (PULL_SIGNAL) {
            pullRequested = true;
            if (poller == null) {
                poller = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        poll();
                    }
                }, "im-poll");
                poller.setDaemon(true);
                poller.start();
            }
            PULL_SIGNAL.notifyAll();
        }
    }

    private static void poll() {
        long interval;
        try {
            interval = Long.parseLong(System.getProperty("teacher.im.poll.ms", "1000"));
        } catch (NumberFormatException e) {
            interval = 0;
        }
        while (true) {
            synchronized (PULL_SIGNAL) {
                try {
                    if (!pullRequested) {
                        PULL_SIGNAL.wait(interval > 0 ? interval : 0);
                    }
                } catch (InterruptedException e) {
                    return;
                }
                pullRequested = false;
            }
            pull();
        }
    }

    /** Posts a form body to a path of the stand-in server (System.getProperty("teacher.server.url")). */
    private static HttpURLConnection post(String path, String body) throws java.io.IOException {
        String base = System.getProperty("teacher.server.url", "http://localhost:8980/");
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = conn.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        return conn;
    }

    /**
     * Fetches the messages the stand-in server queued for the connected user and delivers each
     * through receiveJson; blocks on the network, so the app never calls it on the main thread.
     * Returns how many were delivered (0 while nobody is connected or the server is away).
     */
    public static int pull() {
        String userId = currentUserId;
        if (userId == null || !isConnected()) {
            return 0;
        }
        JSONArray items;
        try {
            HttpURLConnection conn = post("stub/im/pull", "userId=" + URLEncoder.encode(userId, "UTF-8"));
            if (conn.getResponseCode() != 200) {
                conn.disconnect();
                return 0;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) != -1; ) {
                buf.write(b, 0, n);
            }
            in.close();
            conn.disconnect();
            items = new JSONObject(buf.toString("UTF-8")).optJSONArray("obj");
        } catch (Exception e) {
            return 0;
        }
        int count = 0;
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                receiveJson(item.toString());
                count++;
            } catch (RuntimeException e) {
                // A message of an unknown type or a bad envelope is dropped, as the SDK drops it.
            }
        }
        return count;
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatus == status) {
            return;
        }
        connectionStatus = status;
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
        for (StoreObserver observer : OBSERVERS) {
            observer.onConnectionStatusChanged(status);
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return connectionStatus;
    }

    public String getCurrentUserId() {
        return currentUserId != null ? currentUserId : lastUserId;
    }

    /**
     * Closes the connection; the local conversations stay and the next connect reopens them.
     */
    public void disconnect() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /**
     * Closes the connection and forgets the signed-in user.
     */
    public void logout() {
        currentUserId = null;
        lastUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /**
     * The same account connected from another device: when it is the account connected here,
     * this device is kicked off. Returns true when that happened.
     */
    public static boolean connectFromOtherDevice(String token) {
        String userId = parseToken(token);
        if (userId == null || !userId.equals(currentUserId)
                || connectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return false;
        }
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        return true;
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    // ------------------------------------------------------------------ store

    private static final class ConversationRecord {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        boolean top;
        boolean listed;
        int unread;
        long topTime;

        ConversationRecord(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        Conversation snapshot() {
            Conversation conversation = Conversation.obtain(type, targetId, null);
            conversation.setTop(top);
            conversation.setUnreadMessageCount(unread);
            if (!messages.isEmpty()) {
                Message latest = messages.get(messages.size() - 1);
                conversation.setLatestMessage(latest.getContent());
                conversation.setLatestMessageId(latest.getMessageId());
                conversation.setObjectName(latest.getObjectName());
                conversation.setSenderUserId(latest.getSenderUserId());
                conversation.setSentTime(latest.getSentTime());
                conversation.setReceivedTime(latest.getReceivedTime());
                conversation.setLatestMessageDirection(latest.getMessageDirection());
            } else {
                conversation.setSentTime(topTime);
            }
            return conversation;
        }
    }

    private static final class UserStore {
        final Map<String, ConversationRecord> conversations = new LinkedHashMap<>();
        int nextMessageId = 1;
    }

    private static UserStore storeOf(String userId) {
        UserStore store = STORES.get(userId);
        if (store == null) {
            store = new UserStore();
            STORES.put(userId, store);
        }
        return store;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + "/" + targetId;
    }

    /**
     * The store of the signed-in (or last signed-in) user; null when nobody has connected yet.
     */
    private static UserStore currentStore() {
        String userId = INSTANCE.getCurrentUserId();
        return userId == null ? null : storeOf(userId);
    }

    private static ConversationRecord record(UserStore store, Conversation.ConversationType type, String targetId, boolean create) {
        String k = key(type, targetId);
        ConversationRecord record = store.conversations.get(k);
        if (record == null && create) {
            record = new ConversationRecord(type, targetId);
            store.conversations.put(k, record);
        }
        return record;
    }

    private static void notifyConversationChanged(Conversation.ConversationType type, String targetId) {
        for (StoreObserver observer : OBSERVERS) {
            observer.onConversationChanged(type, targetId);
        }
    }

    private static boolean isConnected() {
        return currentUserId != null && connectionStatus == ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public Message sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getConversationType() == null
                || message.getTargetId() == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return message;
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setObjectName(message.getObjectName());
        if (!isConnected()) {
            message.setSenderUserId(getCurrentUserId());
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) {
                callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            }
            return message;
        }
        message.setSenderUserId(currentUserId);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setUId(UUID.randomUUID().toString());
        boolean persisted = (flagOf(message.getContent()) & MessageTag.ISPERSISTED) != 0;
        synchronized (LOCK) {
            UserStore store = storeOf(currentUserId);
            message.setMessageId(store.nextMessageId++);
            if (persisted) {
                ConversationRecord record = record(store, message.getConversationType(), message.getTargetId(), true);
                record.listed = true;
                record.messages.add(message);
            }
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
            ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
        }
        message.setSentStatus(Message.SentStatus.SENT);
        if (persisted) {
            forward(message);
            notifyConversationChanged(message.getConversationType(), message.getTargetId());
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }

    private static final java.util.concurrent.ExecutorService SENDER = java.util.concurrent.Executors.newSingleThreadExecutor(
            new java.util.concurrent.ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "im-send");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    /**
     * Hands a sent private or group message to the stand-in server as a receiveJson envelope: a
     * private one is queued for its target (whose conversation is with the sender), a group one for
     * the group's other members. A failure is dropped, as a message the server never got.
     */
    private static void forward(Message message) {
        Conversation.ConversationType type = message.getConversationType();
        if (type != Conversation.ConversationType.PRIVATE && type != Conversation.ConversationType.GROUP) {
            return;
        }
        final String body;
        try {
            JSONObject envelope = new JSONObject()
                    .put("conversationType", type.getName())
                    .put("targetId", type == Conversation.ConversationType.PRIVATE ? message.getSenderUserId() : message.getTargetId())
                    .put("senderUserId", message.getSenderUserId())
                    .put("objectName", message.getObjectName())
                    .put("content", new String(message.getContent().encode(), "UTF-8"))
                    .put("sentTime", message.getSentTime());
            body = (type == Conversation.ConversationType.PRIVATE ? "userId=" : "groupId=")
                    + URLEncoder.encode(message.getTargetId(), "UTF-8")
                    + "&message=" + URLEncoder.encode(envelope.toString(), "UTF-8");
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            return;
        }
        SENDER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = post("stub/im/send", body);
                    conn.getResponseCode();
                    conn.disconnect();
                } catch (java.io.IOException e) {
                    // The server is away: the other members never get it.
                }
            }
        });
    }

    public Message sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        return sendMessage(message, pushContent, pushData, callback);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation = null;
        synchronized (LOCK) {
            UserStore store = currentStore();
            ConversationRecord record = store == null ? null : record(store, type, targetId, false);
            if (record != null && record.listed) {
                conversation = record.snapshot();
            }
        }
        if (callback != null) {
            callback.onSuccess(conversation);
        }
    }

    /**
     * Listed conversations of the given types (all types when none is given): pinned ones first,
     * then newest first.
     */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        synchronized (LOCK) {
            UserStore store = currentStore();
            if (store != null) {
                for (ConversationRecord record : store.conversations.values()) {
                    if (record.listed && matches(record.type, types)) {
                        list.add(record.snapshot());
                    }
                }
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    private static boolean matches(Conversation.ConversationType type, Conversation.ConversationType[] types) {
        if (types == null || types.length == 0) {
            return true;
        }
        for (Conversation.ConversationType t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Up to count messages older than oldestMessageId (-1: from the newest), newest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        synchronized (LOCK) {
            UserStore store = currentStore();
            ConversationRecord record = store == null ? null : record(store, type, targetId, false);
            if (record != null) {
                for (int i = record.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                    Message message = record.messages.get(i);
                    if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                        list.add(message);
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (LOCK) {
            UserStore store = currentStore();
            ConversationRecord record = store == null ? null : record(store, type, targetId, false);
            found = record != null;
            if (found) {
                record.messages.clear();
                record.unread = 0;
                record.topTime = System.currentTimeMillis();
            }
        }
        if (found) {
            notifyConversationChanged(type, targetId);
        }
        if (callback != null) {
            callback.onSuccess(found);
        }
    }

    /**
     * Takes the conversation off the list; its messages stay and a new message brings it back.
     */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (LOCK) {
            UserStore store = currentStore();
            ConversationRecord record = store == null ? null : record(store, type, targetId, false);
            found = record != null && record.listed;
            if (record != null) {
                record.listed = false;
                record.top = false;
                record.unread = 0;
            }
        }
        if (found) {
            notifyConversationChanged(type, targetId);
        }
        if (callback != null) {
            callback.onSuccess(found);
        }
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        synchronized (LOCK) {
            UserStore store = currentStore();
            if (store == null) {
                if (callback != null) {
                    callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                }
                return;
            }
            ConversationRecord record = record(store, type, targetId, true);
            record.top = isTop;
            if (!record.listed) {
                record.listed = true;
                record.topTime = System.currentTimeMillis();
            }
        }
        notifyConversationChanged(type, targetId);
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean changed = false;
        synchronized (LOCK) {
            UserStore store = currentStore();
            ConversationRecord record = store == null ? null : record(store, type, targetId, false);
            if (record != null && record.unread != 0) {
                record.unread = 0;
                changed = true;
            }
        }
        if (changed) {
            notifyConversationChanged(type, targetId);
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (LOCK) {
            UserStore store = currentStore();
            if (store != null) {
                for (ConversationRecord record : store.conversations.values()) {
                    if (record.listed) {
                        count += record.unread;
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(count);
        }
    }

    private static boolean matchesKeyword(Message message, String keyword) {
        if (message.getContent() == null) {
            return false;
        }
        List<String> words = message.getContent().getSearchableWord();
        if (words == null) {
            return false;
        }
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (word != null && word.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Conversations of the given types with messages of the given object names whose searchable
     * words contain keyword (case ignored), with how many messages matched.
     */
    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        if (keyword == null || keyword.isEmpty()) {
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        List<SearchConversationResult> results = new ArrayList<>();
        synchronized (LOCK) {
            UserStore store = currentStore();
            if (store != null) {
                for (ConversationRecord record : store.conversations.values()) {
                    if (!matches(record.type, types)) {
                        continue;
                    }
                    int count = 0;
                    for (Message message : record.messages) {
                        if (objectNames != null && objectNames.length > 0
                                && !java.util.Arrays.asList(objectNames).contains(message.getObjectName())) {
                            continue;
                        }
                        if (matchesKeyword(message, keyword)) {
                            count++;
                        }
                    }
                    if (count > 0) {
                        results.add(new SearchConversationResult(record.snapshot(), count));
                    }
                }
            }
        }
        Collections.sort(results, new Comparator<SearchConversationResult>() {
            @Override
            public int compare(SearchConversationResult a, SearchConversationResult b) {
                return Long.compare(b.getConversation().getSentTime(), a.getConversation().getSentTime());
            }
        });
        if (callback != null) {
            callback.onSuccess(results);
        }
    }

    /**
     * Messages of one conversation matching keyword, sent before beginTime (0: any time), newest
     * first, at most count.
     */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        if (keyword == null || keyword.isEmpty()) {
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        List<Message> list = new ArrayList<>();
        synchronized (LOCK) {
            UserStore store = currentStore();
            ConversationRecord record = store == null ? null : record(store, type, targetId, false);
            if (record != null) {
                for (int i = record.messages.size() - 1; i >= 0 && (count <= 0 || list.size() < count); i--) {
                    Message message = record.messages.get(i);
                    if ((beginTime <= 0 || message.getSentTime() < beginTime) && matchesKeyword(message, keyword)) {
                        list.add(message);
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    /**
     * Deletes the conversation's messages sent up to recordTime (the stand-in keeps one copy, which
     * stands for both the local and the server history).
     */
    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                           OperationCallback callback) {
        boolean changed = false;
        synchronized (LOCK) {
            UserStore store = currentStore();
            ConversationRecord record = store == null ? null : record(store, type, targetId, false);
            if (record != null) {
                for (int i = record.messages.size() - 1; i >= 0; i--) {
                    if (record.messages.get(i).getSentTime() <= recordTime) {
                        record.messages.remove(i);
                        changed = true;
                    }
                }
            }
        }
        if (changed) {
            notifyConversationChanged(type, targetId);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    // ------------------------------------------------------------------ delivery from outside

    /**
     * Delivers an incoming message to the connected user (or, while disconnected, to the last
     * signed-in user's store, without listeners). Fills in id, object name, times, direction and
     * status; stores it when its MessageTag persists; counts it unread; then tells the kit and the
     * app's OnReceiveMessageListener. Returns the stored message.
     */
    public static Message receive(Message message) {
        if (message == null || message.getContent() == null || message.getConversationType() == null
                || message.getTargetId() == null) {
            throw new IllegalArgumentException("a message needs a conversation type, a target id and a content");
        }
        String owner = INSTANCE.getCurrentUserId();
        if (owner == null) {
            throw new IllegalStateException("no user has connected on this device");
        }
        if (message.getSenderUserId() == null) {
            message.setSenderUserId(message.getTargetId());
        }
        long now = System.currentTimeMillis();
        if (message.getSentTime() == 0) {
            message.setSentTime(now);
        }
        message.setReceivedTime(now);
        message.setObjectName(message.getObjectName());
        boolean fromMe = owner.equals(message.getSenderUserId());
        message.setMessageDirection(fromMe ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setSentStatus(fromMe ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
        if (message.getUId() == null) {
            message.setUId(UUID.randomUUID().toString());
        }
        int flag = flagOf(message.getContent());
        boolean persisted = (flag & MessageTag.ISPERSISTED) != 0;
        synchronized (LOCK) {
            UserStore store = storeOf(owner);
            message.setMessageId(store.nextMessageId++);
            if (persisted) {
                ConversationRecord record = record(store, message.getConversationType(), message.getTargetId(), true);
                record.listed = true;
                record.messages.add(message);
                if (!fromMe && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
                    record.unread++;
                }
            }
        }
        if (!isConnected()) {
            return message;
        }
        boolean consumed = false;
        OnReceiveMessageListener listener = onReceiveMessageListener;
        if (listener != null) {
            consumed = listener.onReceived(message, 0);
        }
        for (StoreObserver observer : OBSERVERS) {
            observer.onMessageReceived(message, consumed);
        }
        if (persisted) {
            notifyConversationChanged(message.getConversationType(), message.getTargetId());
        }
        return message;
    }

    /**
     * Delivers a message given by its object name and encoded content (UTF-8 JSON), e.g.
     * receive(GROUP, "g1", "u7", "IXVORA:DayTopic", "{\"content\":...}") or a system notice
     * receive(SYSTEM, "1", "1", "RC:TxtMsg", "{\"content\":\"...\",\"extra\":\"{...}\"}").
     */
    public static Message receive(Conversation.ConversationType type, String targetId, String senderUserId,
                                  String objectName, String contentJson) {
        MessageContent content = decodeContent(objectName, contentJson.getBytes(Charset.forName("UTF-8")));
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setObjectName(objectName);
        return receive(message);
    }

    /**
     * Delivers a message described by one JSON object: {"conversationType": "group" or 3,
     * "targetId", "senderUserId", "objectName", "content": {...} or "...", "sentTime"}.
     */
    public static Message receiveJson(String envelope) {
        try {
            JSONObject json = new JSONObject(envelope);
            Object typeValue = json.get("conversationType");
            Conversation.ConversationType type;
            if (typeValue instanceof Number) {
                type = Conversation.ConversationType.setValue(((Number) typeValue).intValue());
            } else {
                type = Conversation.ConversationType.valueOf(typeValue.toString().toUpperCase(Locale.ROOT));
            }
            Object content = json.get("content");
            String contentJson = content instanceof JSONObject ? content.toString() : String.valueOf(content);
            MessageContent messageContent = decodeContent(json.getString("objectName"),
                    contentJson.getBytes(Charset.forName("UTF-8")));
            Message message = Message.obtain(json.getString("targetId"), type, messageContent);
            message.setSenderUserId(json.optString("senderUserId", null));
            message.setObjectName(json.getString("objectName"));
            message.setSentTime(json.optLong("sentTime"));
            return receive(message);
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad message envelope: " + envelope, e);
        }
    }

    /**
     * Disconnects and forgets the conversations and messages of every user.
     */
    public static void clearStore() {
        synchronized (LOCK) {
            STORES.clear();
        }
        INSTANCE.logout();
        notifyConversationChanged(null, null);
    }

    /**
     * Another member of a conversation starts (objectName set) or stops (null) typing.
     */
    public static void receiveTypingStatus(Conversation.ConversationType type, String targetId, String userId, String objectName) {
        TypingStatusListener listener = typingStatusListener;
        if (listener == null) {
            return;
        }
        List<TypingStatus> statuses = new ArrayList<>();
        if (objectName != null) {
            statuses.add(new TypingStatus(userId, objectName, System.currentTimeMillis()));
        }
        listener.onTypingStatusChanged(type, targetId, statuses);
    }
}
