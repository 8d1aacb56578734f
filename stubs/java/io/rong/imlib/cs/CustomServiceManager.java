/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.cs.CustomServiceManager): small working
 * replacement, written from the app's calls.
 */
package io.rong.imlib.cs;

import org.json.JSONObject;

public class CustomServiceManager {

    public interface OnHumanEvaluateListener {
        void onHumanEvaluate(JSONObject customerEvaInfo);
    }
}
