/*
 * Holds an address's identifier together with its text.
 */
package com.valnovan.farmer.ui.bean;

public class AddressBean {

    public String addressId;
    public String address;


}
