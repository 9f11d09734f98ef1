/*
 * Collects the two answers of the card cancellation form, what happened and where it happened, and
 * turns them into one analytics event plus navigation to the address confirmation screen. The view
 * reports each answer through the two selection methods, and both must run before
 * submitCancelReason. isBothGroupsChecked lets the view check that each group has a choice.
 */
package com.solletor.fragment.creditCard

import com.solletor.analytics.CreditCardActionEvent.AdditionalDetailKey
import com.solletor.analytics.CreditCardActionEvent.AdditionalDetailValue
import com.solletor.analytics.CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_REASONS
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.CoreMarker
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.model.creditCard.CreditCardCancelReason
import com.solletor.model.creditCard.CreditCardCancelReason.ABROAD
import com.solletor.model.creditCard.CreditCardCancelReason.AT_HOME
import com.solletor.model.creditCard.CreditCardCancelReason.LOST
import com.solletor.model.creditCard.CreditCardCancelReason.STOLEN
import com.solletor.screen.CreditCardReplacementConfirmAddressScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.widget.PepperBoldCheckbox
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class CreditCardCancelReasonPresenter @Inject constructor(private val navigator: ScreenNavigator, private val analytics: AnalyticsManager) : BasePresenter<CoreMarker>() {

    /**
     * Must be assigned by the caller before submitCancelReason, which forwards it to the next
     * screen; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var creditCardDetails : CreditCardDetails
    /**
     * Each field keeps only the latest choice of its group, so a later selection overwrites an
     * earlier one.
     */
    private lateinit var whatReason : CreditCardCancelReason
    private lateinit var whereReason : CreditCardCancelReason

    fun onWhatReasonSelected(reason: CreditCardCancelReason) {
        whatReason = reason
    }

    fun onWhereReasonSelected(reason: CreditCardCancelReason) {
        whereReason = reason
    }

    fun showContactUs(){
        navigator.pushScreen(ContactUsScreen("CREDIT_CARD_CANCEL_REASON"))
    }

    fun submitCancelReason(){
        // The reason code comes from the where answer only; the what answer feeds analytics alone.
        val cancelReasonCode = whereReason.getReasonCode()

        // Only LOST and STOLEN carry a detail value; any other reason still records the
        // WHAT_HAPPENED key, but with an empty value.
        val cancelReasonWhatHappened = when (whatReason) {
            LOST -> AdditionalDetailKey.WHAT_HAPPENED.toString() to AdditionalDetailValue.LOST.toString()
            STOLEN -> AdditionalDetailKey.WHAT_HAPPENED.toString() to AdditionalDetailValue.STOLEN.toString()
            else -> AdditionalDetailKey.WHAT_HAPPENED.toString() to ""
        }

        // AT_HOME and ABROAD map to their detail values, and anything else maps to an empty value.
        val cancelReasonWhereHappened = when (whereReason) {
            AT_HOME -> AdditionalDetailKey.WHERE_HAPPENED.toString() to AdditionalDetailValue.AT_HOME.toString()
            ABROAD -> AdditionalDetailKey.WHERE_HAPPENED.toString() to AdditionalDetailValue.ABROAD.toString()
            else -> AdditionalDetailKey.WHERE_HAPPENED.toString() to ""
        }

        // The two pairs use different keys, so the map holds two entries, for example
        // WHAT_HAPPENED to LOST and WHERE_HAPPENED to ABROAD.
        val additionalDetails = hashMapOf(cancelReasonWhatHappened, cancelReasonWhereHappened)
        analytics.track(CreditCardActionEventFactory.create(CC_ACTION_CANCEL_REASONS, additionalDetailsMap = additionalDetails))

        navigator.pushScreen(CreditCardReplacementConfirmAddressScreen(creditCardDetails, CreditCardAction.CANCEL, cancelReasonCode))

    }

    /**
     * Returns true only if each pair has at least one checked box: the first two parameters form
     * one group and the last two the other. Elvis binds tighter than ||, so a null checkbox counts
     * as unchecked, and four nulls give false.
     */
    fun isBothGroupsChecked(whatHappenedABROAD: PepperBoldCheckbox?,whatHappnedAtHome: PepperBoldCheckbox?,whereHappenedLOST: PepperBoldCheckbox?,whereHappenedSTOLEN: PepperBoldCheckbox?): Boolean{
      return ( whatHappenedABROAD?.isChecked?:false || whatHappnedAtHome?.isChecked?:false ) && ( whereHappenedLOST?.isChecked?:false || whereHappenedSTOLEN?.isChecked?:false )

    }
}
