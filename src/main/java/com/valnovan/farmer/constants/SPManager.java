/*
 * Lists the key names for values kept in app preferences, such as the session token, privacy
 * consent, permission flags and phone number.
 */
package com.valnovan.farmer.constants;

public class SPManager {

    /**
     * RES.isOk removes the literal "token" rather than this constant, so changing the value here
     * would leave that call on the old key.
     */
    public static final String TOKEN = "token";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String TYPE = "type";
    public static final String FIRST_DELETE_CHANGE = "first_delete_change";
    // 第一次重置
    public static final String FIRST_RESET = "first_reset";
    public static final String CLIENT_ID = "client_id";
    // 是否已经同意隐私协议
    public static final String ALLOW_PRIVACY = "allow_privacy";
    // 是否保存
    public static final String IS_SAVE = "is_save";
    public static final String ALREADY_OPEN = "already_open";
    // 权限
    public static final String PHONE_PERMISSION = "phone_permission";
    public static final String CAMERA_PERMISSION = "camera_permission";
    public static final String PHOTO_PERMISSION = "photo_permission";
    public static final String LOCATION_PERMISSION = "location_permission";
    public static final String SERVICE_TARIFFING = "service_tariffing";
    public static final String PHONE = "phone";
}
