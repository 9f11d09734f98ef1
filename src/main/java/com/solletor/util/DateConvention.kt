/*
 * Selects the date layout formatRelativeDate uses for older dates.
 */
package com.solletor.util

enum class DateConvention {
    AMERICAN,
    EUROPEAN,
    DDMMYY
}
