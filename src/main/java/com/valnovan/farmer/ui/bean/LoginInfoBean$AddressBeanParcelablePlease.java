/*
 * Both methods are empty, so an AddressBean writes no bytes and reads none; a non-null address
 * survives parcelling only as a fresh, empty object.
 */
package com.valnovan.farmer.ui.bean;

public class LoginInfoBean$AddressBeanParcelablePlease {
    public static void writeToParcel(com.valnovan.farmer.ui.bean.LoginInfoBean.AddressBean object, android.os.Parcel dest, int flags) {
    }

    public static void readFromParcel(com.valnovan.farmer.ui.bean.LoginInfoBean.AddressBean object, android.os.Parcel source) {
    }
}
