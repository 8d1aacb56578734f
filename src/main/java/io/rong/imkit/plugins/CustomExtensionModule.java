/*
 * Replaces the default input-panel plugins, for every conversation type, with four fixed entries:
 * image, video, daily topic and file.
 */
package io.rong.imkit.plugins;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class CustomExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModuleList = super.getPluginModules(conversationType);
        // Clearing drops everything the default module supplied. The returned list then holds
        // exactly the four plugins below, in this order.
        pluginModuleList.clear();
        pluginModuleList.add(new ImageSendPlugin());
        pluginModuleList.add(new VideoSendPlugin());
        pluginModuleList.add(new DaySubjectPlugin());
        pluginModuleList.add(new FileSendPlugin());
        return pluginModuleList;
    }
}
