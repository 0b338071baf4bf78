package com.example.template;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "gyrj.kijymj.ipffa";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME = "Tony头像大师";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "V1.0.2";
  public static final String COMPANY_NAME = "示例科技集团";
  public static final String HTTP_URL = "https://api.example";
  public static final String PRIVACY_URL = "http://cdn.example/html_file/gyrj/gyrj.kijymj.ipffa/HWPrivacyPolicy.html";
  public static final String USER_PROTOCOL_URL = "http://cdn.example/html_file/gyrj/gyrj.kijymj.ipffa/HWUserPolicy.html";
  public static final String USER_SERVICE_URL = "http://service.example/n/YOUR_SERVICE_ID?c=other";
  public static final String USER_MEMBER_URL = "http://cdn.example/html_file/gyrj/gyrj.kijymj.ipffa/HWUserPolicy.html";
  public static final String APP_UMENG_CHANNEL = "HW";
  public static final String APP_BEI_AN = "粤ICP备00000000号-1";
  public static final String APP_UMENG_KEY = "";
  public static final String DEBUG_AD_TEST = "false";
}
