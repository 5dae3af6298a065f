/*
 * A farmer's name and phone number, both held as strings.
 */
package com.valnovan.farmer.ui.bean;

public class FarmerListBean {

    public String farmerName;
    public String farmerPhone;
}
