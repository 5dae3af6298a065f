package com.cloud.cons;

/**
 * Server addresses. The root comes from the system property "farmer.base_url" and defaults to the
 * local backend; the pages live under it.
 */
public class Constants {

    public static final String BASE_URL = getBaseHost() + "/";

    /**
     * 用户协议
     */
    public static final String agreement = BASE_URL + "agreement.html";
    /**
     * 隐私政策
     */
    public static final String privacy = BASE_URL + "privacy.html";
    /**
     * 实名认证授权协议
     */
    public static final String auth_agreement = BASE_URL + "auth_agreement.html";

    /**
     * The server root, without a trailing slash. Read from the setting on each call, so a run can
     * point it at another local port.
     */
    public static String getBaseHost() {
        String url = System.getProperty("farmer.base_url", "http://127.0.0.1:18080");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
