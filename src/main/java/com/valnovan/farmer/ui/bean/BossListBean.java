/*
 * User list entry with profile text, a selection flag, a label and a type, all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class BossListBean {

    public String isAuth;
    public String phone;
    public String nickName;
    public String aliasName;
    public String id;
    public String avatar;
    public String isSelect;
    public String label;
    public String type;
    public String userId;
}
