package com.ixvora.teacher.mvp.ui.activity.user.chat.fragment;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * 自定义会话列表: the IM kit's conversation list as the messages tab shows it. The tab sets the
 * app's own list adapter and the uri naming which conversation types to show before adding it.
 */
public class ConversationListFragmentEx extends ConversationListFragment {
}
