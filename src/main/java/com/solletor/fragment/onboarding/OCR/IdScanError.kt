/*
 * Distinguishes an ordinary ID scan error from a third-time one.
 */
package com.solletor.fragment.onboarding.OCR

enum class IdScanError {
    NORMAL,
    THIRD_TIME
}
