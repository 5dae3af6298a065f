/*
 * Writes every LoginInfoBean field into a Parcel and reads them back in the same sequence: 23
 * strings, the address as a nested Parcelable, then 22 more strings. A Parcel stores only values
 * in order, so readFromParcel must mirror writeToParcel step for step. That sequence differs from
 * the declaration order in LoginInfoBean, and only the order inside these two methods matters.
 */
package com.valnovan.farmer.ui.bean;

public class LoginInfoBeanParcelablePlease {
    /**
     * A field written here but not read in readFromParcel, or the reverse, shifts every later
     * value. For example, dropping the token write would load nickName's value into token and
     * avatar's value into nickName.
     */
    public static void writeToParcel(com.valnovan.farmer.ui.bean.LoginInfoBean object, android.os.Parcel dest, int flags) {
        dest.writeString(object.sytPurchaseFlag);
        dest.writeString(object.sytAuctionFlag);
        dest.writeString(object.token);
        dest.writeString(object.nickName);
        dest.writeString(object.avatar);
        dest.writeString(object.type);
        dest.writeString(object.isAuth);
        dest.writeString(object.isCard);
        dest.writeString(object.barCode);
        dest.writeString(object.phone);
        dest.writeString(object.realName);
        dest.writeString(object.idNum);
        dest.writeString(object.isPwd);
        dest.writeString(object.annualStatus);
        dest.writeString(object.isShowAnnual);
        dest.writeString(object.annualUrl);
        dest.writeString(object.annualImgUrl);
        dest.writeString(object.totalAmount);
        dest.writeString(object.freezeAmount);
        dest.writeString(object.usableAmount);
        dest.writeString(object.totalPoint);
        dest.writeString(object.marketIntegral);
        dest.writeString(object.postalIntegral);
        // writeParcelable records whether address is null and, if it is not, its class name before
        // calling AddressBean's writeToParcel, which writes nothing, so no separate presence byte
        // is needed.
        dest.writeParcelable(object.address, flags);
        dest.writeString(object.activityFlag);
        dest.writeString(object.webUrl);
        dest.writeString(object.androidUrl);
        dest.writeString(object.iosUrl);
        dest.writeString(object.miniAppUrl);
        dest.writeString(object.groupFlag);
        dest.writeString(object.marketIds);
        dest.writeString(object.bidPaddle);
        dest.writeString(object.auctionExpire);
        dest.writeString(object.farmerAuctionFlag);
        dest.writeString(object.farmerPaddle);
        dest.writeString(object.farmerCurrency);
        dest.writeString(object.customerCurrency);
        dest.writeString(object.farmerAddress);
        dest.writeString(object.farmerAddressFlag);
        dest.writeString(object.province);
        dest.writeString(object.city);
        dest.writeString(object.area);
        dest.writeString(object.town);
        dest.writeString(object.village);
        dest.writeString(object.bond);
        dest.writeString(object.ticketOpen);
    }

    /**
     * Fills an existing bean in place and overwrites every field; strings written as null come
     * back as null.
     */
    public static void readFromParcel(com.valnovan.farmer.ui.bean.LoginInfoBean object, android.os.Parcel source) {
        object.sytPurchaseFlag = source.readString();
        object.sytAuctionFlag = source.readString();
        object.token = source.readString();
        object.nickName = source.readString();
        object.avatar = source.readString();
        object.type = source.readString();
        object.isAuth = source.readString();
        object.isCard = source.readString();
        object.barCode = source.readString();
        object.phone = source.readString();
        object.realName = source.readString();
        object.idNum = source.readString();
        object.isPwd = source.readString();
        object.annualStatus = source.readString();
        object.isShowAnnual = source.readString();
        object.annualUrl = source.readString();
        object.annualImgUrl = source.readString();
        object.totalAmount = source.readString();
        object.freezeAmount = source.readString();
        object.usableAmount = source.readString();
        object.totalPoint = source.readString();
        object.marketIntegral = source.readString();
        object.postalIntegral = source.readString();
        // readParcelable returns null for an address written as null; the AddressBean class loader
        // lets the class name recorded by the writer resolve to its CREATOR.
        object.address = (com.valnovan.farmer.ui.bean.LoginInfoBean.AddressBean) source.readParcelable(com.valnovan.farmer.ui.bean.LoginInfoBean.AddressBean.class.getClassLoader());
        object.activityFlag = source.readString();
        object.webUrl = source.readString();
        object.androidUrl = source.readString();
        object.iosUrl = source.readString();
        object.miniAppUrl = source.readString();
        object.groupFlag = source.readString();
        object.marketIds = source.readString();
        object.bidPaddle = source.readString();
        object.auctionExpire = source.readString();
        object.farmerAuctionFlag = source.readString();
        object.farmerPaddle = source.readString();
        object.farmerCurrency = source.readString();
        object.customerCurrency = source.readString();
        object.farmerAddress = source.readString();
        object.farmerAddressFlag = source.readString();
        object.province = source.readString();
        object.city = source.readString();
        object.area = source.readString();
        object.town = source.readString();
        object.village = source.readString();
        object.bond = source.readString();
        // ticketOpen is the last value read, matching the last write, so the Parcel position ends
        // right after this bean.
        object.ticketOpen = source.readString();
    }
}
