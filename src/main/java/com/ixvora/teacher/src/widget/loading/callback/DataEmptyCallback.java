package com.ixvora.teacher.src.widget.loading.callback;

import android.content.Context;
import android.view.View;

/**
 * Empty state: a "no data" message; a tap loads again.
 */
public class DataEmptyCallback extends Callback {

    @Override
    protected View onCreateView(Context context) {
        return MessageViews.create(context, "暂无数据");
    }
}
