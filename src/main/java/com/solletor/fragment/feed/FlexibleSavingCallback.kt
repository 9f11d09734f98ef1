/*
 * Handles the result of loading available savings. It always clears the bottom dialog's progress
 * and saving state, then opens the purpose screen only when the result holds a flexible saving,
 * passing the maximum deposit and the amount and rate given at construction.
 */
package com.solletor.fragment.feed

import com.solletor.model.savings.AvailableSavings
import com.solletor.model.savings.SavingType
import com.solletor.screen.NewSavingPurposeScreen
import rx.functions.Action1

class FlexibleSavingCallback(
    private val amount: Double,
    private val fragment: FeedFragment,
    private val rate: Float
) : Action1<AvailableSavings> {

    override fun call(availableSavings: AvailableSavings) {
        fragment.bottomDialog?.setProgressVisible(false);

        fragment.bottomDialog?.finishSaving(false)

        val saving = availableSavings.findSavingByType(SavingType.FLEXIBLE)

        // With no flexible saving, the dialog is still reset but no screen is pushed.
        if (saving != null) {
            fragment.navigator.pushScreen(
                NewSavingPurposeScreen(
                    saving,
                    availableSavings.savingMaxAllowedDepositValue,
                    amount,
                    rate
                )
            )
        }
    }
}
