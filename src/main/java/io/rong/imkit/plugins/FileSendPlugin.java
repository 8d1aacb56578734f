/*
 * An input-panel plugin that opens a resource-center activity by class name. It reads a JSON array
 * of chosen files from the "fileArray" result extra and sends each one as a FileMessage. onClick
 * must come first, because it stores the conversation type and target id that the later sends use.
 * Every file is sent from its own Timer, with delays spaced 300 ms apart.
 */
package io.rong.imkit.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.message.FileMessage;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileSendPlugin implements IPluginModule {

    private Handler mHanler = new Handler(Looper.myLooper());
    /**
     * Set in onClick and read by the timer tasks when they fire, not when they are scheduled.
     */
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_file_picker_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        Intent intent = new Intent();
        // The target activity is named only by string, so there is no compile-time dependency on
        // it. The package comes from the activity's context.
        intent.setClassName(currentFragment.getActivity(), "com.ixvora.teacher.mvp.ui.activity.resourcecenter.ResourceCenterActivity");
        // Request code 100 is the value onActivityResult checks before handling a result.
        extension.startActivityForPluginResult(intent, 100, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && 100 == requestCode) {
            String fileArray = data.getStringExtra("fileArray");
            if (!TextUtils.isEmpty(fileArray)){
                try {
                    JSONArray jsonArray = new JSONArray(fileArray);
                    int size = jsonArray.length();
                    for (int i = 0; i < size; i++){
                        // optJSONObject returns null for an element that is not an object, and the
                        // optString call then throws. The catch below ends the loop, while files
                        // already scheduled still go out.
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        Uri mUri = Uri.parse(jsonObject.optString("content"));
                        final FileMessage fileMessage = FileMessage.obtain(mUri);
                        // The file name is the name plus "." plus fileSuffix. For example, "notes"
                        // and "pdf" give "notes.pdf", and a missing suffix gives "notes.". A
                        // missing id makes the extra "0".
                        fileMessage.setName(jsonObject.optString("name")+"." +jsonObject.optString("fileSuffix"));
                        fileMessage.setSize(jsonObject.optLong("size"));
                        fileMessage.setExtra(String.valueOf(jsonObject.optInt("id")));
                        // 每个文件间隔 300 毫秒依次发送
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                             try {
                                 // Runs on the Timer thread, not the main thread.
                                 IMClientManager.getInstance().sendFileMessage(conversationType, targetId, fileMessage);
                             } finally {
                                 // Cancelling in finally ends this Timer's thread even if the send
                                 // throws.
                                 timer.cancel();
                             }
                            }
                        }, i * 300);
                    }
                } catch (Exception e) {
                    // Catches JSON parse errors for the whole array as well as per-element
                    // failures. Nothing is sent for elements at or after the failing one.
                    e.printStackTrace();
                }
            }
        }
    }
}
