/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.DefaultExtensionModule): small working
 * replacement, written from the app's calls. The module the kit registers first; it brings no
 * plugins of its own and hands out a new list that a subclass may fill.
 */
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return new ArrayList<>();
    }
}
