/*
 * Holds one auction's detail payload: the auction record, an address, grouped images or videos,
 * and the bids placed on it. Nearly every value is a String, including prices, weights, times and
 * statuses, so readers must parse or compare text themselves. The BidListBean entries are what
 * SaleRecordAdapter renders as rows.
 */
package com.valnovan.farmer.ui.sale.bean;

import java.util.List;

public class AuctionDetailBean {

    public DetailBean detail;
    public AddressBean address;
    public String flag;
    public String bidFlag;
    public String blackFlag;
    /**
     * Each element groups media under one createTime. The elements are Parcelable, so the groups
     * can be handed to another screen.
     */
    public List<ImageVideoBeanParent> imgList;
    /**
     * One adapter row per element when passed to SaleRecordAdapter.
     */
    public List<BidListBean> bidList;

    /**
     * The auction record itself. All fields are strings, so numeric fields such as bidPrice,
     * lowPrice or weight must be parsed before arithmetic.
     */
    public static class DetailBean {

        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String remark;
        public String id;
        public String auctionNo;
        public String marketId;
        public String marketName;
        public String complainNo;
        public String userId;
        public String categoryId;
        public String categoryName;
        public String auctionTime;
        public String bidTime;
        public String bidPrice;
        public String goalPrice;
        public String lowPrice;
        public String oldAuctionNo;
        public String type;
        public String status;
        /**
         * On a bid, a fixPrice that parses above zero replaces bidPrice in the shown price. The
         * detail record keeps both so the same choice can be made here.
         */
        public String fixPrice;
        public String farmerBond;
        public String customerBond;
        public String endTime;
        public String finishTime;
        public String grossNo;
        public String feature;
        public String featureList;
        public String bidStatus;
        public String bidNum;
        public String farmerId;
        public String farmerName;
        public String farmerPhone;
        public String customerName;
        public String customerPhone;
        public String entrustName;
        public String entrustPhone;
        public String shedNumber;
        public String shedNumberId;
        public String keeperId;
        public String keeperName;
        public String keeperPhone;
        public String martNo;
        public String martName;
        public String weight;
        public String orderNo;
        public String bidPaddle;
        public String preWeight;
        public String preDate;
        public String farmerPaddle;
        public String grade;
        public String sortName;
        public String sortOrder;
        /**
         * ParamsBean declares no fields, so it carries no values.
         */
        public ParamsBean params;
        public String auctionNoList;
        public String trueFlag;
        public String searchValue;
        public String taskStaffId;
        public String taskTitle;
        /**
         * Unlike the top-level imgList, this one is a plain String.
         */
        public String imgList;
        public String village;
        public String keeperIdList;
        public String customerTrueFlag;
        public String statusList;
        public String keyWords;
        public String delFlag;

        public static class ParamsBean {
        }
    }

    /**
     * Location attached to the auction. id, userId and registerNum are Integer rather than int, so
     * they can be null and must be checked before unboxing.
     */
    public static class AddressBean {

        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String remark;
        public Integer id;
        public String region;
        public String province;
        public String city;
        public String area;
        public String town;
        public String village;
        public String team;
        public String delFlag;
        public ParamsBean params;
        public Integer userId;
        public Integer registerNum;
        public String searchValue;
        /**
         * Coordinates are strings and must be parsed before any numeric use.
         */
        public String longitude;
        public String latitude;

        public static class ParamsBean {
        }
    }

    /**
     * A flat image record with a single imgUrl and type, as opposed to the createTime grouping in
     * ImageVideoBeanParent.
     */
    public static class ImgListBean {

        public String id;
        public String auctionNo;
        public String imgUrl;
        public String type;
        public String remark;
        public String status;
        public String searchValue;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public ParamsBean params;
        public String delFlag;

        public static class ParamsBean {
        }
    }

    /**
     * One bid on the auction. SaleRecordAdapter reads bidPaddle, bidPrice, fixPrice, createTime,
     * bidStatus and status.
     */
    public static class BidListBean {

        public String createBy;
        /**
         * Must match "yyyy-MM-dd HH:mm:ss" for the row's time column to parse.
         */
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String remark;
        public String id;
        public String auctionNo;
        public String auctionNoList;
        public String marketId;
        public String customerId;
        /**
         * Compared as text: the row's sold label needs bidStatus "2" together with status "1".
         */
        public String bidStatus;
        public String bidNum;
        public String bidPrice;
        /**
         * Must be empty or numeric. When it parses above zero it is shown instead of bidPrice.
         */
        public String fixPrice;
        public String selfFlag;
        public String autoFlag;
        public String bidUserId;
        public String farmerId;
        public String keeperId;
        public String grossNo;
        public String martNo;
        public String farmerName;
        public String farmerPhone;
        public String customerName;
        public String customerPhone;
        public String marketName;
        public String preWeight;
        public String grade;
        public String shedNumber;
        public String shedNumberId;
        public String taskStaffId;
        public String taskTitle;
        public String customerTrueFlag;
        public String feature;
        public String categoryName;
        public String userId;
        public String targetPrice;
        public String entrustUserId;
        public String entrustName;
        public String entrustPhone;
        public String status;
        public String delFlag;
        public String orderNo;
        /**
         * Shown in tv_sale_no, which is also clickable.
         */
        public String bidPaddle;
        public String packageWay;
        public String weight;
        public String endTime;
        public String sortName;
        public String sortOrder;
        public ParamsBean params;
        public String searchValue;
        public String featureList;

        public static class ParamsBean {
        }
    }
}
