/*
 * Search result for one user: profile text plus agent, partner and auth flags, all as strings.
 */
package com.valnovan.farmer.ui.bean;

public class BossBossSearchBean {

    public String isAuth;
    public String phone;
    public String nickName;
    public String userId;
    public String aliasName;
    public String isAgent;
    public String relationId;
    public String avatar;
    public String isPartner;
}
