package com.ts.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ts.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "leumi";
  public static final int VERSION_CODE = 2069;
  public static final String VERSION_NAME = "2.6.6";
}
