package io.rong.imkit.model;

import android.net.Uri;

import io.rong.imlib.model.Group;

/**
 * Adds the group's type, as the server sends it, to Group.
 */
public class CustomGroupInfo extends Group {
    private String type;

    public CustomGroupInfo(String id, String name, Uri portraitUri) {
        super(id, name, portraitUri);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
