/*
 * Pairs a market's id and name with its list of category strings.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

/**
 * description:市场类型列表
 */
public class MarketBean {

    public String marketId;
    public String marketName;
    public List<String> categoryList;
}
