/*
 * Extends RLRVView with three callbacks: purchaseFarmerList receives an RLRES, and the other two
 * receive string lists for categories and features.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RLRES;

import java.util.ArrayList;

public interface PurchaseHallView extends RLRVView {

    void purchaseFarmerList(RLRES rlres);
    void getPurchaseCategory(ArrayList<String> categoryList);
    void featureList(ArrayList<String> featuresList);

}
