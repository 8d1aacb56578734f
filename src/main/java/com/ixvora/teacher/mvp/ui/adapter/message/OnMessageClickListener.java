/*
 * Reports a message row click with its position, message and extra string.
 */
package com.ixvora.teacher.mvp.ui.adapter.message;

import io.rong.imlib.model.Message;

public interface OnMessageClickListener {
    public void onItemClick(int position, Message bean, String extra);
}
