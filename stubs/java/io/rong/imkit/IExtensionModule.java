/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.IExtensionModule): small working replacement,
 * written from the app's calls. A module gives the plugins shown in a conversation's plugin bar.
 */
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
