/*
 * Holds the data of a login, such as token, identity, amounts, flags, links and address parts,
 * almost all as strings, and makes it Parcelable. writeToParcel and CREATOR hand off to
 * LoginInfoBeanParcelablePlease, which uses its own fixed order rather than the order of
 * declaration here. The nested AddressBean has no fields, and its helper copies nothing.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginInfoBean implements Parcelable {

    public String activityFlag;
    public String isShowAnnual;
    public String annualImgUrl;
    public String nickName;
    public String sytAuctionFlag;
    public String totalAmount;
    public String annualUrl;
    public String type;
    public String freezeAmount;
    public String webUrl;
    public String androidUrl;
    public String totalPoint;
    public String phone;
    public String usableAmount;
    public String sytPurchaseFlag;
    public String token;
    public String annualStatus;
    /**
     * Written with writeParcelable, so a null address stays null and a non-null one comes back as
     * a new, empty AddressBean.
     */
    public AddressBean address;
    public String idNum;
    public String barCode;
    public String realName;
    public String postalIntegral;
    public String isAuth;
    public String isCard;
    public String isPwd;
    public String avatar;
    public String iosUrl;
    public String miniAppUrl;
    public String groupFlag;
    public String marketIds;
    public String bidPaddle;
    public String auctionExpire;
    public String farmerAuctionFlag;
    public String farmerPaddle;
    public String farmerCurrency;
    public String customerCurrency;
    public String farmerAddress;
    public String farmerAddressFlag;
    public String province;
    public String city;
    public String area;
    public String town;
    public String village;
    public String bond;
    public String marketIntegral;
    public String ticketOpen;

    /**
     * Has no fields; it is Parcelable only so the address field can be written inside
     * LoginInfoBean.
     */
    public static class AddressBean implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            LoginInfoBean$AddressBeanParcelablePlease.writeToParcel(this, dest, flags);
        }

        /**
         * Builds an AddressBean with the default constructor and passes it to a read helper that
         * reads nothing.
         */
        public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
            @Override
            public AddressBean createFromParcel(Parcel source) {
                AddressBean target = new AddressBean();
                LoginInfoBean$AddressBeanParcelablePlease.readFromParcel(target, source);
                return target;
            }

            @Override
            public AddressBean[] newArray(int size) {
                return new AddressBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LoginInfoBeanParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Creates an empty LoginInfoBean and lets the helper fill every field, including address.
     */
    public static final Creator<LoginInfoBean> CREATOR = new Creator<LoginInfoBean>() {
        @Override
        public LoginInfoBean createFromParcel(Parcel source) {
            LoginInfoBean target = new LoginInfoBean();
            LoginInfoBeanParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public LoginInfoBean[] newArray(int size) {
            return new LoginInfoBean[size];
        }
    };
}
