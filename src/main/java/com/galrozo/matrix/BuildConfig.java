package com.galrozo.matrix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galrozo.dragonwarriorml.m4399";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lc_m4399";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
