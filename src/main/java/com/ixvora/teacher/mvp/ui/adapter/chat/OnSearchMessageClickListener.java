/*
 * Callback that passes on the IM message chosen in search results.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import io.rong.imlib.model.Message;

public interface OnSearchMessageClickListener {
    void onMessageClick(Message message);
}
