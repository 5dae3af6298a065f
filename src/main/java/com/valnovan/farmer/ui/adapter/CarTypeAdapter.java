package com.valnovan.farmer.ui.adapter;

import com.valnovan.farmer.ui.bean.SysDictBean;

/**
 * Transaction type list of the money details filter. MoneyFilterAdapter's rows, selected by
 * position.
 */
public class CarTypeAdapter extends MoneyFilterAdapter {

    /**
     * Highlights the entry at position (matched by its label, as MoneyFilterAdapter does).
     */
    public void setPosition(int position) {
        SysDictBean item = getItemOrNull(position);
        if (item != null) {
            setCategory(item.dictLabel);
        }
    }
}
