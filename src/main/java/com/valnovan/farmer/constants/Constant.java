/*
 * Gathers fixed strings the app reads at runtime: keys and secrets for push, sign-in and camera
 * services, the package names of three map apps, a business identifier and the local database file
 * name.
 */
package com.valnovan.farmer.constants;

/**
 * Every member is a compile-time constant, so callers inline the value; changing one means
 * recompiling every class that reads it.
 */
public class Constant {

    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String CHANNEL = "Umeng";

    /*小米推送*/
    public static final String XIAOMI_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_KEY = "YOUR_XIAOMI_APP_KEY";

    /*oppo推送*/
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";

    /*微信APP ID*/
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /*高德地图包名*/
    public static final String GAODE_PACKAGENAME = "com.autonavi.minimap";
    /*百度地图包名*/
    public static final String BAIDU_PACKAGENAME = "com.baidu.BaiduMap";
    /*腾讯地图包名*/
    public static final String TENCENT_PACKAGENAME = "com.tencent.map";

    public static final String BUSINESS_ID = "YOUR_BUSINESS_ID";
    public static final String EZVIZ_APP_KEY = "YOUR_EZVIZ_APP_KEY";

    public static final String DB_NAME = "farmer.db";
}
