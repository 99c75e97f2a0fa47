package com.landavo.chat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.landavo.chat";
  public static final String BUILD_TYPE = "release";
}
