/*
 * Holds an onboarding limit's personal, banking and rate details, all as plain strings, with no
 * parsing or validation.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * A plain class, not a data class, so instances compare by identity and have no copy method.
 */
@Keep
class OnboardingLimitDetails(
    val iban: String,
    val requestDate: String,
    val firstNameHE: String,
    val lastNameHE: String,
    val idcNumber: String,
    val address: String,
    val houseNumber: String,
    val city: String,
    val amount: String,
    val expirationDate: String,
    val effectiveRate: String,
    val prime: String,
    val accumulativeInterest: String,
    val penaltySpread: String,
    val penaltyRate: String,
    val maxPenalty: String
)
