/*
 * Stand-in for the RongCloud IM SDK (io.rong.push.RongPushClient): small working replacement,
 * written from the app's calls. sendNotification hands a notice to the app's
 * PushMessageReceiver (an explicit broadcast); recordNotificationEvent (the SDK's
 * statistics of opened notices) does nothing.
 */
package io.rong.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;


public class RongPushClient {
    private static final String TAG = "RongPushClient";
    public static void recordNotificationEvent(String pushId) {
    }

    /**
     * Sends the notice to each receiver of the app's manifest that extends PushMessageReceiver.
     */
    public static void sendNotification(Context context, PushNotificationMessage message) {
        ActivityInfo[] receivers = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            receivers = info.receivers;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "package not found", e);
        }
        if (receivers == null) {
            return;
        }
        for (ActivityInfo receiver : receivers) {
            try {
                Class<?> type = Class.forName(receiver.name, false, context.getClassLoader());
                if (!PushMessageReceiver.class.isAssignableFrom(type)) {
                    continue;
                }
            } catch (ClassNotFoundException e) {
                continue;
            }
            Intent intent = new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED);
            intent.setClassName(context.getPackageName(), receiver.name);
            intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
            context.sendBroadcast(intent);
        }
    }
}
