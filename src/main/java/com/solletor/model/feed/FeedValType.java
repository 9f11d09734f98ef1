package com.solletor.model.feed;

import android.support.annotation.Keep;

/**
 * Given a value, this determines how to display the value
 */
@Keep
public enum FeedValType {
    /**
     * Gson matches these constant names against the JSON strings, so renaming a constant breaks
     * parsing.
     */
    SYMBOL,
    CURRENCY,
    TEXT,
    DATE_DAILY,
    DATE_WEEKLY,
    DATE_MONTHLY;
}
