/*
 * Pairs a weight with a delete-flag string, both given at construction.
 */
package com.valnovan.farmer.ui.bean;

public class AddWeightBean {
    public double weight;
    public String delFlag;

    public AddWeightBean(double weight, String delFlag) {
        this.weight = weight;
        this.delFlag = delFlag;
    }


}
