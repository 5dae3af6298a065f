/*
 * Holds one order with its gross and tare weight lists, both typed as AddWeightBean, so the two
 * kinds of weighing are told apart only by which list an entry sits in. The order nests a
 * UserCategoryBean with the category's pricing, packing and loss-rate settings, all held as
 * strings.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class TempDetailBean {

    public OrderBean order;
    public List<AddWeightBean> grossWeightList;
    public List<AddWeightBean> tareWeightList;

    public static class OrderBean {

        public String farmerAmount;
        public String orderNo;
        public String bossName;
        public String staffId;
        public String amount;
        public String weight;
        public String price;
        public String taskCategory;
        public String taskNo;
        public String taskTitle;
        public String payType;
        public String isPay;
        public String deviceNo;
        public String payAmount;
        public String serviceFee;
        public String serviceFeePrice;
        public String farmerName;
        public String marketAddress;
        public String categoryName;
        public String marketName;
        public String marketId;
        public String farmerPhone;

        /**
         * Nested settings object; it stays null until set, so read its fields only after a null
         * check.
         */
        public UserCategoryBean userCategory;

        public static class UserCategoryBean {
            public String priceWay;
            public String specsUnit;
            public String packSpecs;
            public String packWay;
            public String categoryName;
            public String categoryNo;
            public String packType;
            public String lossRate;
        }

    }
}
