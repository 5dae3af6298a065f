package com.valnovan.farmer.ui.sale.adapter;

/**
 * Read-only feature tags of a sale or purchase (one string per tag), shown like AddFeatureAdapter.
 */
public class SaleFeatureAdapter extends AddFeatureAdapter {
}
