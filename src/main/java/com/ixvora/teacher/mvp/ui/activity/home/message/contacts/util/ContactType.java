/*
 * Defines five string constants that name kinds of contact entries; each constant's value equals
 * its own field name.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts.util;

public class ContactType {

    /**
     * 种类
     */
    public static final String CATEGORY = "CATEGORY";

    /**
     * 项
     */
    public static final String ITEM = "ITEM";

    /**
     * 用户
     */
    public static final String USER = "USER";

    /**
     * 班级
     */
    public static final String GROUP = "GROUP";

    /**
     * 聊天
     */
    public static final String CHAT = "CHAT";
}
