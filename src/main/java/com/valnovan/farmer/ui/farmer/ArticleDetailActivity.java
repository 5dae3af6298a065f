/*
 * Requests one article using the "articleId" extra. When articles receives the reply, it shows the
 * title, the creation time with the view count, and the content as HTML in the WebView. Without
 * extras, no request is made.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.MsgArticleDetailBean;
import com.valnovan.farmer.ui.presenter.ArticleDetailPresenter;
import com.valnovan.farmer.ui.view.ArticleDetailView;

/**
 * One article of 科技信息: title, time and views, and the HTML content in a WebView. Opened from
 * ScienceInfoActivity with the "articleId" extra.
 */
public class ArticleDetailActivity extends BaseActivity<ArticleDetailPresenter> implements ArticleDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_content)
    WebView webContent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("科技信息");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without the key passes null as the id.
            presenter.msgArticleDetail(bundle.getString("articleId"));
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public ArticleDetailPresenter createPresenter() {
        return new ArticleDetailPresenter();
    }

    @Override
    public void articles(MsgArticleDetailBean bean) {
        // A null reply leaves the screen as it was.
        if (bean == null) {
            return;
        }
        tvTitle.setText(bean.articleTitle);
        // Without a view count only the time is shown; for example, time "T" with count 12 gives
        // "T  浏览 12".
        tvTime.setText(bean.totalView == null ? bean.createTime : bean.createTime + "  浏览 " + bean.totalView);
        // The content is an HTML fragment; images are scaled down to the screen width.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"/>"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (bean.articleContent == null ? "" : bean.articleContent) + "</body></html>";
        // With a null base URL the page has no host to resolve against, so relative links and
        // images in the content do not load from a server.
        webContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
