package com.landaria.app;

/**
 * Build constants (a Gradle build generates this class; the Maven build keeps it here).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
