/*
 * The two states a mandate can be in: active or inactive.
 */
package com.solletor.feature.mandates

enum class MandateState {
    ACTIVE,
    INACTIVE,
}
