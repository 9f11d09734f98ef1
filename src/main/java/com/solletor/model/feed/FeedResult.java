/*
 * Holds one page of feed results: a snapshot id, a token for requesting the next page, and the
 * item DTOs. All three are set once in the constructor and read back through getters.
 */
package com.solletor.model.feed;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class FeedResult {

    /**
     * Gson reads and writes this field under the JSON key snapshotid rather than the field name.
     */
    @SerializedName("snapshotid")
    private final String snapshotId;

    private final String nextPageToken;

    private final List<FeedItemDto> items;

    public FeedResult(String snapshotId, String nextPageToken, List<FeedItemDto> items) {
        this.snapshotId = snapshotId;
        this.nextPageToken = nextPageToken;
        this.items = items;
    }

    public List<FeedItemDto> getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public String getSnapshotId() {
        return snapshotId;
    }
}
