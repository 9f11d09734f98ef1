/*
 * Distinguishes custom keys from date keys.
 */
package com.solletor.model.feed;

import android.support.annotation.Keep;

@Keep
public enum FeedKeyType {
    CUSTOM,
    DATE;
}
