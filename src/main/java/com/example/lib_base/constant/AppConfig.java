package com.example.lib_base.constant;

/**
 * App-wide settings, filled by the application at start from its build constants.
 */
public class AppConfig {
    /**
     * Until the application sets them, these hold Java defaults: false, 0 or null.
     */
    public static boolean IS_DEBUG;
    public static String APP_NAME;
    public static String APPLICATION_ID;
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static String COMPANY_NAME;
    public static String HTTP_URL;
    public static String PRIVACY_URL;
    public static String USER_PROTOCOL_URL;
    public static String USER_SERVICE_URL;
    public static String USER_MEMBER_URL;
    public static String APP_UMENG_CHANNEL;
    public static String APP_BEI_AN;
    public static String APP_UMENG_KEY;
    public static boolean DEBUG_AD_TEST;
    // 1-based index of the channel in the market list, 0 while unknown
    public static int APP_MARKETS;
}
