/*
 * Base for feed entries: holds the identity fields read from a FeedItemDto, a top attachment and a
 * seen flag, and leaves the view-specific binding to subclasses. create turns a DTO into the item
 * chosen by its kind, returning null instead of throwing when that fails. bindViewHolder sets the
 * id, insight name, attachment and creation date on the holder before handing it to
 * bindViewHolderInternal. Equality and hashing use only the five identity fields, not the seen
 * flag or the attachment.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.os.Bundle;

import com.solletor.adapter.FeedAdapter;
import com.solletor.util.GsonKotlinAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import timber.log.Timber;

import org.joda.time.DateTime;
public abstract class FeedItem {
  /**
   * A single Gson shared by all items and subclasses through getGson, built once when the class
   * loads.
   */
  private static final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonKotlinAdapterFactory()).create();

  private final String itemId;
  private final String relevance;
  private final String createdAt;
  private final Kind kind;
  private final String insightName;
  private boolean alreadySeen;
  private final TopAttachmentData topAttachmentData;

  /**
   * Every DTO-derived field stays null, so such items bind a null date and, as far as this equals
   * goes, are equal whenever their kinds match.
   */
  public FeedItem(Kind kind) {
    itemId = null;
    relevance = null;
    createdAt = null;
    this.kind = kind;
    insightName = null;
    alreadySeen = false;
    topAttachmentData = null;
  }

  /**
   * Resolves kind with Kind.valueOf; anything it throws reaches the caller, which create then
   * catches.
   */
  FeedItem(FeedItemDto feedItemDto, TopAttachmentData topAttachmentData) {
    itemId = feedItemDto.getItemId();
    relevance = feedItemDto.getRelevance();
    createdAt = feedItemDto.getCreatedAt();
    kind = Kind.valueOf(feedItemDto.getKind());
    insightName = feedItemDto.getInsightName();
    alreadySeen = false;
    this.topAttachmentData = topAttachmentData;
  }

  protected abstract void bindViewHolderInternal(FeedAdapter.FeedViewHolder holder);

  /**
   * Checks the runtime type before casting so a mismatch fails with a message naming both classes
   * instead of a bare ClassCastException.
   */
  static <VH extends FeedAdapter.FeedViewHolder> VH castViewHolder(FeedAdapter.FeedViewHolder vh, Class<VH> type) {
    if (!type.isInstance(vh)) {
      throw new IllegalArgumentException(String.format("Illegal ViewHolder type. Got %s, expecting %s", new Object[]{vh.getClass().getCanonicalName(), type.getCanonicalName()}));
    }
    return type.cast(vh);
  }

  public void onFeedScrollStateIdle() {
    alreadySeen = true;
  }

  boolean wasAlreadySeen() {
    return alreadySeen;
  }

  /**
   * Any exception from resolving the kind or building the item is only logged and null is
   * returned, so callers must skip null results.
   */
  public static FeedItem create(FeedItemDto dto, TopAttachmentData topAttachmentData, Bundle bundle) {
    FeedItem feedItem = null;
    try {
      feedItem = Kind.valueOf(dto.getKind()).createFeedItem(dto, topAttachmentData, bundle);
    } catch (Exception e) {
      Timber.i(e, "Error creating FeedItem: %s", new Object[]{dto.getKind()});
    }
    return feedItem;
  }

  /**
   * Reads createdAt as epoch milliseconds; a null value gives a null date, while a non-numeric
   * value throws NumberFormatException out of bindViewHolder.
   */
  private DateTime getCreatedAtDate() {
    return this.createdAt != null ? new DateTime(Long.parseLong(this.createdAt)) : null;
  }

  protected static Gson getGson() {
    return gson;
  }

  public boolean preProcess(Context context) {
    return true;
  }

  /**
   * Shared fields are set first, so subclass binding in bindViewHolderInternal runs with them
   * already on the holder.
   */
  public final void bindViewHolder(FeedAdapter.FeedViewHolder holder) {
    holder.setFeedItemId(getItemId());
    holder.setInsightName(getInsightName());
    holder.setTopAttachmentData(topAttachmentData);
    holder.bindDate(getCreatedAtDate());
    bindViewHolderInternal(holder);
  }

  protected boolean canEqual(Object other) {
    return other instanceof FeedItem;
  }

  /**
   * alreadySeen and topAttachmentData are left out, so marking an item seen changes neither its
   * equality nor its hash.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedItem)) {
      return false;
    }
    FeedItem other = (FeedItem) o;
    if (!other.canEqual(this)) {
      return false;
    }
    Object this$itemId = this.itemId;
    Object other$itemId = other.itemId;
    if (this$itemId != null ? !this$itemId.equals(other$itemId) : other$itemId != null) {
      return false;
    }
    Object this$relevance = this.relevance;
    Object other$relevance = other.relevance;
    if (this$relevance != null ? !this$relevance.equals(other$relevance) : other$relevance != null) {
      return false;
    }
    Object this$date = this.createdAt;
    Object other$date = other.createdAt;
    if (this$date != null ? !this$date.equals(other$date) : other$date != null) {
      return false;
    }
    Object this$insightName = this.insightName;
    Object other$insightName = other.insightName;
    if (this$insightName != null ? !this$insightName.equals(other$insightName) : other$insightName != null) {
      return false;
    }
    Object this$kind = this.kind;
    Object other$kind = other.kind;
    if (this$kind != null ? !this$kind.equals(other$kind) : other$kind != null) {
      return false;
    }
    return true;
  }

  public String getInsightName() {
    return this.insightName;
  }

  public String getItemId() {
    return this.itemId;
  }

  public Kind getKind() {
    return this.kind;
  }

  public int hashCode() {
    Object $itemId = this.itemId;
    int result = (($itemId == null ? 43 : $itemId.hashCode()) + 59) * 59;
    Object $relevance = this.relevance;
    result = (result + ($relevance == null ? 43 : $relevance.hashCode())) * 59;
    Object $date = this.createdAt;
    int hashCode = (result + ($date == null ? 43 : $date.hashCode())) * 59;
    Object $insightName = this.insightName;
    hashCode = (hashCode + ($insightName == null ? 43 : $insightName.hashCode())) * 59;
    Object $kind = this.kind;
    return hashCode + ($kind == null ? 43 : $kind.hashCode());
  }

  interface Content {
  }

  public enum AlertLevel {
    WARNING
  }
}
