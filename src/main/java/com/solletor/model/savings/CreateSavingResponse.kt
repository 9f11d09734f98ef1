/*
 * Result of creating a saving: every field is mutable and only the two flags are non-null, so
 * callers must handle missing values.
 */
package com.solletor.model.savings

import android.support.annotation.Keep

@Keep
class CreateSavingResponse(
        var approveId: String?,
        var startDate: String?,
        var endDate: String?,
        var productId: String?,
        var amount: String?,
        var scheduledAmount: String?,
        var isSuccess: Boolean,
        var isNegativeBalance: Boolean,
        var categoryName: String?,
        var categoryId: String?,
        var productType: SavingType?,
        var savingName : String?,
        var interestRate : String?
)
