/*
 * Wires the views of the AddCollectionActivity layout into that activity's fields and sends clicks
 * from its two clickable rows to the activity's single onViewClicked handler. The constructor
 * looks up each view by id under a root view, casts it and stores it. Later, unbind nulls the same
 * fields and detaches the listeners. The binding keeps its own references to the clicked views
 * because unbind still needs them after the activity's fields are cleared. Binding must happen
 * after the layout is inflated, and unbind works only once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.SearchView;

public class AddCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null here to detect a repeated
   * call.
   */
  private AddCollectionActivity target;

  /**
   * Kept so unbind can remove the click listener even after the matching activity field has been
   * set to null.
   */
  private View llAddPersonView;

  private View llSmsInviteView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * every required lookup fails.
   */
  public AddCollectionActivity_ViewBinding(AddCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCollectionActivity_ViewBinding(final AddCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under the root or the view has another type;
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.llContacts = Utils.findRequiredViewAsType(source, R.id.ll_contacts, "field 'llContacts'", LinearLayout.class);
    target.ivSearchAvatar = Utils.findRequiredViewAsType(source, R.id.iv_search_avatar, "field 'ivSearchAvatar'", ImageView.class);
    target.tvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
    target.tvSearchPhone = Utils.findRequiredViewAsType(source, R.id.tv_search_phone, "field 'tvSearchPhone'", TextView.class);
    target.tvAddPerson = Utils.findRequiredViewAsType(source, R.id.tv_add_person, "field 'tvAddPerson'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvNoSearchPhone = Utils.findRequiredViewAsType(source, R.id.tv_no_search_phone, "field 'tvNoSearchPhone'", TextView.class);
    target.tvSmsInvite = Utils.findRequiredViewAsType(source, R.id.tv_sms_invite, "field 'tvSmsInvite'", TextView.class);
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // Lookup and cast are done in two steps so the same view object both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_person, "field 'llAddPerson' and method 'onViewClicked'");
    target.llAddPerson = Utils.castView(view, R.id.ll_add_person, "field 'llAddPerson'", LinearLayout.class);
    llAddPersonView = view;
    // The debouncing listener drops a click that arrives before the main thread runs the re-enable
    // posted after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same method with the clicked view, so the activity has to tell them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_invite, "field 'llSmsInvite' and method 'onViewClicked'");
    target.llSmsInvite = Utils.castView(view, R.id.ll_sms_invite, "field 'llSmsInvite'", LinearLayout.class);
    llSmsInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhoneContacts = Utils.findRequiredViewAsType(source, R.id.rv_phone_contacts, "field 'rvPhoneContacts'", RecyclerView.class);
    target.llPhoneContacts = Utils.findRequiredViewAsType(source, R.id.ll_phone_contacts, "field 'llPhoneContacts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sv = null;
    target.rvContacts = null;
    target.llContacts = null;
    target.ivSearchAvatar = null;
    target.tvSearchName = null;
    target.tvSearchPhone = null;
    target.tvAddPerson = null;
    target.llSearch = null;
    target.tvNoSearchPhone = null;
    target.tvSmsInvite = null;
    target.llNoSearch = null;
    target.llContainer = null;
    target.llAddPerson = null;
    target.llSmsInvite = null;
    target.rvPhoneContacts = null;
    target.llPhoneContacts = null;

    // Clearing the listeners drops the reference that each anonymous listener holds to the
    // activity through target.
    llAddPersonView.setOnClickListener(null);
    llAddPersonView = null;
    llSmsInviteView.setOnClickListener(null);
    llSmsInviteView = null;
  }
}
