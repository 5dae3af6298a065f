/*
 * Loads a single message article by id and hands the MsgArticleDetailBean to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.MsgArticleDetailBean;
import com.valnovan.farmer.ui.view.ArticleDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailView> {

    /**
     * The result goes to view.articles; the cast throws ClassCastException if the payload is of
     * another type.
     */
    public void msgArticleDetail(String id){
        requestNormalData(NetEngine.getService().msgArticleDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.articles((MsgArticleDetailBean) res.getData());
                return false;
            }
        });
    }
}
