/*
 * Connects DialogBankList's rvBank field to the RecyclerView with id rv_bank and clears it again
 * in unbind. The lookup throws if that view is missing or is not a RecyclerView. unbind throws on
 * a second call because the first call sets target to null.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogBankList_ViewBinding implements Unbinder {
  private DialogBankList target;

  @UiThread
  public DialogBankList_ViewBinding(DialogBankList target) {
    this(target, target);
  }

  @UiThread
  public DialogBankList_ViewBinding(DialogBankList target, View source) {
    this.target = target;

    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogBankList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBank = null;
  }
}
