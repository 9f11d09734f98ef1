/*
 * Shows a feed card with a title, text, action and a bar chart of amounts per category code. The
 * constructor parses the JSON content once into Content. preProcess validates the items and turns
 * each into a PepperBarChart.BarEntry with a formatted price and a category label from a string
 * resource. bindViewHolderInternal then hands texts, action and the prepared entries to the
 * ViewHolder. So preProcess must run before binding, or drawChart receives null. The ViewHolder
 * passes the entries to the chart, clears it on unbind and starts its animation once scrolling
 * goes idle.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter;
import com.solletor.model.MCC4Resolver;
import com.solletor.widget.PepperBarChart;
import com.google.gson.annotations.SerializedName;
import com.telreto.common.util.Currency;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.widget.PepperTextView;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = true)
@Deprecated
class OldGraphBarFeedItem extends FeedItem {

    private final Content content;
    private List<PepperBarChart.BarEntry> barChartItems;

    OldGraphBarFeedItem(FeedItemDto dto, TopAttachmentData topAttachmentData) {
        super(dto, topAttachmentData);

        content = getGson().fromJson(dto.getContent(), Content.class);
    }

    @Override
    public boolean preProcess(Context context) {
        // Reset first, so a failed validation leaves an empty list rather than null or entries
        // from an earlier call.
        barChartItems = new ArrayList<>();

        // Builds no entries when the list is null or empty or any single item fails a check.
        if (!content.areItemsValid()) {
            return false;
        }

        for (Item item : content.getItems()) {
            // areItemsValid ensures mcc holds only digits before it is parsed; the numeric code
            // picks the string resource used as the bar's category label.
            String label = context.getString(MCC4Resolver.getData(Integer.parseInt(item.getMcc())).getStringResId());
            Currency currency = Currency.fromCode(item.getValCurrencyCode());
            // The amount is formatted with its currency's symbol to give the text shown on the
            // bar.
            String barLabel = PriceFormatter.formatPrice(item.getVal(), currency.getSymbol(), 0.6f).toString();
            PepperBarChart.BarEntry entry = new PepperBarChart.BarEntry(barLabel, item.getVal(), label, null);
            // Entries keep the order of the JSON items, so the bars follow that order.
            barChartItems.add(entry);
        }
        return true;
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder holder) {
        final ViewHolder vh = castViewHolder(holder, ViewHolder.class);

        // Must be set before drawChart, which reads the flag; an item already seen is passed to
        // the chart as wasAnimated.
        vh.setWasAnimated(wasAlreadySeen());
        vh.applyAction(content.getActionDto());
        vh.setTitleText(content.getTitle());
        vh.setContentText(content.getText());
        vh.drawChart(barChartItems);
    }

    @Keep
    @Getter
    @EqualsAndHashCode
    public static class Content implements FeedItem.Content {

        private final String title;
        private final String text;
        private final boolean isPersonal;
        private final List<Item> items;
        @SerializedName("action")
        private final FeedActionDto actionDto;

        public Content(String title, String text, boolean isPersonal, List<Item> items, FeedActionDto actionDto) {
            this.title = title;
            this.text = text;
            this.isPersonal = isPersonal;
            this.items = items;
            this.actionDto = actionDto;
        }

        /**
         * All or nothing: one bad item rejects the whole list. For example, items with keys "5411"
         * and "abc" give false, because "abc" is not digits only.
         */
        private boolean areItemsValid() {
            if (items == null || items.isEmpty()) {
                return false;
            }

            for (Item item : items) {
                if (item.mcc == null || item.val == null || item.valCurrencyCode == null
                        || !TextUtils.isDigitsOnly(item.mcc)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Keep
    @Getter
    @EqualsAndHashCode
    private static class Item {

        /**
         * The JSON field "key" fills mcc.
         */
        @SerializedName("key")
        private final String mcc;
        /**
         * Boxed Float, so a value missing from the JSON stays null and areItemsValid can reject
         * it.
         */
        private final Float val;
        private final String valCurrencyCode;

        public Item(String mcc, Float val, String valCurrencyCode) {
            this.mcc = mcc;
            this.val = val;
            this.valCurrencyCode = valCurrencyCode;
        }
    }

    public static class ViewHolder extends FeedAdapter.FeedViewHolder {

        @BindView(R.id.feed_item_graph_bar_title_text_view) PepperTextView titleTextView;
        @BindView(R.id.feed_item_graph_bar_content_text_view) PepperTextView contentTextView;
        @BindView(R.id.feed_item_graph_bar_graph) PepperBarChart barChart;

        private final Context context;
        /**
         * Set on each bind from the item's seen state and read by drawChart.
         */
        private boolean wasAnimated;

        public ViewHolder(View view) {
            super(view);

            this.context = view.getContext().getApplicationContext();
            ButterKnife.bind(this, view);
        }

        public Context getContext() {
            return context;
        }

        void setContentText(String contentText) {
            contentTextView.setText(contentText);
        }

        void setTitleText(String titleText) {
            titleTextView.setText(titleText);
        }

        void drawChart(List<PepperBarChart.BarEntry> data) {
            // The data and the flag are passed together, so the chart gets both in one call.
            barChart.setData(data, wasAnimated);
        }

        void setWasAnimated(boolean wasAnimated) {
            this.wasAnimated = wasAnimated;
        }

        @Override
        protected void unbind() {
            // Only clears the chart's data; the bound views are released by the generated binding.
            barChart.clear();
        }

        @Override
        public void onScrollStateIdle() {
            // Starts the chart animation when scrolling stops, not at bind time.
            barChart.startAnimation();
        }
    }
}
