/*
 * Shows a list of commission entries as a header with a collapsible body. Every constructor
 * inflates the layout into this view and binds headerWrapper and childrenWrapper, so populate can
 * be called once construction returns. populate clears both containers and collapses the body. It
 * then either puts a single entry straight into the header, or builds a clickable header whose
 * listener expands and collapses the entry list beneath it.
 */
package com.solletor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import java.util.List;

public class ExpandableCommissionItem extends LinearLayout {

    FrameLayout headerWrapper;

    LinearLayout childrenWrapper;

    public ExpandableCommissionItem(Context context) {
        super(context);
        initView();
    }

    public ExpandableCommissionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExpandableCommissionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExpandableCommissionItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.expandable_card_item_old, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Each call rebuilds the content from scratch. entries must not be null, since size() is read
     * at once. An empty list takes the multi-entry path and shows a header with nothing to expand.
     */
    public void populate(List<CommissionEntry> entries, String headerTitle, Drawable commissionImage) {
        headerWrapper.removeAllViews();
        childrenWrapper.removeAllViews();

        // Every populate starts with the body collapsed, matching the arrow at rotation 0 and the
        // expand description set below.
        com.telreto.common.util.ViewAnimations.collapse(childrenWrapper, 500);

        // With exactly one entry, that entry fills the header slot and the body stays empty. This
        // path installs no click listener.
        if (entries.size() == 1) {
            CommissionEntry entry = entries.get(0);
            CommissionView view = new CommissionView(getContext());
            bindEntry(view, entry, 0);
            headerWrapper.addView(view);
        } else {
            // With attachToRoot true, inflate returns the root, so headerView is headerWrapper
            // itself. The listener and content description land on the whole header holder, and
            // the holder's views are found inside it.
            final View headerView = LayoutInflater.from(getContext()).inflate(R.layout.expandable_card_header, headerWrapper, true);
            final HeaderViewHolder holder = new HeaderViewHolder();
            ButterKnife.bind(holder, headerView);
            holder.title.setText(headerTitle);
            holder.commissionImage.setImageDrawable(commissionImage);
            headerView.setContentDescription(headerTitle + ", " + getContext().getString(R.string.commissions_click_to_expand));

            // The toggle is decided by the body's visibility at click time rather than a stored
            // flag. Each branch turns the arrow (0 collapsed, 180 expanded) and swaps the spoken
            // text to name the next action.
            InstrumentationCallbacks.setOnClickListenerCalled(headerView, (View v) -> {
                if (childrenWrapper.getVisibility() == VISIBLE) {
                    com.telreto.common.util.ViewAnimations.collapse(childrenWrapper, 500);
                    holder.arrow.animate().rotation(0);
                    headerView.setContentDescription(headerTitle + ", " + getContext().getString(R.string.commissions_click_to_expand));
                } else {
                    com.telreto.common.util.ViewAnimations.expand(childrenWrapper, 500);
                    holder.arrow.animate().rotation(180);
                    headerView.setContentDescription(headerTitle + ", " + getContext().getString(R.string.commissions_click_to_collapse));
                }
            });

            // Children keep list order, and each view's tag is its index; for example, the third
            // entry is tagged 2.
            for (int i = 0; i < entries.size(); i++) {
                CommissionEntry entry = entries.get(i);
                CommissionView view = new CommissionView(getContext());
                childrenWrapper.addView(view);
                bindEntry(view, entry, i);
            }
        }
    }

    private void bindEntry(CommissionView view, CommissionEntry entry, int position) {
        view.setTitle(entry.getTitle());
        view.setSubtitle(entry.getSubtitle());
        view.setPrice(entry.getPrice());
        view.setPriceSubtitle(entry.getPriceSubtitle());
        view.setTag(position);
    }

    public static class CommissionEntry {

        private final String title;
        private final String price;
        private final String subtitle;
        private final String priceSubtitle;

        public CommissionEntry(String title, String price, String subtitle, String priceSubtitle) {
            this.title = title;
            this.price = price;
            this.subtitle = subtitle;
            this.priceSubtitle = priceSubtitle;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceSubtitle() {
            return priceSubtitle;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

    }

    /**
     * One instance is made per multi-entry populate call, and the header's click listener keeps it
     * alive.
     */
    static class HeaderViewHolder {

        ImageView arrow;

        TextView title;

        ImageView commissionImage;
    }
}
