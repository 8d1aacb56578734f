/*
 * Adds session and app fields to an outgoing request's parameters and signs them through a native
 * library. getInstance keeps one manager bound to the application context. getRequestMap fills the
 * caller's map, turns it into URL-decoded name/value pairs via getParams, and passes them with the
 * app key to generateSign. It then stores the resulting signature under "authenticate".
 */
package net.ixleria.lib.net;

import android.content.Context;

import com.ixvora.teacher.app.config.TeacherUrlConfiguration;
import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取后台请求数据接口
 */
public class NetworkManager {

    private Context mContext;
    private static NetworkManager ixleriaNetWrokManager;

    public NetworkManager(Context context) {
        mContext = context;
        // The native library must be loaded before generateSign can be called, and this load runs
        // on every construction.
        System.loadLibrary("getParams-jni");
    }

    public static NetworkManager getInstance(Context context) {
        if (ixleriaNetWrokManager == null) {
            // Keeping the application context means the singleton does not hold on to an Activity.
            ixleriaNetWrokManager = new NetworkManager(context.getApplicationContext());
        }
        return ixleriaNetWrokManager;
    }

    public Map<String, String> getRequestMap(Map<String, String> map) {
        if (!Check.isEmpty(UserInfoManager.getInstance().getUserInfoDataMode().getSid())){
            map.put("sid", UserInfoManager.getInstance().getUserInfoDataMode().getSid());
        }
        map.put("app_id", TeacherUrlConfiguration.APP_BASE_ID);
        ArrayList<NameValuePair> arrayList = getParams(map);
        // The map is changed in place and also returned. sid and app_id are inserted before
        // signing so the signature covers them, while authenticate is added afterwards and is not
        // part of the signed list.
        map.put("authenticate", generateSign(mContext, arrayList, TeacherUrlConfiguration.APP_BASE_KEY));
        return map;
    }

    private ArrayList<NameValuePair> getParams(Map<String, String> map) {
        ArrayList<NameValuePair> list = new ArrayList<>();
        Iterator<String> iter = map.keySet().iterator();
        for (; iter.hasNext(); ) {
            String key = iter.next();
            try {
                // Values are decoded before signing, so "a%20b" is signed as "a b" while the map
                // keeps "a%20b". UTF-8 is always supported, so the catch is not reached in
                // practice.
                list.add(new BasicNameValuePair(key, URLDecoder.decode(map.get(key), "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * A native method that is implemented by the 'getParams-jni' native library,
     * which is packaged with this application.
     */
    public static native String generateSign(Context context, ArrayList<NameValuePair> keyvalue, String authentication);
}
