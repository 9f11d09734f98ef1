/*
 * Wraps the deposit cap and product list, and finds a product by its type.
 */
package com.solletor.model.savings

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class AvailableSavings(@SerializedName("accountBalance") val savingMaxAllowedDepositValue : Double, @SerializedName("products") val savings: List<Saving>) {

    fun findSavingByType(productType: SavingType) : Saving? {
        // First match wins; null if none.
        return savings.find { it.productType == productType }
    }
}
