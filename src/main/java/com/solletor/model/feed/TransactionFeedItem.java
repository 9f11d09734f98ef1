/*
 * Turns a transaction insight from the feed into a card. The constructor parses the item's JSON
 * content and maps its insight name to a credit card or checking account type, preProcess injects
 * the image loader, and bindViewHolderInternal fills the holder's views. The image, top bar icon
 * and type label use what the content supplies, otherwise fall back to resources of the matched
 * type, or are hidden. A confetti background switches to the white image icon, white text and an
 * animation that the holder owns and cancels on the next bind or on unbind.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter;
import com.solletor.core.DigitalApplication;
import com.solletor.util.ImageLoader;
import com.telreto.common.util.ConfettiManager;
import com.telreto.common.widget.PepperTextView;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import android.support.v4.content.ContextCompat;
/**
 * Equality covers the parent's state plus the parsed content and type, but not the injected
 * loader, so an item compares the same before and after injection.
 */
@EqualsAndHashCode(callSuper = true, exclude = "feedImageLoadingHelper")
public class TransactionFeedItem extends FeedItem {

    private final Content content;
    /**
     * Null when the insight name is missing or not one of the listed names; binding then has no
     * fallback icons or label.
     */
    private final TransactionType insightTransactionType;

    /**
     * Assigned only through injection, and bindViewHolderInternal uses it in every branch, so
     * preProcess must run before any bind.
     */
    @Inject
    ImageLoader feedImageLoadingHelper;

    TransactionFeedItem(FeedItemDto feedItemDto, TopAttachmentData topAttachmentData) {
        super(feedItemDto, topAttachmentData);
        // Gson fills Content from the item's JSON by field name; keys absent from the JSON leave
        // their fields null.
        content = FeedItem.getGson().fromJson(feedItemDto.getContent(), Content.class);
        insightTransactionType = TransactionType.fromInsightName(feedItemDto.getInsightName());
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder holder) {
        ViewHolder viewHolder = castViewHolder(holder, ViewHolder.class);

        viewHolder.applyText(content.getTitle(), viewHolder.titleTextView);
        viewHolder.applyText(content.getText(), viewHolder.contentTextView);

        // A missing background is null, which leaves confetti off.
        boolean confettiEnabled = content.getBackground() == Background.CONFETTI;
        String typeText = content.getTypeText();

        // Example: ATM_WITHDRAWAL gives TYPE_ACCOUNT. Without confetti, the image falls back to
        // the colour checking account icon, the label to its string and the top icon to the gray
        // variant. With confetti, only the white image icon remains as a fallback; the label and
        // top icon show only if the content supplies them.
        if (insightTransactionType != null) {
            if (confettiEnabled) {
                setImageIcon(viewHolder, insightTransactionType.getWhiteIconResId());
                setTypeLabel(viewHolder, typeText, 0);
                setTypeIcon(viewHolder, 0);
            } else {
                setImageIcon(viewHolder, insightTransactionType.getIconResId());
                setTypeLabel(viewHolder, typeText, insightTransactionType.getLabelResId());
                setTypeIcon(viewHolder, insightTransactionType.getGrayIconResId());
            }
        } else {
            // With no known type there is nothing to fall back to, so each view appears only when
            // the content provides its own image, icon or text.
            setImageIcon(viewHolder, 0);
            setTypeIcon(viewHolder, 0);
            setTypeLabel(viewHolder, typeText, 0);
        }

        viewHolder.applyText(content.getAmount(), viewHolder.sumTextView);
        viewHolder.applyText(content.getBottomAmount(), viewHolder.bottomAmountTextView);

        // Called on every bind, including with false, so a recycled holder that last showed
        // confetti has its animation cancelled and its colours reset.
        viewHolder.enableConfetti(confettiEnabled);
    }

    @Override
    public boolean preProcess(Context context) {
        DigitalApplication.getAppComponent(context).inject(this);
        return true;
    }

    /**
     * The content's type icon is tried first, and a true result from the loader counts as shown.
     * Otherwise a nonzero fallback is set directly, and a zero fallback hides the view with GONE
     * so it takes no space.
     */
    private void setTypeIcon(ViewHolder viewHolder, @DrawableRes int fallbackResId) {
        if (feedImageLoadingHelper.load(content.getTypeIcon(), viewHolder.topBarIconView, fallbackResId)) {
            viewHolder.topBarIconView.setVisibility(View.VISIBLE);
        } else {
            if (fallbackResId == 0) {
                viewHolder.topBarIconView.setVisibility(View.GONE);
            } else {
                viewHolder.topBarIconView.setVisibility(View.VISIBLE);
                viewHolder.topBarIconView.setImageResource(fallbackResId);
            }
        }
    }

    /**
     * Same decision as setTypeIcon, applied to the large transaction image and the content's image
     * URL.
     */
    private void setImageIcon(ViewHolder viewHolder, @DrawableRes int fallbackResId) {
        if (feedImageLoadingHelper.load(content.getImageUrl(), viewHolder.transactionImageView, fallbackResId)) {
            viewHolder.transactionImageView.setVisibility(View.VISIBLE);
        } else {
            if (fallbackResId == 0) {
                viewHolder.transactionImageView.setVisibility(View.GONE);
            } else {
                viewHolder.transactionImageView.setVisibility(View.VISIBLE);
                viewHolder.transactionImageView.setImageResource(fallbackResId);
            }
        }
    }

    /**
     * Text from the content wins over the type's string resource. For example, a null or empty
     * typeText with resId 0, as in the confetti and unknown-type cases, hides the label.
     */
    private void setTypeLabel(ViewHolder viewHolder, CharSequence typeLabelText, @StringRes int resId) {
        if (TextUtils.isEmpty(typeLabelText)) {
            if (resId == 0) {
                viewHolder.topBarLabel.setVisibility(View.GONE);
            } else {
                viewHolder.topBarLabel.setVisibility(View.VISIBLE);
                viewHolder.topBarLabel.setText(resId);
            }
        } else {
            viewHolder.topBarLabel.setVisibility(View.VISIBLE);
            viewHolder.topBarLabel.setText(typeLabelText);
        }
    }

    /**
     * A null background means the plain white card.
     */
    private enum Background {
        CONFETTI
    }

    /**
     * Immutable holder of the item's JSON content. The FeedText fields go through applyText, while
     * imageUrl and typeIcon are strings handed to the image loader.
     */
    @Keep
    @Getter(AccessLevel.PACKAGE)
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    private static class Content implements FeedItem.Content {

        private final FeedText title;
        private final FeedText text;
        private final FeedText amount;
        private final FeedText bottomAmount;
        private final Background background;
        private final String imageUrl;
        private final String typeText;
        private final String typeIcon;

        protected boolean canEqual(Object o) {
            return o instanceof Content;
        }

        // bottomAmount does not take part in equality
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || Content.class != o.getClass()) {
                return false;
            }
            Content other = (Content) o;
            return (title != null ? title.equals(other.title) : other.title == null)
                    && (text != null ? text.equals(other.text) : other.text == null)
                    && (amount != null ? amount.equals(other.amount) : other.amount == null)
                    && background == other.background
                    && (imageUrl != null ? imageUrl.equals(other.imageUrl) : other.imageUrl == null)
                    && (typeText != null ? typeText.equals(other.typeText) : other.typeText == null)
                    && (typeIcon != null ? typeIcon.equals(other.typeIcon) : other.typeIcon == null);
        }

        @Override
        public int hashCode() {
            // Combines, on a base of 31, the same fields that equals compares, leaving out
            // bottomAmount so that equal objects keep equal hashes.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (text != null ? text.hashCode() : 0);
            result = 31 * result + (amount != null ? amount.hashCode() : 0);
            result = 31 * result + (background != null ? background.hashCode() : 0);
            result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
            result = 31 * result + (typeText != null ? typeText.hashCode() : 0);
            result = 31 * result + (typeIcon != null ? typeIcon.hashCode() : 0);
            return result;
        }

    }

    /**
     * Holds the card's views, the item view used as parent for the confetti manager, and the
     * manager from the latest confetti bind.
     */
    public static class ViewHolder extends FeedAdapter.FeedViewHolder {
        private final ViewGroup parent;
        private final Context context;

        @BindView(R.id.feed_item_transaction_title_text_view)
        PepperTextView titleTextView;

        @BindView(R.id.feed_item_transaction_content_text_view)
        PepperTextView contentTextView;

        @BindView(R.id.feed_item_transaction_sum)
        PepperTextView sumTextView;

        @BindView(R.id.feed_item_transaction_bottom_amount)
        PepperTextView bottomAmountTextView;

        @BindView(R.id.feed_item_transaction_image)
        ImageView transactionImageView;

        @BindView(R.id.feed_item_top_bar_type_icon)
        ImageView topBarIconView;

        @BindView(R.id.feed_item_top_bar_type_label)
        TextView topBarLabel;

        @BindView(R.id.feed_item_transaction_content_wrapper)
        ViewGroup contentWrapper;

        /**
         * Last manager created by a confetti bind; it is cancelled on each later bind and on
         * unbind.
         */
        private ConfettiManager confetti;

        public ViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext().getApplicationContext();
            ButterKnife.bind(this, itemView);
            // Assumes the item view is a ViewGroup; the cast throws otherwise.
            parent = (ViewGroup) itemView;
        }

        @Override
        protected void unbind() {
            // Cancels any running confetti and drops the manager, so a repeated unbind does
            // nothing further.
            if (confetti != null) {
                confetti.cancelAnimation();
                confetti = null;
            }
        }

        public Context getContext() {
            return context;
        }

        void enableConfetti(boolean enable) {
            Context context = getContext();
            @ColorInt int whiteColor = ContextCompat.getColor(context, R.color.white);
            @ColorInt int blackColor = ContextCompat.getColor(context, R.color.black);
            // Cancelling first keeps a rebound holder from running two animations. The old manager
            // is then replaced or, when confetti is disabled, kept only until unbind.
            if (confetti != null) {
                confetti.cancelAnimation();
            }
            if (enable) {
                contentWrapper.setBackgroundResource(R.drawable.header_gradient_background);
                confetti = ConfettiManager.from(this.context, parent);
                confetti.startAnimation();
                sumTextView.setTextColor(whiteColor);
                titleTextView.setTextColor(whiteColor);
            } else {
                // The plain card resets the background to white and the text to black, undoing an
                // earlier confetti bind on the same holder.
                contentWrapper.setBackgroundColor(whiteColor);
                sumTextView.setTextColor(blackColor);
                titleTextView.setTextColor(blackColor);
            }
        }
    }

    /**
     * Maps each supported insight family to its label string and three icon variants: colour for
     * the normal image, white for confetti and gray for the top bar.
     */
    private enum TransactionType {
        TYPE_CREDIT {
            @Override
            int getLabelResId() {
                return R.string.feed_item_transaction_cc_label;
            }

            @Override
            int getIconResId() {
                return R.drawable.ic_transaction_credit_card_color;
            }

            @Override
            int getWhiteIconResId() {
                return R.drawable.ic_transaction_credit_card_white;
            }

            @Override
            int getGrayIconResId() {
                return R.drawable.ic_transaction_credit_card_gray;
            }
        },
        TYPE_ACCOUNT {
            @Override
            int getLabelResId() {
                return R.string.feed_item_transaction_ca_label;
            }

            @Override
            int getIconResId() {
                return R.drawable.ic_transaction_checking_account_color;
            }

            @Override
            int getWhiteIconResId() {
                return R.drawable.ic_transaction_checking_account_white;
            }

            @Override
            int getGrayIconResId() {
                return R.drawable.ic_transaction_checking_account_gray;
            }
        };

        abstract int getLabelResId();

        abstract int getIconResId();

        abstract int getWhiteIconResId();

        abstract int getGrayIconResId();

        /**
         * Example: CC_CYCLE_CHARGE gives TYPE_CREDIT, while null or any name not listed here gives
         * no type.
         */
        private static TransactionType fromInsightName(String insightName) {
            if (insightName == null) {
                return null;
            }
            switch (insightName) {
                case "CC_TRANSACTION":
                case "CC_REFUND_TRANSACTION":
                case "CC_REJECTED_TRANSACTION":
                case "CC_CYCLE_CHARGE":
                    return TYPE_CREDIT;

                case "CA_INCOMING_TRANSACTION":
                case "CA_OUTGOING_TRANSACTION":
                case "ATM_WITHDRAWAL":
                    return TYPE_ACCOUNT;

                default:
                    return null;
            }
        }
    }

}
