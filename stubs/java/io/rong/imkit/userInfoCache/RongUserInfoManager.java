/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.userInfoCache.RongUserInfoManager): small
 * working replacement, written from the app's calls. Caches the user and group info the app
 * gives (RongIM.refreshUserInfoCache / refreshGroupInfoCache) or its providers return. A miss
 * returns null and asks the provider on a worker thread; a non-null answer is cached (without
 * replacing an entry that arrived meanwhile) and the kit's lists redraw.
 */
package io.rong.imkit.userInfoCache;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    /**
     * Both caches live only in memory and start empty in each new process, unlike the kit, which
     * can also keep this info in a local database across restarts when caching is turned on.
     */
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final Set<String> pending = Collections.synchronizedSet(new HashSet<String>());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(final String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo cached = users.get(userId);
        if (cached != null) {
            return cached;
        }
        final RongIM.UserInfoProvider provider = RongIM.getUserInfoProvider();
        if (provider != null && pending.add("u/" + userId)) {
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        UserInfo info = provider.getUserInfo(userId);
                        if (info != null && users.get(userId) == null) {
                            users.put(userId, info);
                            EventBus.getDefault().post(new Event.ConversationChangedEvent(null, null));
                        }
                    } finally {
                        pending.remove("u/" + userId);
                    }
                }
            });
        }
        return null;
    }

    public Group getGroupInfo(final String groupId) {
        if (groupId == null) {
            return null;
        }
        Group cached = groups.get(groupId);
        if (cached != null) {
            return cached;
        }
        final RongIM.GroupInfoProvider provider = RongIM.getGroupInfoProvider();
        if (provider != null && pending.add("g/" + groupId)) {
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Group group = provider.getGroupInfo(groupId);
                        if (group != null && groups.get(groupId) == null) {
                            groups.put(groupId, group);
                            EventBus.getDefault().post(new Event.ConversationChangedEvent(null, null));
                        }
                    } finally {
                        pending.remove("g/" + groupId);
                    }
                }
            });
        }
        return null;
    }

    public void setUserInfo(UserInfo info) {
        if (info != null && info.getUserId() != null) {
            users.put(info.getUserId(), info);
            EventBus.getDefault().post(new Event.ConversationChangedEvent(null, null));
        }
    }

    public void setGroupInfo(Group group) {
        if (group != null && group.getId() != null) {
            groups.put(group.getId(), group);
            EventBus.getDefault().post(new Event.ConversationChangedEvent(null, null));
        }
    }
}
