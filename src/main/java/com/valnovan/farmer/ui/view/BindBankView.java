package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;

import java.util.ArrayList;

/**
 * View callbacks for binding a bank card: a BankCardConfigBean list, then the RES result of adding
 * the card.
 */
public interface BindBankView extends BaseView {
    void bankCardConfig(ArrayList<BankCardConfigBean> list);

    void bankCardAdd(RES res);
}
