// Stand-in for ShareSDK (cn.sharesdk): small working replacement written from the app's calls.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Hears how a platform action (a share) ended.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
