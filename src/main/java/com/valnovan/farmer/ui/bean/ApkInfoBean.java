/*
 * Carries app version fields, a package URL, and update and force flags, all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class ApkInfoBean {

    public String isUpdate;
    public String versionName;
    public String versionCode;
    public String apkUrl;
    public String upgradePoint;
    public String isForce;
}
