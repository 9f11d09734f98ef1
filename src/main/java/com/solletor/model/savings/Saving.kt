/*
 * Describes one saving product: rates and terms as strings, deposit bounds as doubles, its type,
 * optional localized texts and eligibility.
 */
package com.solletor.model.savings

import android.support.annotation.Keep

/**
 * AvailableSavings finds a product by comparing productType.
 */
@Keep
class Saving(var exitPointFrequency: String?,
             var interestRate: String,
             var margin: String,
             var prime: String,
             var savingTerm: String?,
             var productId: String,
             var minDeposit: Double,
             var maxDeposit: Double,
             var productType: SavingType,
             var hebrewName : String?,
             var hebrewNote : String?,
             var hebrewDescription : String?,
             var eligibility: Eligibility?)
