package com.ixvora.teacher.src.widget.loading.callback;

import android.content.Context;
import android.view.View;

/**
 * Network error state: a message asking to tap to retry; a tap loads again.
 */
public class NetWorkErrorCallback extends Callback {

    @Override
    protected View onCreateView(Context context) {
        return MessageViews.create(context, "网络异常，点击重试");
    }
}
