/*
 * Details of a buying listing: market fields, its buy entries, its addresses and a nested image
 * history. The image tree is rendered by the dealdetail adapters, one per level: DealDetailAdapter
 * for MarketImgsBean, DealDetail2Adapter for ListBean1, DealDetail3Adapter for ListBean2 and
 * DealDetail4Adapter for ListBean3.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class BuyDetailBean {

    public String marketName;
    public String marketId;
    public String leader;
    public String phone;
    public String callNum;
    public String licenseImg;
    public String viewNum;
    public String remark;
    public String buyId;
    public List<BuyListBean> buyList;
    public List<AddressListBean> addressList;

    public List<MarketImgsBean> marketImgs;

    /**
     * Prices and counts are kept as strings, so any arithmetic needs them parsed first.
     */
    public static class BuyListBean {
        public String buyNum;
        public String farmerNum;
        public String id;
        public String categoryName;
        public String price;
        public String tradeNum;
        public String bossNum;
    }

    public static class AddressListBean {
        public String address;
        public String isShowLocate;
        public String area;
        public String city;
        public String province;
        public String latitude;
        public String longitude;
    }

    // Images grouped by year, then month, then day
    public static class MarketImgsBean {
        public String dateString;
        public String imageUrl;
        public String imgId;
        public List<ListBean1> list;

        public static class ListBean1 {
            public String dateString;
            public String imageUrl;
            public String imgId;
            public List<ListBean2> list;

            public static class ListBean2 {
                public String dateString;
                public String imageUrl;
                public String imgId;
                public List<ListBean3> list;

                /**
                 * Leaf photo: DealDetail4Adapter reads only imageUrl, and DealDetail3Adapter
                 * gathers these URLs for the image browser. None of the dealdetail adapters reads
                 * the wildcard list.
                 */
                public static class ListBean3 {
                    public String imageUrl;
                    public String imgId;
                    public String dateString;
                    public List<?> list;
                }
            }
        }
    }
}
