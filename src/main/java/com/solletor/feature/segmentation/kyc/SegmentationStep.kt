/*
 * Enumerates the segmentation flow steps in declaration order.
 */
package com.solletor.feature.segmentation.kyc

enum class SegmentationStep {
    INTRO,
    MOM_SURNAME,
    MONTHLY_OUTCOME,
    OCCUPATION,
}
