package com.ixvora.teacher.mvp.ui.activity.user.chat.model;

/**
 * A user or a group found by the global search: its IM id, name and portrait.
 */
public class SearchChatItemEntity {
    private String id;
    private String name;
    private String portrait;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
