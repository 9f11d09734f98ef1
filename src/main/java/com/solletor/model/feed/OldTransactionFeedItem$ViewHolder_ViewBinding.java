/*
 * Fills the transaction view holder's six view fields from an inflated item layout, after the base
 * binding has bound its own fields, and clears them on unbind. Every lookup is required and typed,
 * so a missing id or a view of the wrong class makes binding fail rather than leaving a field
 * null. No click listeners are attached here.
 */
package com.solletor.model.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class OldTransactionFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
  /**
   * Null after unbind, so a second unbind throws instead of clearing twice.
   */
  private OldTransactionFeedItem.ViewHolder target;

  public OldTransactionFeedItem$ViewHolder_ViewBinding(OldTransactionFeedItem.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_title_text_view, "field 'titleTextView'", PepperTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_content_text_view, "field 'contentTextView'", PepperTextView.class);
    target.sumTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_sum, "field 'sumTextView'", PepperTextView.class);
    // The icon views are looked up as ImageView and the label as a plain TextView, unlike the
    // three PepperTextView fields above.
    target.iconImageVIew = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_icon, "field 'iconImageVIew'", ImageView.class);
    target.grayIconImageView = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_gray_icon, "field 'grayIconImageView'", ImageView.class);
    target.grayIconLabel = Utils.findRequiredViewAsType(source, R.id.feed_item_transaction_gray_icon_label, "field 'grayIconLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    OldTransactionFeedItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.sumTextView = null;
    target.iconImageVIew = null;
    target.grayIconImageView = null;
    target.grayIconLabel = null;

    // Base fields are released only after this class's own.
    super.unbind();
  }
}
