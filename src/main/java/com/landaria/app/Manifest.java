/*
 * Holds the custom push-message permission name as a compile-time string constant.
 */
package com.landaria.app;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.landaria.app.permission.JPUSH_MESSAGE";
  }
}
