package io.rong.imkit.widget.adapter;

import android.content.Context;

/**
 * The conversation list adapter of the message tab (MessageFragment); draws rows as the kit's
 * ConversationListAdapter does.
 */
public class ConversationListAdapterEx extends ConversationListAdapter {

    public ConversationListAdapterEx(Context context) {
        super(context);
    }
}
