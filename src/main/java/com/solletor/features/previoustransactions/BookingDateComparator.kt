/*
 * Supplies the ordering that the presenter uses to place date headers before each group of
 * transactions.
 */
package com.solletor.features.previoustransactions

import com.solletor.model.transaction.FinancialTransaction
import java.util.Comparator
import kotlin.comparisons.compareValues

// Orders transactions by booking date, newest first
class BookingDateComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // The arguments are swapped so later dates sort first, and both casts throw
        // ClassCastException for any element that is not a FinancialTransaction.
        return compareValues((o2 as FinancialTransaction).bookingLocalDate, (o1 as FinancialTransaction).bookingLocalDate)
    }
}
