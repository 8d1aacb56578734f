package com.ixvora.teacher;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvora.teacher";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 18103210;
  public static final String VERSION_NAME = "2.1.0";
  public static final int URL_TAG = 4;
  public static final boolean DEBUG_APK = false;
  public static final boolean DEBUG_LOG = false;
}
