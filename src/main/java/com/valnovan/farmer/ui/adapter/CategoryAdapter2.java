package com.valnovan.farmer.ui.adapter;

/**
 * Category list of DialogCategory (strings). Rows as in CommonStringAdapter; nothing is marked
 * selected.
 */
public class CategoryAdapter2 extends CommonStringAdapter {
}
