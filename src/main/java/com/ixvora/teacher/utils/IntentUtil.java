package com.ixvora.teacher.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity by class, optionally with a bundle of extras.
 */
public class IntentUtil {

    private IntentUtil() {
    }

    public static void start(Context context, Class<?> cls) {
        start(null, context, cls);
    }

    /**
     * A null bundle adds no extras. A context that is not an activity starts the screen in a new
     * task, as Android requires.
     */
    public static void start(Bundle bundle, Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
