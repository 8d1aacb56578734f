/*
 * An input-panel plugin titled 每日一题. A click does not open a screen itself. It posts a Message
 * holding the conversation type value, the target id and the current user id through
 * AppManager.post, and whatever receives it does the work. No activity result is handled.
 */
package io.rong.imkit.plugins;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.drasato.dfub.common.lib.utils.common.AppManager;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;

public class DaySubjectPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_subject_picker_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return "每日一题";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Bundle bundle = new Bundle();
        // The enum is sent as its int value, and the receiver reads these three keys by name.
        bundle.putInt("conversationType", extension.getConversationType().getValue());
        bundle.putString("targetId", extension.getTargetId());
        bundle.putString("currentUserId", RongIM.getInstance().getCurrentUserId());
        Message message = new Message();
        // what is 0 and obj is the Bundle built above.
        message.what = 0;
        message.obj = bundle;
        AppManager.post(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
