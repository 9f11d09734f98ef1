/*
 * Lifecycle of one face match: running, matched, or failed.
 */
package com.solletor.fragment.onboarding.OCR

enum class FaceMatchState {
    PROCESSING, SUCCESS, FAIL_NO_MATCH, FAIL_OTHER
}
