/*
 * Stand-in for the RongCloud IM SDK (io.rong.push.notification.PushMessageReceiver): small
 * working replacement, written from the app's calls. The app's subclass is registered in the
 * manifest; RongPushClient.sendNotification reaches it with ACTION_MESSAGE_ARRIVED and the
 * notification's tap with ACTION_MESSAGE_CLICKED. When a subclass returns false, the default
 * runs: an arrived notice is shown as a notification, and a clicked one opens
 * rong://<package>/conversationlist?private=false&group=false&isFromPush=true (the private and
 * group conversations) with the "options" extra
 * {"rc":{"id":pushId,"tId":targetId,"conversationType":n,"objectName":...}}.
 */
package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import io.rong.imlib.model.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String EXTRA_MESSAGE = "message";
    private static final String CHANNEL_ID = "rc_notification_id";

    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        PushNotificationMessage message = intent.getParcelableExtra(EXTRA_MESSAGE);
        if (message == null) {
            return;
        }
        if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            if (!onNotificationMessageArrived(context, message)) {
                showNotification(context, message);
            }
        } else if (ACTION_MESSAGE_CLICKED.equals(intent.getAction())) {
            if (!onNotificationMessageClicked(context, message)) {
                openConversationList(context, message);
            }
        }
    }

    private void showNotification(Context context, PushNotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Intent click = new Intent(ACTION_MESSAGE_CLICKED);
        click.setClass(context, getClass());
        click.putExtra(EXTRA_MESSAGE, message);
        int id = message.getPushId() == null ? 0 : message.getPushId().hashCode();
        PendingIntent pending = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.stat_notify_chat;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "IM", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(icon)
                .setContentTitle(message.getPushTitle())
                .setContentText(message.getPushContent())
                .setAutoCancel(true)
                .setContentIntent(pending);
        manager.notify(id, builder.build());
    }

    private void openConversationList(Context context, PushNotificationMessage message) {
        JSONObject options = new JSONObject();
        try {
            JSONObject rc = new JSONObject();
            rc.put("id", message.getPushId() == null ? "" : message.getPushId());
            rc.put("tId", message.getTargetId() == null ? "" : message.getTargetId());
            if (message.getConversationType() != null) {
                rc.put("conversationType", message.getConversationType().getValue());
            }
            rc.putOpt("objectName", message.getObjectName());
            options.put("rc", rc);
            if (message.getPushData() != null) {
                options.put("appData", message.getPushData());
            }
        } catch (JSONException e) {
            return;
        }
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .appendQueryParameter("isFromPush", "true")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        intent.putExtra("options", options.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
