// Stand-in for Tencent Bugly (com.tencent.bugly, crash report and upgrade): small working replacement written from the app's calls.
package com.tencent.bugly.beta;

/**
 * Upgrade checks. There is no upgrade server, so a check never finds a newer version and shows nothing.
 */
public class Beta {

    private Beta() {
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
