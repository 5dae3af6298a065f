package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.MsgArticleDetailBean;

/**
 * View callback taking a single MsgArticleDetailBean with an article's details.
 */
public interface ArticleDetailView extends BaseView {
    void articles(MsgArticleDetailBean bean);
}
