package io.rong.imkit.widget.adapter;

import android.content.Context;

/**
 * The message list adapter of the app's conversation screen (ConversationFragmentEx); draws rows
 * as the kit's MessageListAdapter does.
 */
public class CustomMessageListAdapter extends MessageListAdapter {

    public CustomMessageListAdapter(Context context) {
        super(context);
    }
}
