/*
 * Feed entry that renders a bar chart card. The constructor parses the DTO's content JSON into
 * Content. preProcess turns Content's items into PepperBarChart entries, each holding a formatted
 * label, a numeric value, the key text and an optional color; it returns false when the key type
 * is not CUSTOM. bindViewHolderInternal then pushes the title, text, action and those entries into
 * the ViewHolder, which starts the chart animation when scrolling goes idle. equals and hashCode
 * cover the parsed content and the built entries on top of the base item.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.solletor.adapter.FeedAdapter;
import com.solletor.widget.PepperBarChart;
import com.google.gson.annotations.SerializedName;
import com.telreto.common.widget.PepperTextView;

import java.util.ArrayList;
import java.util.List;

class GraphBarFeedItem extends FeedItem {
    private final Content content;
    /**
     * Filled only by preProcess; stays null until then, and also when the key type is not CUSTOM.
     */
    private List<PepperBarChart.BarEntry> barChartItems;

    GraphBarFeedItem(FeedItemDto feedItemDto, TopAttachmentData topAttachmentData) {
        super(feedItemDto, topAttachmentData);
        // getGson() comes from FeedItem; the content is parsed once here, and every later step
        // reads this Content.
        content = getGson().fromJson(feedItemDto.getContent(), Content.class);
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder feedViewHolder) {
        ViewHolder viewHolder = castViewHolder(feedViewHolder, ViewHolder.class);

        // The base class's seen flag is stored on the holder, and drawChart passes it to the chart
        // together with the data.
        viewHolder.setWasAnimated(wasAlreadySeen());

        viewHolder.applyAction(content.getActionDto());
        viewHolder.applyText(content.getTitle(), viewHolder.titleTextView);
        viewHolder.applyText(content.getText(), viewHolder.contentTextView);
        // Uses the entries built in preProcess, so preProcess must already have returned true;
        // otherwise null reaches the chart.
        viewHolder.drawChart(barChartItems);
    }

    public static class ViewHolder extends FeedAdapter.FeedViewHolder {

        PepperTextView titleTextView;

        PepperTextView contentTextView;

        PepperBarChart barChart;

        private final Context context;

        private boolean wasAnimated;

        public ViewHolder(View itemView) {
            super(itemView);
            // Keeps the application context, which outlives the view's own context, so holding it
            // does not keep that context alive.
            context = itemView.getContext().getApplicationContext();
            // Runs the matching ViewBinding, which fills titleTextView, contentTextView and
            // barChart as well as the superclass fields.
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return context;
        }

        @Override
        public void onScrollStateIdle() {
            // The chart's animation starts only here, once scrolling settles, not when its data is
            // set.
            barChart.startAnimation();
        }

        void setWasAnimated(boolean wasAnimated) {
            this.wasAnimated = wasAnimated;
        }

        void drawChart(List<PepperBarChart.BarEntry> barEntries) {
            barChart.setData(barEntries, wasAnimated);
        }

        @Override
        protected void unbind() {
            // Empties the chart of the data set by drawChart.
            barChart.clear();
        }
    }

    @Override
    public boolean preProcess(Context context) {
        // Only CUSTOM keys are handled; any other key type returns false and leaves barChartItems
        // null.
        if (content.getKeyType() != FeedKeyType.CUSTOM) {
            return false;
        }
        
        barChartItems = new ArrayList<>();
        for (GraphBarFeedItem.Item item : content.getItems()) {
            // Each item must have a non-null key and value, since a null in either throws a
            // NullPointerException here or on the next lines.
            String key = item.getKey().getText();
            FeedGraphValue val = item.getVal();
            // FeedUtil formats the number according to the content's valType and the value's
            // symbol to give the bar's label; the same float is passed again below as the entry's
            // numeric value.
            CharSequence value = FeedUtil.evaluateNumber(val.getNumber().floatValue(),
                    val.getSymbol(), content.getValType());

            String colorCode = item.getColor();
            Integer colorInt = null;
            // A null or empty color string skips parsing and leaves colorInt null.
            if (!TextUtils.isEmpty(colorCode)) {
                try {
                    // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB; for example
                    // "#FF0000" gives 0xFFFF0000. A string it cannot parse throws, the exception
                    // is swallowed, and the bar keeps a null color.
                    colorInt = Color.parseColor(colorCode);
                } catch (IllegalArgumentException e) {
                    //ignore
                }
            }

            // colorInt may still be null at this point and is passed on unchanged.
            PepperBarChart.BarEntry entry = new PepperBarChart.BarEntry(value, val.getNumber().floatValue(), key, colorInt);

            barChartItems.add(entry);
        }
        // Returns true even when items is empty, giving an empty list; a null items list throws in
        // the loop above.
        return true;
    }

//region inner types
    @Keep
    private static class Item {
        private final FeedGraphKey key;
        private final FeedGraphValue val;
        private final String color;

        public Item(FeedGraphKey key, FeedGraphValue val, String color) {
            this.key = key;
            this.val = val;
            this.color = color;
        }

        protected boolean canEqual(Object other) {
            return other instanceof Item;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            // The exact class check means a subclass instance never equals an Item, so the
            // canEqual call below always passes.
            if (o == null || o.getClass() != Item.class) return false;
            Item other = (Item) o;
            if (!other.canEqual((Object) this)) return false;
            FeedGraphKey k1 = this.key;
            FeedGraphKey k2 = other.key;
            if (k1 == null ? k2 != null : !k1.equals(k2)) return false;
            FeedGraphValue v1 = this.val;
            FeedGraphValue v2 = other.val;
            if (v1 == null ? v2 != null : !v1.equals(v2)) return false;
            String c1 = this.color;
            String c2 = other.color;
            return c1 == null ? c2 == null : c1.equals(c2);
        }

        public String getColor() {
            return color;
        }

        public FeedGraphKey getKey() {
            return key;
        }

        public FeedGraphValue getVal() {
            return val;
        }

        @Override
        public int hashCode() {
            int PRIME = 31;
            int result = 0;
            FeedGraphKey k = this.key;
            // Each field is folded in with multiplier 31, starting from 0, and a null field counts
            // as 0; for example, three null fields give 0.
            result = result * PRIME + (k == null ? 0 : k.hashCode());
            FeedGraphValue v = this.val;
            result = result * PRIME + (v == null ? 0 : v.hashCode());
            String c = this.color;
            result = result * PRIME + (c == null ? 0 : c.hashCode());
            return result;
        }
    }

    @Keep
    public static class Content implements FeedItem.Content {
        private final FeedText title;
        private final FeedText text;
        private final FeedValType valType;
        private final FeedKeyType keyType;
        private final List<Item> items;
        /**
         * Gson maps the JSON key action to this field.
         */
        @SerializedName("action")
        private final FeedActionDto actionDto;

        public Content(FeedText title, FeedText text, FeedValType valType, FeedKeyType keyType,
                List<Item> items, FeedActionDto actionDto) {
            this.title = title;
            this.text = text;
            this.valType = valType;
            this.keyType = keyType;
            this.items = items;
            this.actionDto = actionDto;
        }

        protected boolean canEqual(Object other) {
            return other instanceof Content;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o == null || o.getClass() != Content.class) return false;
            Content other = (Content) o;
            if (!other.canEqual((Object) this)) return false;
            FeedText t1 = this.title;
            FeedText t2 = other.title;
            if (t1 == null ? t2 != null : !t1.equals(t2)) return false;
            FeedText x1 = this.text;
            FeedText x2 = other.text;
            if (x1 == null ? x2 != null : !x1.equals(x2)) return false;
            FeedValType v1 = this.valType;
            FeedValType v2 = other.valType;
            if (v1 == null ? v2 != null : !v1.equals(v2)) return false;
            FeedKeyType k1 = this.keyType;
            FeedKeyType k2 = other.keyType;
            if (k1 == null ? k2 != null : !k1.equals(k2)) return false;
            List<Item> l1 = this.items;
            List<Item> l2 = other.items;
            if (l1 == null ? l2 != null : !l1.equals(l2)) return false;
            FeedActionDto a1 = this.actionDto;
            FeedActionDto a2 = other.actionDto;
            return a1 == null ? a2 == null : a1.equals(a2);
        }

        public FeedActionDto getActionDto() {
            return actionDto;
        }

        public List<Item> getItems() {
            return items;
        }

        public FeedKeyType getKeyType() {
            return keyType;
        }

        public FeedText getText() {
            return text;
        }

        public FeedText getTitle() {
            return title;
        }

        public FeedValType getValType() {
            return valType;
        }

        @Override
        public int hashCode() {
            int PRIME = 31;
            int result = 0;
            FeedText t = this.title;
            result = result * PRIME + (t == null ? 0 : t.hashCode());
            FeedText x = this.text;
            result = result * PRIME + (x == null ? 0 : x.hashCode());
            FeedValType v = this.valType;
            result = result * PRIME + (v == null ? 0 : v.hashCode());
            FeedKeyType k = this.keyType;
            result = result * PRIME + (k == null ? 0 : k.hashCode());
            List<Item> l = this.items;
            result = result * PRIME + (l == null ? 0 : l.hashCode());
            FeedActionDto a = this.actionDto;
            result = result * PRIME + (a == null ? 0 : a.hashCode());
            return result;
        }
    }
//endregion

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GraphBarFeedItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Unlike Item and Content, this uses instanceof, so subclasses get past this check and
        // canEqual decides whether the comparison stays symmetric.
        if (!(o instanceof GraphBarFeedItem)) return false;
        GraphBarFeedItem other = (GraphBarFeedItem) o;
        // other.canEqual(this) rejects a comparison with a subclass that narrows canEqual, so
        // a.equals(b) agrees with b.equals(a).
        if (!other.canEqual((Object) this)) return false;
        // The base FeedItem state must match as well.
        if (!super.equals(o)) return false;
        Content c1 = this.content;
        Content c2 = other.content;
        if (c1 == null ? c2 != null : !c1.equals(c2)) return false;
        // The built entries are compared too, so two items with equal content differ if only one
        // of them has been preprocessed.
        List<PepperBarChart.BarEntry> b1 = this.barChartItems;
        List<PepperBarChart.BarEntry> b2 = other.barChartItems;
        return b1 == null ? b2 == null : b1.equals(b2);
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts from 59 plus the base hash, and a null field adds 43 rather than 0; for example,
        // with base hash h and both fields null the result is ((59+h)*59+43)*59+43.
        int result = PRIME + super.hashCode();
        Content c = this.content;
        result = result * PRIME + (c == null ? 43 : c.hashCode());
        List<PepperBarChart.BarEntry> b = this.barChartItems;
        result = result * PRIME + (b == null ? 43 : b.hashCode());
        return result;
    }
}
