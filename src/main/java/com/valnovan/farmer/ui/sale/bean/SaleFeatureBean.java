/*
 * A feature name paired with a checked flag, which starts false.
 */
package com.valnovan.farmer.ui.sale.bean;

public class SaleFeatureBean {

    public String feature;
    public boolean isChecked;

    public SaleFeatureBean(String feature) {
        this.feature = feature;
    }
}
