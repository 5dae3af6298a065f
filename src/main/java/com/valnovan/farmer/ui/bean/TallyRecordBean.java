/*
 * One tally log row holding new and old summaries; its list item type comes from newLog.flowType.
 */
package com.valnovan.farmer.ui.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnovan.farmer.constants.RLRES;

public class TallyRecordBean implements MultiItemEntity {
    public RLRES.SummaryBean newLog;
    public RLRES.SummaryBean oldLog;

    /**
     * Returns 0 when flowType is null or empty, and otherwise its integer value, so "2" gives 2; a
     * non-numeric value throws NumberFormatException, and a null newLog throws
     * NullPointerException.
     */
    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(newLog.flowType)) {
            return 0;
        } else {
            return Integer.parseInt(newLog.flowType);
        }
    }
}
