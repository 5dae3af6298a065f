package com.valnovan.farmer.ui.adapter;

/**
 * Category popup list (strings, the selected one highlighted). Same rows and selection as
 * CommonStringAdapter, which PurchaseHallActivity uses for the same popup.
 */
public class CategoryAdapter extends CommonStringAdapter {
}
