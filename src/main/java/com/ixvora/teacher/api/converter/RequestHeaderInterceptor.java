/*
 * Adds device and app identity headers to every outgoing request before passing it down the OkHttp
 * chain.
 */
package com.ixvora.teacher.api.converter;

import android.content.Context;

import com.drasato.dfub.common.lib.utils.app.AppInfoUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Context mContext = CommonUtil.getAppContext();

        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        //自己的头
        builder.addHeader("app_name", mContext.getApplicationInfo().processName);
        builder.addHeader("version", AppInfoUtil.getVersionName());
        builder.addHeader("pversion", "1.1");
        builder.addHeader("imei", AppInfoUtil.getImei());
        // Prefix android_phone_ plus the version name, for example android_phone_2.1.0.
        builder.addHeader("platform", "android_phone_" + AppInfoUtil.getVersionName());
        builder.addHeader("model", AppInfoUtil.getManufacturerName() + "_" + AppInfoUtil.getModelName());
        // Width and height joined by an asterisk, for example 1080*1920.
        builder.addHeader("screensize", CommonUtil.getScreenWidth() + "*" + CommonUtil.getScreenHeigth());
        builder.addHeader("network", AppInfoUtil.getNetworkState());

        Request request = builder.build();
        return chain.proceed(request);
    }
}
