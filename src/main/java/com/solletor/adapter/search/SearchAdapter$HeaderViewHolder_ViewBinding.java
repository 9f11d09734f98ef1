/*
 * Wires a SearchAdapter.HeaderViewHolder to its row: the constructor looks up the title and
 * date-time text views and stores them on the holder, and unbind clears them once.
 */
package com.solletor.adapter.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

public final class SearchAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.HeaderViewHolder target;

  public SearchAdapter$HeaderViewHolder_ViewBinding(SearchAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not a PepperTextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.previous_transactions_header_item_title, "field 'titleView'", PepperTextView.class);
    target.dateTimeView = Utils.findRequiredViewAsType(source, R.id.previous_transactions_header_item_date_time, "field 'dateTimeView'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.HeaderViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.dateTimeView = null;
  }
}
