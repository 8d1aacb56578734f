package com.drasato.dfub.common.lib.utils.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
 * App and device facts sent with every request.
 */
public class AppInfoUtil {

    public static String getVersionName() {
        Context context = CommonUtil.getAppContext();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A stable device id. Without phone-state access to the real IMEI on current systems, the
     * Android id stands in for it.
     */
    @SuppressLint("HardwareIds")
    public static String getImei() {
        String id = Settings.Secure.getString(CommonUtil.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getManufacturerName() {
        return Build.MANUFACTURER;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    /**
     * The connected network's type name ("WIFI", "MOBILE", ...), "NONE" when offline and
     * "UNKNOWN" when the system names no type.
     */
    public static String getNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) CommonUtil.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        String typeName = info.getTypeName();
        return typeName == null ? "UNKNOWN" : typeName;
    }
}
