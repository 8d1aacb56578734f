package com.ixvora.teacher.data.tag;

/**
 * One personal tag of the teacher's profile; only its text is kept.
 */
public class TagModel {
    private String name;

    public TagModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
