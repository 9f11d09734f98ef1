/*
 * Three levels of credit use, from none up to exceeding the limit.
 */
package com.solletor.model.user

enum class CreditUsageState {
    NO_CREDIT_USAGE,
    SOME_CREDIT_USAGE,
    EXCEEDS_CREDIT_LIMIT
}
