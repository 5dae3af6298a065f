/*
 * Extends RLRVView; weightImage takes a WeightImgBean and getCategory a list of String names.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.ui.bean.WeightImgBean;

import java.util.ArrayList;

public interface HistoryDealView extends RLRVView {
    void weightImage(WeightImgBean weightImgBean);
    void getCategory(ArrayList<String> categories);
}
