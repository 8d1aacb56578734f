package com.ixvora.teacher.mvp.ui.activity.user.chat.model;

import io.rong.imlib.model.Conversation;

/**
 * A conversation whose messages match the search, with the number of matches and the id, title
 * and portrait the list shows for it.
 */
public class SealSearchConversationResult {
    private Conversation conversation;
    private int matchCount;
    private String id;
    private String title;
    private String portraitUri;

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }
}
