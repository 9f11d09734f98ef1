/*
 * Turns a feed entry's JSON content into a card that shows a title, an action and a line chart of
 * values over dates. The constructor parses Content once with the shared Gson. preProcess then
 * decides whether the item may be shown at all, and bindViewHolderInternal pushes the title, the
 * action and the chart points into the ViewHolder. The ViewHolder formats each date as day and
 * month, builds value labels through FeedUtil and hands the points to PepperGraph, which animates
 * when scrolling stops. equals and hashCode extend the parent's versions with the parsed content.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.support.annotation.Keep;
import android.view.View;

import butterknife.ButterKnife;

import com.solletor.adapter.FeedAdapter;
import com.solletor.widget.PepperGraph;
import com.google.gson.annotations.SerializedName;
import com.telreto.common.widget.PepperTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class GraphTimelineFeedItem extends FeedItem {

    /**
     * Set once in the constructor. Both preProcess and every bind read from this same object.
     */
    private final Content content;

    GraphTimelineFeedItem(FeedItemDto feedItemDto, TopAttachmentData topAttachmentData) {
        super(feedItemDto, topAttachmentData);
        // Gson fills Content by field name, except for the JSON key "action", which goes into
        // actionDto.
        content = getGson().fromJson(feedItemDto.getContent(), Content.class);
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder viewHolder) {
        final ViewHolder timelineFeedItemViewHolder = castViewHolder(viewHolder, ViewHolder.class);
        // This must run before drawChart, because drawChart passes the stored flag on to
        // graph.setData. An item already seen gets true.
        timelineFeedItemViewHolder.setWasAnimated(wasAlreadySeen());
        timelineFeedItemViewHolder.applyAction(content.getActionDto());
        timelineFeedItemViewHolder.applyText(content.getTitle(), timelineFeedItemViewHolder.titleTextView);
        // valType decides how each number is turned into its label text.
        timelineFeedItemViewHolder.drawChart(content.getItems(), content.getValType());
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GraphTimelineFeedItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GraphTimelineFeedItem)) {
            return false;
        }
        final GraphTimelineFeedItem other = (GraphTimelineFeedItem) o;
        // Calling canEqual on the other object keeps equals symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$content = this.content;
        final Object other$content = other.content;
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash combines as 59 times the running result plus each part. For example, with a
        // super hash of 2 and null content: 1*59+2 = 61, then 61*59+43 = 3642.
        result = result * 59 + super.hashCode();
        final Object $content = this.content;
        result = result * 59 + ($content == null ? 43 : $content.hashCode());
        return result;
    }

    // Shown only when every item has a value and a date, and the keys are dates.
    @Override
    public boolean preProcess(Context context) {
        // Returns false at the first item that has no number or no date. For example, if the
        // second of three items lacks a date, the third is never checked. An empty list passes
        // this loop untouched.
        for (Item item : content.getItems()) {
            if (item.getVal().getNumber() == null || item.getKey().getDate() == null) {
                return false;
            }
        }
        // An empty item list is rejected here even when the key type is DATE.
        return !content.getItems().isEmpty()
            && content.getKeyType() == FeedKeyType.DATE;
    }

    @Keep
    private static class Item {

        private final FeedGraphKey key;
        private final FeedGraphValue val;

        public Item(FeedGraphKey key, FeedGraphValue val) {
            this.key = key;
            this.val = val;
        }

        protected boolean canEqual(Object other) {
            return other instanceof Item;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }
            final Item other = (Item) o;
            if (!other.canEqual((Object) this)) {
                return false;
            }
            // Items are equal when both key and value match, and two nulls count as a match.
            final Object this$key = this.getKey();
            final Object other$key = other.getKey();
            if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
                return false;
            }
            final Object this$val = this.getVal();
            final Object other$val = other.getVal();
            if (this$val == null ? other$val != null : !this$val.equals(other$val)) {
                return false;
            }
            return true;
        }

        public FeedGraphKey getKey() {
            return key;
        }

        public FeedGraphValue getVal() {
            return val;
        }

        @Override
        public int hashCode() {
            int result = 1;
            final Object $key = this.getKey();
            // When both fields are null, the hash is 1*59+43 = 102, then 102*59+43 = 6061.
            result = result * 59 + ($key == null ? 43 : $key.hashCode());
            final Object $val = this.getVal();
            result = result * 59 + ($val == null ? 43 : $val.hashCode());
            return result;
        }
    }

    @Keep
    public static class Content implements FeedItem.Content {

        private final FeedText title;
        private final List<Item> items;
        @SerializedName("action") private final FeedActionDto actionDto;
        /**
         * preProcess accepts the item only when this is FeedKeyType.DATE.
         */
        private final FeedKeyType keyType;
        /**
         * Passed on to FeedUtil.evaluateNumber to format every point's label.
         */
        private final FeedValType valType;

        public Content(
            FeedText title,
            List<Item> items,
            FeedActionDto actionDto,
            FeedKeyType keyType,
            FeedValType valType) {
            this.title = title;
            this.items = items;
            this.actionDto = actionDto;
            this.keyType = keyType;
            this.valType = valType;
        }

        protected boolean canEqual(Object other) {
            return other instanceof GraphTimelineFeedItem.Content;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof GraphTimelineFeedItem.Content)) {
                return false;
            }
            final GraphTimelineFeedItem.Content other = (GraphTimelineFeedItem.Content) o;
            if (!other.canEqual((Object) this)) {
                return false;
            }
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
                return false;
            }
            final Object this$items = this.getItems();
            final Object other$items = other.getItems();
            // List equality compares element by element in order, using Item.equals.
            if (this$items == null ? other$items != null : !this$items.equals(other$items)) {
                return false;
            }

            final Object this$actionDto = this.getActionDto();
            final Object other$actionDto = other.getActionDto();
            if (this$actionDto == null ? other$actionDto != null : !this$actionDto.equals(other$actionDto)) {
                return false;
            }

            final Object this$keyType = this.getKeyType();
            final Object other$keyType = other.getKeyType();
            if (this$keyType == null ? other$keyType != null : !this$keyType.equals(other$keyType)) {
                return false;
            }

            final Object this$valType = this.getValType();
            final Object other$valType = other.getValType();
            if (this$valType == null ? other$valType != null : !this$valType.equals(other$valType)) {
                return false;
            }
            return true;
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

        public FeedText getTitle() {
            return title;
        }

        public FeedValType getValType() {
            return valType;
        }

        @Override
        public int hashCode() {
            int result = 1;
            final Object $title = this.getTitle();
            result = result * 59 + ($title == null ? 43 : $title.hashCode());
            final Object $items = this.getItems();
            result = result * 59 + ($items == null ? 43 : $items.hashCode());
            final Object $actionDto = this.getActionDto();
            result = result * 59 + ($actionDto == null ? 43 : $actionDto.hashCode());
            final Object $keyType = this.getKeyType();
            result = result * 59 + ($keyType == null ? 43 : $keyType.hashCode());
            final Object $valType = this.getValType();
            result = result * 59 + ($valType == null ? 43 : $valType.hashCode());
            return result;
        }
    }

    /**
     * Holds the card's title and graph views. It also keeps the date format and the animation flag
     * that drawChart uses.
     */
    public static class ViewHolder extends FeedAdapter.FeedViewHolder {

        PepperTextView titleTextView;
        PepperGraph graph;
        /**
         * The application context is stored here rather than the item view's own context.
         */
        private final Context context;
        /**
         * Formats a date as two-digit day, a dot, then two-digit month, so the 5th of March
         * becomes "05.03". The default locale is read once, when the holder is built.
         */
        private final SimpleDateFormat outputFormat;
        private boolean wasAnimated;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext().getApplicationContext();
            outputFormat = new SimpleDateFormat("dd.MM", Locale.getDefault());
            // Fills titleTextView and graph from the layout, so the views are usable only after
            // this line.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds one point per item, in list order. Each point holds the formatted date as its
         * label, the float value, and the value text from FeedUtil. Items whose date is null are
         * left out of the chart.
         */
        void drawChart(List<Item> items, FeedValType feedValType) {
            final List<PepperGraph.GraphPoint> points = new ArrayList<>();
            for (Item item : items) {
                FeedGraphValue val = item.getVal();
                CharSequence valueText = FeedUtil.evaluateNumber(val.getNumber().floatValue(), val.getSymbol(), feedValType);
                Date date = item.getKey().getDate();
                if (date != null) {
                    String dateLabel = outputFormat.format(date);
                    points.add(new PepperGraph.GraphPoint(dateLabel, val.getNumber().floatValue(), valueText.toString()));
                }
            }
            // The whole point list replaces the graph's data, together with the flag set before
            // the chart was drawn.
            graph.setData(points, wasAnimated);
        }

        public Context getContext() {
            return context;
        }

        @Override
        public void onScrollStateIdle() {
            // Animation starts only once the list has stopped scrolling.
            graph.startAnimation();
        }

        void setWasAnimated(boolean wasAnimated) {
            this.wasAnimated = wasAnimated;
        }

        @Override
        protected void unbind() {
            // Stops any running graph animation when the holder is unbound. The view fields are
            // left as they are.
            graph.stopAnimation();
        }
    }
}
