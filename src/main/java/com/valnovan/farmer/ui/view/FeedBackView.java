/*
 * Extends BaseView; uploadSuccess takes a String image URL and feedBack a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

public interface FeedBackView extends BaseView {
    void uploadSuccess(String imageUrl);
    void feedBack(RES res);
}
