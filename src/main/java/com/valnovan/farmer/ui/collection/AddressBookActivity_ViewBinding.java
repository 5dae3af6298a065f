/*
 * Fills AddressBookActivity's four view fields from its layout and clears them again in unbind. No
 * listeners are set.
 */
package com.valnovan.farmer.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.SearchView;

/**
 * Binds the title bar, search box, list and refresh layout. No click bindings.
 */
public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressBookActivity target = this.target;
    // Only the first unbind succeeds; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sv = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
