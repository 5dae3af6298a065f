/*
 * Fills ArticleDetailActivity's four view fields (the title bar, the title and time texts, and the
 * WebView) and nulls them in unbind. No listeners are set.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds the title bar, the title and time texts and the content WebView. No click bindings.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // Only the first unbind succeeds; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.webContent = null;
  }
}
