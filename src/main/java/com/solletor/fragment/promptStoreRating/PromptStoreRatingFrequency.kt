/*
 * Three frequency settings for the store rating prompt; no behaviour is attached to them here.
 */
package com.solletor.fragment.promptStoreRating

enum class PromptStoreRatingFrequency {
    TENACIOUS,
    TIME_BASED,
    NEVER
}
