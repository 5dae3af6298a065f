/*
 * Holds authentication and face-check flags with real name and ID number, all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class VerifyFarmerBean {

    public String isAuth;
    public String isFace;
    public String realName;
    public String idNum;
}
