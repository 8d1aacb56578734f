// Stand-in for the Umeng analytics SDK (com.umeng): small working replacement written from the app's calls; the calls record nothing.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * SDK set-up; nothing is sent anywhere.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
