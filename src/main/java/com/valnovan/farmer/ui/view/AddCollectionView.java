/*
 * View callbacks for boss searches; results arrive as a boss or member bean, and a failed search
 * uses an argument-free callback.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.BossMemberSearchBean;

public interface AddCollectionView extends BaseView {
    void bossBossSearch(BossBossSearchBean bossBossSearchBean);

    void bossMemberQuery(BossMemberSearchBean bean);

    void bossSearchFail();
}
