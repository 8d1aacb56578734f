package com.ixvora.teacher.src.widget.loading.callback;

import android.content.Context;
import android.view.View;

/**
 * The loaded state: the registered view itself is shown, so this callback has no view of its own.
 */
public class SuccessCallback extends Callback {

    @Override
    protected View onCreateView(Context context) {
        return new View(context);
    }
}
