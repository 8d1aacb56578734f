// Stand-in for Tencent Bugly (com.tencent.bugly, crash report and upgrade): small working replacement written from the app's calls.
package com.tencent.bugly;

import android.content.Context;

/**
 * Crash reporting set-up; nothing is reported.
 */
public class Bugly {

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
