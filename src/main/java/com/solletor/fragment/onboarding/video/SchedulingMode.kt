/*
 * Lists the two scheduling modes, FLEXIBLE and SCHEDULED; no behaviour is attached.
 */
package com.solletor.fragment.onboarding.video

enum class SchedulingMode {
    FLEXIBLE,
    SCHEDULED
}
