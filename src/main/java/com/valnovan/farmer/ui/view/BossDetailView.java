package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.bean.WeightImgBean;

/**
 * Paged RLRVView for boss details, receiving report rows as RLRES and weight images as a
 * WeightImgBean.
 */
public interface BossDetailView extends RLRVView {
    void reportBossDetail(RLRES rlres);

    void weightImage(WeightImgBean bean);
}
