/*
 * Wires the transaction feed card's views into its view holder and later releases them. The
 * constructor lets the parent binding attach the shared feed views first, then looks up each of
 * the eight card-specific views in the item layout and stores it in the holder's fields. unbind
 * clears those fields before handing off to the parent.
 */
package com.solletor.model.feed;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class TransactionFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as released.
   */
  private TransactionFeedItem.ViewHolder target;

  @UiThread
  public TransactionFeedItem$ViewHolder_ViewBinding(TransactionFeedItem.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field name if the layout lacks the id or holds a
    // different view type there, so the item layout must contain all eight ids.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_title_text_view, "field 'titleTextView'", PepperTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_content_text_view, "field 'contentTextView'", PepperTextView.class);
    target.sumTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_sum, "field 'sumTextView'", PepperTextView.class);
    target.bottomAmountTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_bottom_amount, "field 'bottomAmountTextView'", PepperTextView.class);
    target.transactionImageView = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_image, "field 'transactionImageView'", ImageView.class);
    target.topBarIconView = Utils.findRequiredViewAsType(source, R.id.feed_item_top_bar_type_icon, "field 'topBarIconView'", ImageView.class);
    target.topBarLabel = Utils.findRequiredViewAsType(source, R.id.feed_item_top_bar_type_label, "field 'topBarLabel'", TextView.class);
    target.contentWrapper = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_content_wrapper, "field 'contentWrapper'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TransactionFeedItem.ViewHolder target = this.target;
    // A second unbind is rejected with an exception rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.sumTextView = null;
    target.bottomAmountTextView = null;
    target.transactionImageView = null;
    target.topBarIconView = null;
    target.topBarLabel = null;
    target.contentWrapper = null;

    // The parent's shared views are released last, after this class's own fields have been
    // cleared.
    super.unbind();
  }
}
