package com.drasato.dfub.common.lib.http;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the server's session cookies (the sid set at login) for every later request. They are kept
 * in the user's SharedPreferences file, so the session outlives a restart of the app and ends with
 * the logout that clears that file (SharedPreferencesUtil.loginOut).
 */
public class SessionCookieJar implements CookieJar {

    private static final String PREFS = "ixvora_user_cache";

    private final SharedPreferences mPrefs;

    public SessionCookieJar(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Set<String> kept = new HashSet<>(mPrefs.getStringSet("cookie:" + url.host(), new HashSet<String>()));
        for (Cookie cookie : cookies) {
            for (String old : new ArrayList<>(kept)) {
                if (old.startsWith(cookie.name() + "=")) {
                    kept.remove(old);
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                kept.add(cookie.name() + "=" + cookie.value());
            }
        }
        mPrefs.edit().putStringSet("cookie:" + url.host(), kept).apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String pair : mPrefs.getStringSet("cookie:" + url.host(), new HashSet<String>())) {
            Cookie cookie = Cookie.parse(url, pair);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
