/*
 * Shows a contact list of user name and phone per row and supports load-more paging. Items are
 * bound as they are; no other fields or clicks are handled.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MyContacts;

public class ContactsAdapter extends BaseQuickAdapter<MyContacts, BaseViewHolder> implements LoadMoreModule {

    public ContactsAdapter() {
        super(R.layout.item_contacts);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyContacts myContacts) {
        holder.setText(R.id.tv_name, myContacts.username).setText(R.id.tv_phone, myContacts.phone);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
