/*
 * Card view for one FinancialTransaction. initView inflates the layout into the view itself and
 * binds the child views; setTransaction then fills the title, subtitle, amount and icon, recolors
 * the text by transaction type and tints the card by whether the transaction's date falls after
 * today. Text colors are set in two passes, type colors first and then an override for the
 * description, so the order inside setTransaction matters. Every setter uses the bound fields, so
 * binding must finish before any of them runs.
 */
package com.solletor.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.model.transaction.FinancialTransaction;
import com.solletor.model.transaction.TransactionType;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.util.SpanFormatter;
import com.telreto.common.widget.PepperTextView;

import org.joda.time.LocalDate;
public class TransactionView< T extends FinancialTransaction > extends RelativeLayout {
    /**
     * Package-private so that TransactionView_ViewBinding, in the same package, can assign them.
     */
    ImageView icon;
    PepperTextView title;
    PepperTextView description;
    PepperTextView amount;
    LinearLayout container;
    View separator;

    /**
     * Both are cached in initView; descriptionTextColors holds the layout's original description
     * colors and is put back for non-pending transactions after setTransactionViewsColor has
     * changed them.
     */
    private int warmPinkColor;
    private ColorStateList descriptionTextColors;

    public TransactionView(final Context context) {
        super(context);
        initView();
    }

    public TransactionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TransactionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root adds the layout's views as children, so
        // ButterKnife.bind(this) can find them by id.
        inflate(getContext(), R.layout.view_transaction, this);
        ButterKnife.bind(this);
        warmPinkColor = ContextCompat.getColor(getContext(), R.color.warm_pink);
        // Must come after bind, because description is null before it, and before any setter
        // changes the colors.
        descriptionTextColors = description.getTextColors();
    }

    private void setTransactionBackgroundColor(final int backgroundLayerId) {
        // Requires the container background to be a LayerDrawable whose layer with id background
        // is a GradientDrawable; otherwise a cast throws ClassCastException. The parameter is used
        // as a color resource id.
        final LayerDrawable layer = (LayerDrawable) container.getBackground();
        final GradientDrawable card = (GradientDrawable) layer.findDrawableByLayerId(R.id.background);
        card.setColor(ContextCompat.getColor(getContext(), backgroundLayerId));
    }

    private void setTransactionViewsColor(final T transaction) {
        // A null transaction or a null type leaves every text color unchanged.
        if (transaction != null && transaction.getTransactionType() != null) {
            // Only CREDIT_CARD_NOT_FINAL turns all three texts blue-gray; every other type gets a
            // black title and amount and a hint_grey description.
            switch (transaction.getTransactionType()) {
                case CREDIT_CARD_NOT_FINAL:
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_gray));
                    description.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_gray));
                    amount.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_gray));
                    break;
                default:
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    description.setTextColor(ContextCompat.getColor(getContext(), R.color.hint_grey));
                    amount.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    break;
            }
        }
    }

    public void setSeparatorVisible(final boolean visible) {
        separator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void applyBlueGrayTextColors() {
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_gray));
        description.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_gray));
        amount.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_gray));
    }

    /**
     * The description gets pinkish_grey here, while the default branch of setTransactionViewsColor
     * uses hint_grey.
     */
    public void applyDefaultTextColors() {
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        description.setTextColor(ContextCompat.getColor(getContext(), R.color.pinkish_grey));
        amount.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    public void setTransaction(final T transaction) {
        // transaction and its title must be non-null; the title is trimmed of surrounding
        // whitespace, and a null subtitle shows as empty text.
        title.setText(transaction.getTitle().trim());
        description.setText(transaction.getSubTitle() != null ? transaction.getSubTitle() : "");

        // The type's colors come first, so the branch below has the last word on the description:
        // pink for non-final types, the layout's own colors for every other type.
        setTransactionViewsColor(transaction);

        // Both pending types turn the description warm pink and make the row not clickable;
        // CREDIT_CARD_NOT_FINAL thus ends with a blue-gray title and amount and a pink
        // description.
        if (transaction.getTransactionType() == TransactionType.NON_FINAL_TRANSACTION || transaction.getTransactionType() == TransactionType.CREDIT_CARD_NOT_FINAL) {
            description.setTextColor(warmPinkColor);
            setClickable(false);
        }
        else {
            description.setTextColor(descriptionTextColors);
            setClickable(true);
        }

        amount.setText(SpanFormatter.format("%s", PriceFormatter.formatPrice(transaction.getBillingAmount(), 0.9f)));
        icon.setImageResource(transaction.getIconResId(transaction.getTransactionType()));

        try {
            // The datetime goes through Long.valueOf and becomes a LocalDate in the default time
            // zone, taken as epoch milliseconds; only a day after today counts as future, so a
            // transaction dated today gets the past color.
            if (new LocalDate(Long.valueOf(transaction.getTransactionDatetime())).isAfter(new LocalDate())) {
                setTransactionBackgroundColor(R.color.future_transaction_item_background);
            }
            else {
                setTransactionBackgroundColor(R.color.past_transaction_item_background);
            }
        }
        catch (Exception e) {
            setTransactionBackgroundColor(R.color.future_transaction_item_background);
        }
    }
}
