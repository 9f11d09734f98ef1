/*
 * Defines what a success screen's secondary button does. CONTACT_INVITE records that the user
 * skipped the invite, enables store rating through the dialog selector and closes the activity.
 * SOLDIER_SALARY records a salary-transfer event and shows the filled form in a PDF preview. Only
 * SOLDIER_SALARY reads qx.
 */
package com.solletor.model.successScreen

import android.support.v4.app.FragmentActivity
import com.solletor.analytics.ReferralEvent
import com.solletor.analytics.ReferralEventFactory
import com.solletor.analytics.SalaryTransferEvent
import com.solletor.model.arguments.SoldierSalarySuccessArguments
import com.solletor.screen.PdfPreviewScreen
import unnamed.ScreenNavigator
import unnamed.PepperAdvancedDialogSelector
import unnamed.AnalyticsManager
import unnamed.Arguments

enum class SuccessSecondaryCta {

    CONTACT_INVITE {
        override fun onClickSecondaryCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector) {
            analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_SUCCESS_WITHOUT_INVITE))
            dialogManager.setStoreRatingEnabled(true)
            activity.finish()
        }
    },
    SOLDIER_SALARY {
        override fun onClickSecondaryCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector) {
            // qx must be SoldierSalarySuccessArguments; if it is null or another type, the cast
            // throws before the event is tracked.
            val args = qx as SoldierSalarySuccessArguments
            analytics.track(SalaryTransferEvent.Builder(SalaryTransferEvent.AnalyticsName.SOLDIER_SALARY_SEE_FILLED_FORM).build())
            // The preview is built from args.photoPath, the only field of the arguments that this
            // constant reads.
            navigator.showScreenWithBackStack(PdfPreviewScreen(args.photoPath))
        }
    };

    abstract fun onClickSecondaryCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector)
}
