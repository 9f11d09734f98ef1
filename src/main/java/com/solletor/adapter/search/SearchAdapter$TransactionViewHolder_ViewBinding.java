/*
 * Wires a SearchAdapter.TransactionViewHolder to its row: the constructor finds the title,
 * subtitle, image and amount views in source and stores them on the holder, and unbind nulls all
 * four once.
 */
package com.solletor.adapter.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

public final class SearchAdapter$TransactionViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.TransactionViewHolder target;

  public SearchAdapter$TransactionViewHolder_ViewBinding(SearchAdapter.TransactionViewHolder target, View source) {
    this.target = target;

    // Three lookups require PepperTextView and one ImageView; a missing id or wrong type throws,
    // naming the field from the quoted text.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.previous_transactions_title, "field 'titleView'", PepperTextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.previous_transactions_subtitle, "field 'subtitleView'", PepperTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.previous_transactions_image, "field 'imageView'", ImageView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.previous_transactions_amount, "field 'amountView'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.TransactionViewHolder target = this.target;
    // After the first unbind target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.subtitleView = null;
    target.imageView = null;
    target.amountView = null;
  }
}
