/*
 * Holds an int payType, a message and two lists of SuccessOrderBean entries.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class OrderOfferBean {

    public int payType;
    public String failMsg;
    public List<SuccessOrderBean> successOrder;
    /**
     * Uses the same element type as successOrder, so both lists carry identical fields.
     */
    public List<SuccessOrderBean> failOrder;

    public static class SuccessOrderBean {

        public String type;
        public String serviceFee;
        public String farmerPhone;
        public String amount;
        public String farmerName;
        public String weight;
        public String price;
    }
}
