// Stand-in for ShareSDK (cn.sharesdk): small working replacement written from the app's calls.
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hands out platforms by name and keeps every share made in this process, in order, for tests
 * (getShared()).
 */
public class ShareSDK {

    private static final List<Platform.ShareParams> SHARED = Collections.synchronizedList(new ArrayList<Platform.ShareParams>());

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (QZone.NAME.equals(name)) {
            return new QZone();
        } else if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        return null;
    }

    static void record(Platform.ShareParams params) {
        SHARED.add(params);
    }

    /** Everything shared so far, oldest first; each entry's getPlatform() names its target. */
    public static List<Platform.ShareParams> getShared() {
        synchronized (SHARED) {
            return new ArrayList<>(SHARED);
        }
    }
}
