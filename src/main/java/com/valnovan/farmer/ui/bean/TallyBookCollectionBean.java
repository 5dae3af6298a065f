/*
 * Groups a task summary with a list of staff summaries, both of type RLRES.SummaryBean.
 */
package com.valnovan.farmer.ui.bean;

import com.valnovan.farmer.constants.RLRES;

import java.util.List;

public class TallyBookCollectionBean {
    public RLRES.SummaryBean task;
    public List<RLRES.SummaryBean> staffUser;


}
