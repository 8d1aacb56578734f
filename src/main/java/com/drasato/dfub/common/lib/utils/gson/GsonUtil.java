package com.drasato.dfub.common.lib.utils.gson;

import com.google.gson.Gson;

/**
 * One shared Gson for code that has no injected instance.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }
}
