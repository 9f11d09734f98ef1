/*
 * Holds one feed entry as parsed from JSON, with the post content kept as a raw JsonElement so the
 * item built for its kind can decode it later.
 */
package com.solletor.model.feed;

import android.support.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming the fields that Gson fills by reflection.
 */
@Keep
public class FeedItemDto {
    /**
     * SerializedName maps the lowercase JSON keys; relevance and kind are read under their own
     * field names.
     */
    @SerializedName("feedid")
    private final String itemId;
    private final String relevance;
    @SerializedName("createdat")
    private final String createdAt;
    @SerializedName("insightname")
    private final String insightName;
    private final String kind;
    @SerializedName("postcontent")
    private final JsonElement content;

    public FeedItemDto(String itemId, String relevance, String createdAt, String insightName, String kind, JsonElement content) {
        this.itemId = itemId;
        this.relevance = relevance;
        this.createdAt = createdAt;
        this.insightName = insightName;
        this.kind = kind;
        this.content = content;
    }

    public JsonElement getContent() {
        return this.content;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getInsightName() {
        return this.insightName;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getKind() {
        return this.kind;
    }

    public String getRelevance() {
        return this.relevance;
    }

    /**
     * Prints createdAt under the label date.
     */
    public String toString() {
        return "com.solletor.model.feed.FeedItemDto(itemId=" + getItemId() + ", relevance=" + getRelevance() + ", date=" + getCreatedAt() + ", insightName=" + getInsightName() + ", kind=" + getKind() + ", content=" + getContent() + ")";
    }
}
