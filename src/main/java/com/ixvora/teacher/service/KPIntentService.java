/*
 * Receives the callbacks of the Getui push SDK, and most of them are only logged. A transparent
 * message is acknowledged with a feedback action first. Its payload is then parsed as JSON, and
 * createIntent turns it into an Intent whose target, title and extras depend on the message type
 * and on whether the user is a teacher. That Intent is wrapped in a PendingIntent and shown as a
 * notification. When a client id arrives, the user code is bound as the push alias once.
 * Tag-setting command results are translated into readable text for the log.
 */
package com.ixvora.teacher.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.mine.setting.AboutUsActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.utils.NotifyManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getui service to receive message
 */
public class KPIntentService extends GTIntentService {

    /**
     * This is the extra key under which createIntent stores an integer. The value is fixed for
     * each message type, not for each notification.
     */
    private static final String NOTIFY_ID = "notifiy_id";

    /**
     * Called with the pid of the push service.
     * @param context the context
     * @param i the pid
     */
    @Override
    public void onReceiveServicePid(Context context, int i) {
        // The push-on state is read through the application context rather than the context that
        // was passed in.
        CommonLog.e("onReceiveServicePid -> " + i + "====isPushTurnOn===" + PushManager.getInstance().isPushTurnedOn(CommonUtil.getAppContext()));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Transparent message
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // Report a custom feedback action for this message
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        CommonLog.e("call sendFeedbackMessage = " + (result ? "success" : "failed"));

        CommonLog.e("onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);
        if (payload == null) {
            CommonLog.e("receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);
            try {
                // A payload that is not a JSON object throws JSONException, which is caught below,
                // so no notification is shown for it.
                JSONObject json = new JSONObject(data);
                CommonLog.e("receiver payload = " + data);
                Intent intent = createIntent(context, json);
                // Truncating the current time to int gives each message its own notification id,
                // so notifications stack instead of replacing each other; as the request code it
                // keeps FLAG_UPDATE_CURRENT from giving earlier notifications the newest extras.
                int notifyId = (int) System.currentTimeMillis();
                PendingIntent pI = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // The body comes from the "content" field, and optString gives an empty string
                // when that field is missing.
                NotifyManager.getInstance().showNotification(CommonUtil.getAppContext(), "东方夸课师", json.optString("content"), pI, notifyId);
            } catch (JSONException e) {
                e.printStackTrace();
                CommonLog.e("parse data error");
            }
        }
    }

    /**
     * Maps the message "type" to a target activity, a title and a NOTIFY_ID value, then fills a
     * fixed set of extras. The codes are read from "data" under keys that depend on the user role.
     * For example, a teacher receiving data {"productCode":"P1","liveCode":"L1"} gets code "P1"
     * and messageCode "L1". A non-teacher gets the same extras read from classCode and lessonCode
     * instead.
     */
    private Intent createIntent(Context context, JSONObject json) {
        // optString returns an empty string for a missing type, so the switch below receives a
        // non-null value and falls to default.
        String type = json.optString("type");
        Intent intent = new Intent();

        JSONObject data = json.optJSONObject("data");

        Bundle bundle = new Bundle();

        String code = "";
        String lessonCode = "";
        String title = "";
        // The role is read once here, and it selects which keys in "data" supply the two codes.
        boolean isTeacher = UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();

        // Seven of the types open CourseWareActivity, TSSTATUS opens AboutUsActivity and SMSTATUS
        // opens LoginActivity.
        switch (type) {
            case "TTDOC":
                intent.setClass(context, CourseWareActivity.class);
                title = "老师课件";
                intent.putExtra(NOTIFY_ID, 1);
                break;
            case "TEXAMIN":
                intent.setClass(context, CourseWareActivity.class);
                title = "进门测";
                intent.putExtra(NOTIFY_ID, 2);
                break;
            case "TEXAMOUT":
                intent.setClass(context, CourseWareActivity.class);
                title = "出门测";
                intent.putExtra(NOTIFY_ID, 3);
                break;
            case "THW":
                intent.setClass(context, CourseWareActivity.class);
                title = "布置作业";
                intent.putExtra(NOTIFY_ID, 7);
                break;
            case "TDOC":
                intent.setClass(context, CourseWareActivity.class);
                title = "讲义";
                intent.putExtra(NOTIFY_ID, 6);
                break;
            case "SMDOC":
                intent.setClass(context, CourseWareActivity.class);
                title = "学管课件";
                intent.putExtra(NOTIFY_ID, 0);
                break;
            case "SMNOTE":
                intent.setClass(context, CourseWareActivity.class);
                title = "学管笔记";
                intent.putExtra(NOTIFY_ID, 4);
                break;
            case "TSSTATUS":
                intent.setClass(context, AboutUsActivity.class);
                title = "老师学员增减";
                intent.putExtra(NOTIFY_ID, 11);
                break;
            case "SMSTATUS":
                intent.setClass(context, LoginActivity.class);
                title = "学管学员增减";
                intent.putExtra(NOTIFY_ID, 12);
                break;
            // An unknown type leaves the intent with no target class and no NOTIFY_ID, and the
            // title stays empty. The bundle is still filled below.
            default:
                break;
        }
        // Without a "data" object, both codes stay as empty strings.
        if (data != null) {
            code = data.optString(isTeacher ? "productCode" : "classCode");
            lessonCode = data.optString(isTeacher ? "liveCode" : "lessonCode");
        }

        bundle.putString("code", code);
        // The lesson or live code is stored under the key "messageCode". The taskType, type and
        // isEdit values that follow are the same for every message.
        bundle.putString("messageCode", lessonCode);
        bundle.putString("lessonOrderName", title);
        bundle.putInt("taskType", 0);
        bundle.putInt("type", 1);
        bundle.putBoolean("isEdit", true);

        // putExtras merges this bundle with the NOTIFY_ID extra that was already set on the
        // intent.
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Bind the user code as alias once it is known and not yet bound.
        boolean isBindAlias = SharedPreferencesUtil.getInstance().isBindAlias();
        String userCode = UserInfoManager.getInstance().getUserInfoDataMode().getUserCode();
        CommonLog.e("====onReceiveClientId -> " + "isBind====" + isBindAlias + "=====userCode====" + userCode + "====clientid===" + clientid + "===version===" + PushManager.getInstance().getVersion(CommonUtil.getAppContext()));
        // Binding is tried only when a user code exists and no earlier bind has succeeded. The
        // stored flag is the return value of bindAlias, so a failed bind leaves the flag false and
        // the next client id callback tries again.
        if (!TextUtils.isEmpty(userCode) && !isBindAlias) {
            boolean isBind = PushManager.getInstance().bindAlias(context, userCode);
            CommonLog.e("bindstatus===" + isBind);
            SharedPreferencesUtil.getInstance().setBindAlias(isBind);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        CommonLog.e("onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        CommonLog.e("onReceiveCommandResult -> " + GsonUtil.gson().toJson(cmdMessage));

        // The action code decides which subclass the message is cast to, and any other action is
        // only logged above.
        int action = cmdMessage.getAction();

        // 10009: set tag result, 10006: third party feedback
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Only logged, and nothing is opened from here.
        CommonLog.e("onNotificationMessageArrived -> " + GsonUtil.gson().toJson(msg));
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

        // Only logged, and no navigation happens here.
        CommonLog.e("onNotificationMessageClicked -> " + GsonUtil.gson().toJson(msg));
    }

    /**
     * Turns the tag result code into readable text for the log only. For example, the code "20003"
     * gives the duplicate-tag text. A code that is not listed keeps the default unknown-error
     * text, which is the same text as 20005.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        CommonLog.e("settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Gathers the fields of a feedback command result and writes them to the log, with no other
     * effect.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        CommonLog.e("onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
}
