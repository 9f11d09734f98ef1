/*
 * Reasons a user can give in store rating feedback. toString returns a fixed text label for each
 * constant, and that label is what analytics and the feedback endpoint receive.
 */
package com.solletor.fragment.promptStoreRating

enum class PromptStoreRatingFeedbackType {
    AGENTS_NOT_AVAILABLE,
    APP_NOT_WORKING,
    TOO_COMPLICATED,
    DID_NOT_LIKE_IT,
    OTHER;

    override fun toString(): String {
        return when (this) {
            AGENTS_NOT_AVAILABLE -> "הבנקאים לא עונים"
            APP_NOT_WORKING -> "האפליקציה לא עובדת"
            TOO_COMPLICATED -> "הפעולות מסובכות"
            DID_NOT_LIKE_IT -> "סתם לא התרגשתי"
            else -> "אחר"
        }
    }
}
