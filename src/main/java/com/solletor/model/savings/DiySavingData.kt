/*
 * Pairs a saving product with its deposit cap and the working balance.
 */
package com.solletor.model.savings

data class DiySavingData(val saving: Saving,
    val savingMaxAllowedDepositValue: Double,
    val workingBalance: Double
) {
    enum class Type {
        FIXED,
        PERCENT_DEPOSIT,
        ROUNDABLE_PURCHASES,
        ROUNDABLE_EXPANSES
    }
}
