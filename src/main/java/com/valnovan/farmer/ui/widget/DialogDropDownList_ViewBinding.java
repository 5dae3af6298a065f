/*
 * Fills DialogDropDownList's iRecyclerView field from the dialog's own view tree, and clears it
 * again on unbind.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

/**
 * Binds DialogDropDownList's views from the inflated layout. unbind() reverses it.
 */
public class DialogDropDownList_ViewBinding implements Unbinder {
    private DialogDropDownList target;

    /**
     * The dialog is itself a View, so it serves as the root searched for the id.
     */
    public DialogDropDownList_ViewBinding(DialogDropDownList target) {
        this(target, target);
    }

    public DialogDropDownList_ViewBinding(DialogDropDownList target, View source) {
        this.target = target;

        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DialogDropDownList target = this.target;
        // A second unbind() throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iRecyclerView = null;
    }
}
