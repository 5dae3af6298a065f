package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CashListBean;
import com.valnovan.farmer.ui.bean.CustomListBean;

import java.util.ArrayList;

/**
 * View callbacks for cash tally. The cash list arrives as one bean and customers as an ArrayList.
 * Adding or removing a customer and creating or removing a cash entry each report back as a RES.
 */
public interface CashTallyView extends BaseView {
    void cashList(CashListBean bean);

    void customerList(ArrayList<CustomListBean> list);

    void customerAdd(RES res);

    void customerRemove(RES res);

    void cashCreate(RES res);

    void cashRemove(RES res);
}
