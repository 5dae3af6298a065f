/*
 * Pairs a device name with its address, both given at construction.
 */
package com.valnovan.farmer.ui.bean;

public class BluetoothBean {
    public String name;
    public String address;

    public BluetoothBean(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
