/*
 * Page kinds for the segmentation intro; GIFT pages use their own view.
 */
package com.solletor.feature.segmentation

enum class ExplainerType {
    INCOMPLETE_SEGMENTATION,
    WELCOME,
    CREDIT_CARD,
    GIFT
}
