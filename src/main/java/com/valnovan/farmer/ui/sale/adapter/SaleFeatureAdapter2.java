package com.valnovan.farmer.ui.sale.adapter;

/**
 * Read-only feature tags on the purchase detail screen, shown like AddFeatureAdapter.
 */
public class SaleFeatureAdapter2 extends AddFeatureAdapter {
}
