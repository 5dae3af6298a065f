/*
 * Holds string keys whose text is the constant's own name in lower case, so a sender and a
 * receiver match only when both use the same string.
 */
package com.valnovan.farmer.constants;

/**
 * Keys are matched by string value, so each must stay distinct; all values here differ, and
 * reusing one would make code waiting on one key react to the other as well.
 */
public class MSG {

    public static final String SHOW_MSG = "show_msg";
    public static final String CHANGE_STATEMENT = "change_statement";
    public static final String REFRESH_PLANTING_INFO = "refresh_planting_info";
    /**
     * REFRESH_DEAL and DEAL_REFRESH hold different text, so code sending one is not matched by
     * code waiting on the other.
     */
    public static final String REFRESH_DEAL = "refresh_deal";
    public static final String REFRESH_TALLY = "refresh_tally";
    public static final String REFRESH_SELL_TALLY = "refresh_sell_tally";
    public static final String REFRESH_SELL_TALLY_DETAIL = "refresh_sell_tally_detail";
    public static final String CLOSE_SHARE_DIALOG = "close_share_dialog";
    public static final String WX_PAY = "wx_pay";
    //采购大厅刷新
    public static final String REFRESH_PURCHASE_HALL = "refresh_purchase_hall";
    public static final String REFRESH_CAMERA_INFO = "refresh_camera_info";
    public static final String DEAL_REFRESH = "deal_refresh";
    public static final String REFRESH_SALE_MANAGE = "refresh_sale_manage";
    /**
     * The three sale-manage keys are separate strings, so each reaches only the code registered
     * for that exact text.
     */
    public static final String REFRESH_SALE_MANAGE_2 = "refresh_sale_manage_2";
    public static final String REFRESH_SALE_MANAGE_MQTT = "refresh_sale_manage_mqtt";
    public static final String NO_PAYMENT_REFRESH = "no_payment_refresh";
    public static final String STATEMENT_REFRESH = "statement_refresh";
    public static final String DELETE_ADDRESS = "delete_address";
    public static final String ADD_COLLECTION = "add_collection";
    public static final String REFRESH_PHOTO = "refresh_photo";
    public static final String COLLECTION_REFRESH = "collection_refresh";
    public static final String BUY_ORDER_REFRESH = "buy_order_refresh";
    public static final String BUY_ORDER_DETAIL_REFRESH = "buy_order_detail_refresh";
    public static final String ENTRUST_ORDER_REFRESH = "entrust_order_refresh";
    public static final String REFRESH_GROUP_LIST = "refresh_group_list";
    public static final String CREATE_TASK_ORDER = "create_task_order";
    public static final String TASK_ORDER_REFRESH = "task_order_refresh";
    public static final String USER_REFRESH = "user_refresh";
}
