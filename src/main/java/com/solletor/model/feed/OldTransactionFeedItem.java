/*
 * Shows a card for a single card or account transaction, with a title, text, a formatted amount,
 * and icons chosen from the item's insight name. The constructor parses the JSON payload and
 * resolves the transaction type once. preProcess rejects items without a currency code, and
 * bindViewHolderInternal then relies on that check when it looks up the currency symbol. When the
 * insight name matches no known type, the icon and label views are hidden instead of filled.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter;
import com.telreto.common.util.Currency;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.widget.PepperTextView;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = true)
@Deprecated
class OldTransactionFeedItem extends FeedItem {

    private final Content content;
    /**
     * Null when the insight name is not one of the recognised names; bind treats null as "show no
     * icons".
     */
    private final TransactionType transactionType;

    OldTransactionFeedItem(FeedItemDto feedItemDto, TopAttachmentData top) {
        super(feedItemDto, top);
        this.content = getGson().fromJson(feedItemDto.getContent(), Content.class);
        this.transactionType = TransactionType.fromInsightName(feedItemDto.getInsightName());
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder rawVh) {
        ViewHolder holder = castViewHolder(rawVh, ViewHolder.class);
        // Title and text are trimmed before display, so both must be non-null in the payload.
        holder.setTitleText(content.getTitle().trim());
        holder.setContentText(content.getText().trim());
        // Both branches set visibility explicitly because a reused holder may still show icons
        // from a previous item.
        if (transactionType != null) {
            holder.iconImageVIew.setVisibility(View.VISIBLE);
            holder.grayIconImageView.setVisibility(View.VISIBLE);
            holder.grayIconLabel.setVisibility(View.VISIBLE);
            holder.iconImageVIew.setImageResource(transactionType.getIconResId());
            holder.grayIconImageView.setImageResource(transactionType.getGrayIconResId());
            holder.grayIconLabel.setText(transactionType.getLabelResId());
        } else {
            // GONE rather than INVISIBLE, so the hidden icons take no layout space.
            holder.iconImageVIew.setVisibility(View.GONE);
            holder.grayIconImageView.setVisibility(View.GONE);
            holder.grayIconLabel.setVisibility(View.GONE);
        }
        // Currency.fromCode receives a non-empty code only for items that passed preProcess.
        CharSequence formattedString = PriceFormatter.formatPrice(content.getAmount(), Currency.fromCode(content.getCurrencyCode()).getSymbol(), 0.6F);
        holder.sumTextView.setText(formattedString);
    }


    @Override
    public boolean preProcess(Context context) {
        // TextUtils.isEmpty is true for both null and "", so a payload missing the key is rejected
        // as well as one with an empty value.
        if (TextUtils.isEmpty(content.getCurrencyCode())) {
            return false;
        }
        return true;
    }


    @Keep
    @Getter
    @EqualsAndHashCode
    @AllArgsConstructor
    private static class Content implements FeedItem.Content {

        private final String title;
        private final String text;
        private final String amount;
        private final String currencyCode;
        private final String icon;

    }

    /**
     * Each constant supplies its own colour icon, gray icon and label resources.
     */
    private enum TransactionType {
        CREDIT_TRANSACTION {
            @Override
            int getGrayIconResId() {
                return R.drawable.ic_transaction_credit_card_gray;
            }

            @Override
            int getLabelResId() {
                return R.string.feed_item_transaction_cc_label;
            }

            @Override
            int getIconResId() {
                return R.drawable.ic_transaction_credit_card_color;
            }
        },
        CHECKING_TRANSACTION {
            @Override
            int getGrayIconResId() {
                return R.drawable.ic_transaction_checking_account_gray;
            }

            @Override
            int getLabelResId() {
                return R.string.feed_item_transaction_ca_label;
            }

            @Override
            int getIconResId() {
                return R.drawable.ic_transaction_checking_account_color;
            }
        };

        abstract int getGrayIconResId();

        abstract int getLabelResId();

        abstract int getIconResId();

        /**
         * Maps insight names to types. "CC_TRANSACTION" gives CREDIT_TRANSACTION, and either
         * checking-account name gives CHECKING_TRANSACTION. Anything else, including null, gives
         * null, because equals is called on the literal.
         */
        private static TransactionType fromInsightName(String insightName) {
            if ("CC_TRANSACTION".equals(insightName)) {
                return CREDIT_TRANSACTION;
            } else if ("CA_INCOMING_TRANSACTION".equals(insightName)
                    || "CA_OUTGOING_TRANSACTION".equals(insightName)) {
                return CHECKING_TRANSACTION;
            } else {
                return null;
            }
        }
    }


    //view holder class
    public static class ViewHolder extends FeedAdapter.FeedViewHolder {

        @BindView(R.id.feed_item_transaction_title_text_view)
        PepperTextView titleTextView;

        @BindView(R.id.feed_item_transaction_content_text_view)
        PepperTextView contentTextView;

        @BindView(R.id.feed_item_transaction_sum)
        PepperTextView sumTextView;

        @BindView(R.id.feed_item_transaction_icon)
        ImageView iconImageVIew;

        @BindView(R.id.feed_item_transaction_gray_icon)
        ImageView grayIconImageView;

        @BindView(R.id.feed_item_transaction_gray_icon_label)
        TextView grayIconLabel;

        /**
         * Application context taken from the item view, held instead of the view's own context.
         */
        private final Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext().getApplicationContext();
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return context;
        }

        void setTitleText(String text) {
            titleTextView.setText(text);
        }

        void setContentText(String text) {
            contentTextView.setText(text);
        }

    }
}
