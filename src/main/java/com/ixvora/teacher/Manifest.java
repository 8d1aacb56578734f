/*
 * Holds the app's declared push-service permission name as a constant.
 */
package com.ixvora.teacher;

public final class Manifest {
  public static final class permission {
    public static final String teacher = "getui.permission.GetuiService.com.ixvora.teacher";
  }
}
