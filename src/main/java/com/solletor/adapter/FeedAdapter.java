/*
 * Drives a RecyclerView from a list of FeedItem objects, where each item picks its own view type
 * through its Kind and binds itself into a FeedViewHolder. The list starts with a single progress
 * item. setItems and clearItems replace or empty it, and DiffUtil derives the row changes from a
 * snapshot of the old contents. Taps and actions from any holder reach the hosting screen through
 * one static weak reference to a FeedItemListener.
 */
package com.solletor.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Optional;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.model.feed.FeedAction;
import com.solletor.model.feed.FeedActionDto;
import com.solletor.model.feed.FeedItem;
import com.solletor.model.feed.FeedText;
import com.solletor.model.feed.FeedUtil;
import com.solletor.model.feed.Kind;
import com.solletor.model.feed.ProgressViewFeedItem;
import com.solletor.model.feed.TopAttachmentData;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.DateConvention;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import android.support.v7.util.DiffUtil;
import bolts.Task;
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> {

    /**
     * After setItems this field is the caller's own list object, not a copy.
     */
    private List<FeedItem> feedItems = new ArrayList<>();

    /**
     * This field is static, so all adapters and holders share one listener, and constructing
     * another adapter redirects the clicks of an earlier one. The weak reference lets the listener
     * be collected, after which events are dropped.
     */
    private static WeakReference<FeedItemListener> listenerRef;

    public FeedAdapter(FeedItemListener feedItemListener) {
        feedItems.add(new ProgressViewFeedItem());
        listenerRef = new WeakReference<>(feedItemListener);
    }

    /**
     * Calls onFeedScrollStateIdle on the items from "from" to "to", inclusive, and clamps a
     * negative from to 0. With five items, from -1 and to 3 reach items 0 to 3, while to 5 does
     * nothing because it is not a valid index.
     */
    public void notifyVisibleItemsIdle(int from, int to) {
        if (feedItems.size() <= to || feedItems.isEmpty()) {
            return;
        }
        for (int i = Math.max(0, from); i <= Math.max(0, to); i++) {
            feedItems.get(i).onFeedScrollStateIdle();
        }
    }

    /**
     * After the two-second delay the item is looked up again by equals, because the list may have
     * been replaced or reordered meanwhile.
     */
    public void removeItemDelayed(int pos) {
        final FeedItem feedItem = feedItems.get(pos);
        Task.delay(2000L).continueWith(task -> {
            int position = feedItems.indexOf(feedItem);
            // indexOf returns -1 once the item is gone, and this check also leaves whatever sits
            // at index 0 in place.
            if (position > 0) {
                feedItems.remove(position);
                notifyItemRemoved(position);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The Kind ordinal serves as the view type, and onCreateViewHolder maps it back with
        // Kind.values(), so both directions agree.
        return feedItems.get(position).getKind().ordinal();
    }

    public void setItems(List<FeedItem> feedItems) {
        // The snapshot is taken before the swap so that DiffUtil compares the old rows with the
        // new ones.
        List<FeedItem> oldItems = new ArrayList<>(this.feedItems);
        this.feedItems = feedItems;
        FeedDiffCallback callback =
                new FeedDiffCallback(oldItems, this.feedItems);
        // dispatchUpdatesTo sends individual insert, remove, move and change notifications instead
        // of a full refresh.
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(FeedAdapter.this);
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return Kind.values()[viewType].createViewHolder(parent);
    }

    public void clearItems() {
        List<FeedItem> oldItems = new ArrayList<>(this.feedItems);
        this.feedItems.clear();
        FeedDiffCallback callback =
                new FeedDiffCallback(oldItems, this.feedItems);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(FeedAdapter.this);
    }

    @Override
    public void onViewRecycled(FeedViewHolder holder) {
        // Lets each holder subclass clean up when its view is reused; the base version does
        // nothing.
        holder.unbind();
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position) {
        feedItems.get(position).bindViewHolder(holder);
    }

    /**
     * Base holder for every Kind. It keeps the views its ViewBinding finds, plus the item id,
     * insight name and top attachment that an item sets while binding, and clicks and actions
     * report those values back.
     */
    public abstract static class FeedViewHolder extends RecyclerView.ViewHolder {
        protected TextView timeView;
        protected Button actionButton4;
        private FeedAction action;
        private String feedItemId;
        private String insightName;
        private TopAttachmentData topAttachmentData;

        public FeedViewHolder(View itemView) {
            super(itemView);
            itemView.setSoundEffectsEnabled(false);
            // A row click is reported only while a listener is alive and an item id is set. The
            // position is read at click time, so it reflects moves made since binding.
            InstrumentationCallbacks.setOnClickListenerCalled(itemView, v -> {
                FeedItemListener feedItemListener = listenerRef.get();
                String itemId = getFeedItemId();
                if (feedItemListener != null && itemId != null) {
                    feedItemListener.onFeedItemClicked(itemId, getInsightName(), getAdapterPosition());
                }
            });
        }

        public void applyAction(FeedActionDto actionDto) {
            applyAction(actionDto, null);
        }

        public void applyText(FeedText text, TextView view) {
            FeedUtil.applyText(text, view);
        }

        public void bindDate(DateTime date) {
            if (timeView != null) {
                // A top attachment hides the time, so setTopAttachmentData must run before
                // bindDate to take effect. INVISIBLE keeps the label's space in the layout.
                if (date != null && topAttachmentData == null) {
                    this.timeView.setText(AppUtilsKt.formatRelativeDate(itemView.getContext(), date, false, DateConvention.EUROPEAN).toString());
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    timeView.setVisibility(View.INVISIBLE);
                }
            }
        }

        public String getFeedItemId() {
            return feedItemId;
        }

        public String getInsightName() {
            return insightName;
        }

        public TopAttachmentData getTopAttachmentData() {
            return topAttachmentData;
        }

        @Optional
        void onClickAction() {
            onFeedAction(action);
        }

        public void onFeedAction(FeedAction action) {
            FeedItemListener feedItemListener = listenerRef.get();
            if (feedItemListener != null) {
                feedItemListener.onFeedItemAction(action, getFeedItemId(), getAdapterPosition());
            }
        }

        public void onScrollStateIdle() {

        }

        protected void onInteractiveSavingAction(float amount) {
            FeedItemListener feedItemListener = listenerRef.get();
            if (feedItemListener != null) {
                feedItemListener.onInteractiveSaving(amount);
            }
        }

        protected void onQuizAction(boolean action, String quizQuestionId) {
            FeedItemListener feedItemListener = listenerRef.get();
            if (feedItemListener != null) {
                feedItemListener.onQuizAnswer(action, quizQuestionId, getAdapterPosition());
            }
        }

        public void onViewHolderOutOfScreen() {

        }

        protected void unbind() {

        }

        public void setFeedItemId(String feedItemId) {
            this.feedItemId = feedItemId;
        }

        public void setInsightName(String insightName) {
            this.insightName = insightName;
        }

        public void setTopAttachmentData(TopAttachmentData topAttachmentData) {
            this.topAttachmentData = topAttachmentData;
        }

        /**
         * Does nothing when the layout has no action button, and an invalid DTO hides the button
         * with GONE. The insight name goes into the translation, so setInsightName has to come
         * before this call.
         */
        public void applyAction(FeedActionDto actionDto, FeedText buttonText) {
            if (actionButton4 == null) {
                return;
            }
            if (!FeedUtil.isActionDtoValid(actionDto)) {
                actionButton4.setVisibility(View.GONE);
                return;
            }

            action = FeedUtil.translateFeedActionDto(actionDto, insightName, buttonText);
            FeedUtil.applyActionColor(action, actionButton4);
            actionButton4.setText(action.getText().trim());
            actionButton4.setVisibility(View.VISIBLE);
        }
    }

    private static class FeedDiffCallback extends DiffUtil.Callback {

        private final List<FeedItem> oldItems;
        private final List<FeedItem> newItems;

        FeedDiffCallback(List<FeedItem> oldItems, List<FeedItem> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            FeedItem oldItem = oldItems.get(oldItemPosition);
            FeedItem newItem = newItems.get(newItemPosition);
            Kind kind = oldItem.getKind();
            // Progress rows never count as the same item, so a progress row is always removed and
            // reinserted. Other rows must match in kind and item id, and TextUtils.equals treats
            // two null ids as equal.
            return kind != Kind.PROGRESS &&
                    kind.equals(newItem.getKind()) &&
                    TextUtils.equals(oldItem.getItemId(), newItem.getItemId());
        }
    }

    /**
     * Positions passed here come from getAdapterPosition at event time and can be
     * RecyclerView.NO_POSITION (-1) when the holder is unbound.
     */
    public interface FeedItemListener {

        void onFeedItemAction(FeedAction action, String id, int position);

        void onFeedItemClicked(String id, String insightName, int position);

        void onInteractiveSaving(float amount);

        void onQuizAnswer(boolean correct, String quizQuestionId, int position);
    }
}
