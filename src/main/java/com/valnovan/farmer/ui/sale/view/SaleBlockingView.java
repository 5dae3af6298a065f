/*
 * View callbacks for a blocked-customer list of BlackBossBean entries, plus the RES results of
 * blocking and of cancelling a block.
 */
package com.valnovan.farmer.ui.sale.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.sale.bean.BlackBossBean;

import java.util.ArrayList;

public interface SaleBlockingView extends BaseView{
    void blackCustomerList(ArrayList<BlackBossBean> list);

    void blackCustomer(RES res);  // 拉黑

    void cancelBlackCustomer(RES res);
}
