/*
 * Holds a single weight value as a string.
 */
package com.valnovan.farmer.ui.bean;

public class WeightBean {
    public String weight;
}
