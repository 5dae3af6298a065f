package com.valnovan.farmer.ui.sale.bean;

/**
 * Market stall or mart settings. Prices such as "54.00" are kept as text.
 */
public class MartListBean {
    /**
     * id : 1
     * marketId : 3
     * keeperId : 4
     * keeperName : 12
     * categoryName :  左右自行车
     * sortName : 树木
     * sortOrder : []
     * type : 0
     * martName : 大树
     * status : 没人
     * delFlag : 0
     * endTime : 没时间
     * customerBond : 摸不到
     * farmerBond : 所有人
     * marketName : 沙河
     * martNo : 不知道啊
     * lowPrice : 54.00
     * goalPrice : 12.00
     * grade : 213
     * isDefault : 0
     */

    public String id;
    public String marketId;
    public String keeperId;
    public String keeperName;
    public String categoryName;
    public String sortName;
    public String type;
    public String martName;
    public String status;
    public String delFlag;
    public String endTime;
    public String customerBond;
    public String farmerBond;
    public String marketName;
    public String martNo;
    /**
     * lowPrice and goalPrice need parsing before any comparison.
     */
    public String lowPrice;
    public String goalPrice;
    public String grade;
    public String isDefault;
    public String sortOrder;
}
