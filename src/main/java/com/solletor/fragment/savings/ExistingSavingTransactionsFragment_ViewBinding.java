/*
 * Binds the toolbar and recycler view of an ExistingSavingTransactionsFragment's layout and clears
 * them on unbind. Both lookups are optional, so a missing id leaves the field null instead of
 * throwing, though a view of the wrong type still throws.
 */
package com.solletor.fragment.savings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public class ExistingSavingTransactionsFragment_ViewBinding implements Unbinder {
  private ExistingSavingTransactionsFragment target;

  public ExistingSavingTransactionsFragment_ViewBinding(ExistingSavingTransactionsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.fragment_existing_saving_transactions_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.fragment_existing_saving_transactions_toolbar, "field 'toolbar'", PepperToolbar.class);
  }

  @Override
  public void unbind() {
    ExistingSavingTransactionsFragment target = this.target;
    // target is nulled on the first call, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
