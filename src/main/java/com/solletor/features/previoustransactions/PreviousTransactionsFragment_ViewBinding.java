/*
 * Looks up four views in an inflated layout and stores them in the fragment's fields, then clears
 * those fields on unbind. The constructor must be given the layout that holds these ids, and
 * unbind may run only once per binding.
 */
package com.solletor.features.previoustransactions;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class PreviousTransactionsFragment_ViewBinding implements Unbinder {
  private PreviousTransactionsFragment fragment;

  public PreviousTransactionsFragment_ViewBinding(PreviousTransactionsFragment fragment, View source) {
    this.fragment = fragment;
    // A missing id or a view of another type makes the lookup throw; the quoted label names the
    // field in that error.
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.previous_transactions_toolbar, "field 'toolbar'", PepperToolbar.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.previous_transactions_recycler, "field 'recyclerView'", RecyclerView.class);
    fragment.headerTitle = Utils.findRequiredViewAsType(source, R.id.previous_transactions_header_title, "field 'headerTitle'", TextView.class);
    fragment.headerIcon = Utils.findRequiredViewAsType(source, R.id.previous_transactions_header_icon, "field 'headerIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreviousTransactionsFragment fragment = this.fragment;
    // The fragment reference is nulled below, so a second unbind lands here and throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.toolbar = null;
    fragment.recyclerView = null;
    fragment.headerTitle = null;
    fragment.headerIcon = null;
  }
}
