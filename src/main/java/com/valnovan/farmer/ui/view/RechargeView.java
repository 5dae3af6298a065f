/*
 * Extends BaseView with one callback, bondIn, that receives a WeChatPayInfo object.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.wxapi.WeChatPayInfo;

public interface RechargeView extends BaseView {

    void bondIn(WeChatPayInfo weChatPayInfo);

}
