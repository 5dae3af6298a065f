package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.presenter.WebViewPresenter;
import com.valnovan.farmer.ui.view.WebViewView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the page whose URL is in the "from" extra. When the caller passes "token" (the lottery
 * pages), the page is requested with it the way the API requests carry it. The title follows the
 * page's title.
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleBar.setTitle(title);
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || TextUtils.isEmpty(bundle.getString("from"))) {
            return;
        }
        String url = bundle.getString("from");
        String token = bundle.getString("token");
        if (TextUtils.isEmpty(token)) {
            webView.loadUrl(url);
        } else {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + token);
            webView.loadUrl(url, headers);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    /**
     * Back steps back through the visited pages before it closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is still bound here; super.onDestroy clears the binding.
        webView.destroy();
        super.onDestroy();
    }
}
