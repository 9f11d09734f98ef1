package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * Enum of error types if citizen is not eligible to make
 * new pepper bonus request
 */
@Keep
enum class PepperBonusError {
    QUOTA_REACHED,
    PLAN_IS_OVER,
    ALREADY_PARTICIPANT,
    SALARY_OVERDUE,
    SALARY_TOO_LOW
}
