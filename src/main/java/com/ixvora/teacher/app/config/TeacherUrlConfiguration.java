package com.ixvora.teacher.app.config;

/**
 * Server addresses and the app's identity towards the server. Each is a setting read from a
 * system property, with a default that points at the stand-in server on this machine.
 */
public class TeacherUrlConfiguration {

    /**
     * Base of every API path; ends with "/".
     */
    public static final String APP_BASE_URL = System.getProperty("teacher.server.url", "http://localhost:8980/");

    /**
     * Base of the help and report pages shown in the web view.
     */
    public static final String TEACHER_H5_HOST_URL = APP_BASE_URL + "h5/";

    /**
     * Sent as app_id with signed requests.
     */
    public static final String APP_BASE_ID = System.getProperty("teacher.app.id", "ixvora_teacher");

    /**
     * Key with which signed requests are signed.
     */
    public static final String APP_BASE_KEY = System.getProperty("teacher.app.key", "ixvora_teacher_key");
}
