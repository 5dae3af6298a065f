/*
 * Extends BaseView; incomeDetail takes an IncomeDetailBean, while incomeStaffAdd and incomeDelete
 * each take a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.IncomeDetailBean;

public interface PartTallyBookView extends BaseView {
    void incomeStaffAdd(RES res);
    void incomeDetail(IncomeDetailBean incomeDetailBean);
    void incomeDelete(RES res);
}
