package io.rong.imkit;

import android.content.Context;

import com.drasato.dfub.common.lib.utils.log.CommonLog;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * Both callbacks only log and return false, so the push SDK's default handling of arriving and
 * clicked notifications is always kept; the notification content is never read.
 */
public class IMNotificationReceiver extends PushMessageReceiver {
    /**
     * 收到通知时，会调用此回调函数。
     * 开发者可以在此回调中定义收到通知时的动作。
     *
     * @param context             应用上下文。
     * @param pushNotificationMessage 收到的通知内容。
     * @return 如果想使用融云 push sdk 默认行为，返回 false 即可。
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {

        CommonLog.e("===onNotificationMessageArrived==");

        return false;
    }

    /**
     * 当通知被用户点击时，会触发此回调函数。
     * 开发者可以在此回调函数中定义通知被点击时的动作。
     *
     * @param context             应用上下文。
     * @param pushNotificationMessage 收到的通知内容。
     * @return 如果想使用融云 push sdk 默认行为，返回 false 即可。
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        CommonLog.e("===onNotificationMessageClicked==");
        return false;
    }

}
