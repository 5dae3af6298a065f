package com.cloud.common.mvp;

/**
 * View of a paged list.
 */
public interface RLRVView extends BaseView {

    /**
     * Filters of the screen, read by the presenter's getData.
     */
    Object getParams_2();

    /**
     * data is the list of one page; clear is true for the first page, which replaces the list.
     */
    void bindData(Object data, boolean clear);

    /**
     * A load-more page failed.
     */
    default void loadMoreFail() {
    }
}
