/*
 * Holds only a market name, as a string.
 */
package com.valnovan.farmer.ui.bean;

public class TicketGetMarketBean {

    public String marketName;

}
