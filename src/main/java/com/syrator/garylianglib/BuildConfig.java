package com.syrator.garylianglib;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.syrator.garylianglib";

  public static final String BUILD_TYPE = "release";

  public static final String SERVER_HOST = "https://school.example/studentApi/";

  public static final String DEBUG_SERVER_HOST = "https://school.example/studentApi/";

  public static final boolean IS_OPENHTTPS = false;

  public static final int INVALIDATE_TOKEN = -2;

  public static final int SUCCESS_CODE = 1;
}
