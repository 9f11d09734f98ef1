/*
 * Opens the new saving summary fragment, passing a CreateSavingResponse together with a Saving
 * into NewSavingSummaryArguments, response first.
 */
package com.solletor.screen

import com.solletor.fragment.savings.NewSavingSummaryFragment
import com.solletor.model.arguments.NewSavingSummaryArguments
import com.solletor.model.savings.CreateSavingResponse
import com.solletor.model.savings.Saving
import unnamed.Screen

class NewSavingSummaryScreen(
    response: CreateSavingResponse,
    saving: Saving
) : Screen(
    arguments = NewSavingSummaryArguments(
        response,
        saving
    )
) {

    override fun create(): NewSavingSummaryFragment {
        return NewSavingSummaryFragment()
    }
}
