/*
 * A lazily created, process-wide singleton that posts one auto-cancelling notification at a time
 * through the system NotificationManager. On Android O and later it creates its single channel
 * before each post, because a channel must exist before its id can be used; the channel is named
 * after the notification's title.
 */
package io.rong.imkit.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Shows the app's own notifications (the pushed notices of KPIntentService).
 */
public class NotifyManager {
    /**
     * Every notification from this class goes to this one channel.
     */
    private static final String CHANNEL_ID = "ixvora_notify";
    private static NotifyManager instance;

    private NotifyManager() {
    }

    /**
     * Synchronized so that two threads cannot each create an instance.
     */
    public static synchronized NotifyManager getInstance() {
        if (instance == null) {
            instance = new NotifyManager();
        }
        return instance;
    }

    /**
     * Shows one notification that opens pendingIntent when tapped and then goes away; a later
     * call with the same id replaces it.
     */
    public void showNotification(Context context, String title, String content, PendingIntent pendingIntent, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no NotificationManager service available, nothing is posted.
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is allowed and can update its name, so the
            // channel name follows the latest title.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A small icon is required, so when the app declares none (id 0) a platform chat icon is
        // used.
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        // Posting again with the same id replaces this notification.
        manager.notify(id, builder.build());
    }
}
