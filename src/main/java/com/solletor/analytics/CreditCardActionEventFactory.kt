/*
 * Turns each AnalyticsName into a ready-to-send BaseEvent by running CreditCardActionEvent.Builder
 * with a fixed recipe for that name. Each recipe sets an event name and one action/event-type
 * pair: actionView with eventTypeImpression, or actionOpen or actionClick or actionSubmitData with
 * eventTypeClick. The earlier card-activation and card-screen branches also set an
 * OriginScreenNameDetails value; the later CC_ACTION and similar branches do not. Only three
 * branches forward the caller's extra data, and all others drop it. Nothing is shared between
 * calls, so every call starts from a new Builder.
 */
package com.solletor.analytics

import com.solletor.analytics.CreditCardActionEvent.AnalyticsName
import com.solletor.analytics.CreditCardActionEvent.AnalyticsName.*
import com.solletor.analytics.CreditCardActionEvent.Builder
import com.solletor.analytics.CreditCardActionEvent.EventName
import com.solletor.analytics.CreditCardActionEvent.OriginScreenNameDetails
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * A stateless singleton, so create can be called from any thread without setup or ordering
 * constraints, as far as this object is concerned.
 */
object CreditCardActionEventFactory {

	/**
	 * JvmStatic lets Java call CreditCardActionEventFactory.create(...) directly. JvmOverloads
	 * adds Java overloads for the trailing defaults: create(name), create(name, details) and
	 * create(name, details, map). Kotlin callers can pass the extras by name instead.
	 */
	@JvmStatic
	@JvmOverloads
	fun create(analyticsName: AnalyticsName,
			   additionalDetails: String? = null,
			   additionalDetailsMap: Map<String, String>? = null): BaseEvent {
		// The when is the returned expression and has no else branch, so it must cover every
		// AnalyticsName constant. Adding a new constant therefore needs a new branch here before
		// the code compiles again.
		return when (analyticsName) {
			// Screen arrivals pair actionView with eventTypeImpression. Most view-type branches
			// below follow this same pairing.
			AnalyticsName.ACTIVATE_CARD_REACHED ->
				Builder(analyticsName)
					.eventName(EventName.ACTIVATE_CARD)
					.screenDetails(OriginScreenNameDetails.START)
					.actionView()
					.eventTypeImpression()
					.build()

			// Starting the activation flow is recorded as an open action with a click type, on the
			// same START screen as the arrival event above.
			AnalyticsName.ACTIVATE_CARD_START_PROCESS ->
				Builder(analyticsName)
					.eventName(EventName.START)
					.screenDetails(OriginScreenNameDetails.START)
					.actionOpen()
					.eventTypeClick()
					.build()

			// This is one of only two branches that pass additionalDetails on.
			// ACTIVATE_CARD_WRONG_NUMBER below is the other. For example,
			// create(ACTIVATE_CARD_NUMBER_ENTERED, "abc") carries "abc", but
			// create(ACTIVATE_CARD_NO_MATCH, "abc") builds the same event it would build with no
			// extra argument. A null value is handed to setAdditionalDetails unchanged.
			AnalyticsName.ACTIVATE_CARD_NUMBER_ENTERED ->
				Builder(analyticsName)
					.eventName(EventName.SUBMIT_DATA)
					.screenDetails(OriginScreenNameDetails.CREDIT_CARD_ENTERED)
					.actionSubmitData()
					.eventTypeClick()
					.setAdditionalDetails(additionalDetails)
					.build()

			// This branch and the two pending-activation branches below share the CARD_ACTIVATED
			// screen, so only their event names tell them apart.
			AnalyticsName.ACTIVATE_CARD_CONFIRMATION ->
				Builder(analyticsName)
					.eventName(EventName.CONFIRMATION)
					.screenDetails(OriginScreenNameDetails.CARD_ACTIVATED)
					.actionView()
					.eventTypeImpression()
					.build()

			AnalyticsName.ACTIVATE_CARD_PENDING_ACTIVATION ->
				Builder(analyticsName)
					.eventName(EventName.ACTIVATE_CARD_PENDING_ACTIVATION)
					.screenDetails(OriginScreenNameDetails.CARD_ACTIVATED)
					.actionView()
					.eventTypeImpression()
					.build()

			// The two user-choice branches differ only in the event name. Both are click/click on
			// CARD_ACTIVATED.
			AnalyticsName.ACTIVATE_CARD_PENDING_USER_ASK_NOTIFY_ME ->
				Builder(analyticsName)
					.eventName(EventName.ACTIVATE_CARD_PENDING_USER_ASK_NOTIFY_ME)
					.screenDetails(OriginScreenNameDetails.CARD_ACTIVATED)
					.actionClick()
					.eventTypeClick()
					.build()

			AnalyticsName.ACTIVATE_CARD_PENDING_USER_ASK_NOT_NTIFY ->
				Builder(analyticsName)
					.eventName(EventName.ACTIVATE_CARD_PENDING_USER_ASK_NOT_NTIFY)
					.screenDetails(OriginScreenNameDetails.CARD_ACTIVATED)
					.actionClick()
					.eventTypeClick()
					.build()

			// This shares the CREDIT_CARD_ENTERED screen with the number-entered branch but is an
			// impression rather than a click. It also forwards additionalDetails.
			AnalyticsName.ACTIVATE_CARD_WRONG_NUMBER ->
				Builder(analyticsName)
					.eventName(EventName.WRONG_CARD_NUMBER)
					.screenDetails(OriginScreenNameDetails.CREDIT_CARD_ENTERED)
					.actionView()
					.eventTypeImpression()
					.setAdditionalDetails(additionalDetails)
					.build()

			// NO_MATCH is used both as the event name and as the screen detail.
			AnalyticsName.ACTIVATE_CARD_NO_MATCH ->
				Builder(analyticsName)
					.eventName(EventName.NO_MATCH)
					.screenDetails(OriginScreenNameDetails.NO_MATCH)
					.actionView()
					.eventTypeImpression()
					.build()

			// This branch and CREDIT_CARD_USAGE use the same EventName.CREDIT_CARD. The screen
			// detail (CHARGE_HEADER versus USAGE_HEADER) is the only field that separates them.
			AnalyticsName.CREDIT_CARD_CHARGE ->
				Builder(analyticsName)
					.eventName(EventName.CREDIT_CARD)
					.screenDetails(OriginScreenNameDetails.CREDIT_CARD_CHARGE_HEADER)
					.actionView()
					.eventTypeImpression()
					.build()

			AnalyticsName.CREDIT_CARD_USAGE ->
				Builder(analyticsName)
					.eventName(EventName.CREDIT_CARD)
					.screenDetails(OriginScreenNameDetails.CREDIT_CARD_USAGE_HEADER)
					.actionView()
					.eventTypeImpression()
					.build()

			// Opening a transaction is an open/click event on the TRANSACTION screen.
			AnalyticsName.CREDIT_CARD_TRANSACTION ->
				Builder(analyticsName)
					.eventName(EventName.TRANSACTION)
					.screenDetails(OriginScreenNameDetails.TRANSACTION)
					.actionOpen()
					.eventTypeClick()
					.build()

			// This is the menu counterpart of CREDIT_CARD_CHARGE. It uses the same CHARGE_HEADER
			// screen, but EventName.CREDIT_CARD_MENU and open/click.
			CREDIT_CARD_ACTIONS_1 ->
				Builder(analyticsName)
					.eventName(EventName.CREDIT_CARD_MENU)
					.screenDetails(OriginScreenNameDetails.CREDIT_CARD_CHARGE_HEADER)
					.actionOpen()
					.eventTypeClick()
					.build()

			// This is the menu counterpart of CREDIT_CARD_USAGE, paired through the USAGE_HEADER
			// screen.
			CREDIT_CARD_ACTIONS_2 ->
				Builder(analyticsName)
					.eventName(EventName.CREDIT_CARD_MENU)
					.screenDetails(OriginScreenNameDetails.CREDIT_CARD_USAGE_HEADER)
					.actionOpen()
					.eventTypeClick()
					.build()

			// From here on, no branch calls screenDetails. These events carry no origin screen
			// unless Builder supplies one itself. Each EventName matches its AnalyticsName one to
			// one.
			CC_ACTION_BLOCKING_OPTIONS_MENU -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_BLOCKING_OPTIONS_MENU)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_CANCEL_ALREADY_DONE_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_ALREADY_DONE_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			// Choosing cancel from the blocking menu is recorded separately from the later
			// CC_ACTION_CANCEL_* steps it leads to.
			CC_ACTION_BLOCKING_OPTIONS_CHOSE_CANCEL -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_BLOCKING_OPTIONS_CHOSE_CANCEL)
				.actionClick()
				.eventTypeClick()
				.build()

			// This is the only branch that uses additionalDetailsMap. A map passed with any other
			// name is ignored, and a null map is handed to setAdditionalDetailsMap unchanged.
			CC_ACTION_CANCEL_REASONS -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_REASONS)
				.actionClick()
				.eventTypeClick()
				.setAdditionalDetailsMap(additionalDetailsMap)
				.build()

			CC_ACTION_CANCEL_CHANGE_ADDRESS -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_CHANGE_ADDRESS)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_CANCEL_APPROVE_ADDRESS -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_APPROVE_ADDRESS)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_CANCEL_CONFIRM_WARNING -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_CONFIRM_WARNING)
				.actionClick()
				.eventTypeClick()
				.build()

			// Each cancel, renewal, freeze and unfreeze flow follows the same shape: a click for
			// sending the request, then a view/impression for the success or failure result.
			// Contact clicks may follow that result.
			CC_ACTION_CANCEL_SEND_REQUEST_TO_LEUMI -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_SEND_REQUEST_TO_LEUMI)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_CANCEL_SUCCESS_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_SUCCESS_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_CANCEL_SUCCESS_CONTACT_LEUMI -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_SUCCESS_CONTACT_LEUMI)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_CANCEL_FAIL_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_FAIL_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_CANCEL_FAIL_CONTACT_PEPPER -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CANCEL_FAIL_CONTACT_PEPPER)
				.actionClick()
				.eventTypeClick()
				.build()

			// The renewal branches mirror the cancel branches above, down to the address-change
			// and address-approve clicks.
			CC_ACTION_RENEWAL_MENU -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_MENU)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_RENEWAL_ALREADY_DONE_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_ALREADY_DONE_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_RENEWAL_INTRO -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_INTRO)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_RENEWAL_CHANGE_ADDRESS -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_CHANGE_ADDRESS)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_RENEWAL_APPROVE_ADDRESS -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_APPROVE_ADDRESS)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_RENEWAL_SEND_REQUEST_TO_LEUMI -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_SEND_REQUEST_TO_LEUMI)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_RENEWAL_SUCCESS_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_SUCCESS_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_RENEWAL_SUCCESS_CONTACT_LEUMI -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_SUCCESS_CONTACT_LEUMI)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_RENEWAL_FAIL_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_FAIL_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_RENEWAL_FAIL_CONTACT_PEPPER -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_RENEWAL_FAIL_CONTACT_PEPPER)
				.actionClick()
				.eventTypeClick()
				.build()

			// The freeze flow also records the redirect choices to cancel or unfreeze as clicks.
			CC_ACTION_BLOCKING_OPTIONS_CHOSE_FREEZE -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_BLOCKING_OPTIONS_CHOSE_FREEZE)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_FREEZE_CONFIRM_WARNING -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_FREEZE_CONFIRM_WARNING)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_FREEZE_ALREADY_DONE_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_FREEZE_ALREADY_DONE_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_FREEZE_REDIRECT_TO_CANCEL -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_FREEZE_REDIRECT_TO_CANCEL)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_FREEZE_REDIRECT_TO_UNFREEZE -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_FREEZE_REDIRECT_TO_UNFREEZE)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_FREEZE_SEND_REQUEST_TO_LEUMI -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_FREEZE_SEND_REQUEST_TO_LEUMI)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_FREEZE_SUCCESS_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_FREEZE_SUCCESS_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_FREEZE_FAIL_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_FREEZE_FAIL_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_FREEZE_FAIL_CONTACT_PEPPER -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_FREEZE_FAIL_CONTACT_PEPPER)
				.actionClick()
				.eventTypeClick()
				.build()

			// The unfreeze flow has no confirm-warning or already-done branch, unlike the freeze
			// flow above.
			CC_ACTION_UNFREEZE_SEND_REQUEST_TO_LEUMI -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_UNFREEZE_SEND_REQUEST_TO_LEUMI)
				.actionClick()
				.eventTypeClick()
				.build()

			CC_ACTION_UNFREEZE_SUCCESS_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_UNFREEZE_SUCCESS_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_UNFREEZE_FAIL_VIEW -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_UNFREEZE_FAIL_VIEW)
				.actionView()
				.eventTypeImpression()
				.build()

			CC_ACTION_UNFREEZE_FAIL_CONTACT_PEPPER -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_UNFREEZE_FAIL_CONTACT_PEPPER)
				.actionClick()
				.eventTypeClick()
				.build()

			// CC_ACTION_CONTACT_US_UNDEFINED_ISSUE is a click/click event with no screen detail
			// and no extra data.
			CC_ACTION_CONTACT_US_UNDEFINED_ISSUE -> Builder(analyticsName)
				.eventName(EventName.CC_ACTION_CONTACT_US_UNDEFINED_ISSUE)
				.actionClick()
				.eventTypeClick()
				.build()

			// FIRST_CC_TRANSACTION is an impression with no screen detail, unlike the
			// CREDIT_CARD_TRANSACTION open event above.
			FIRST_CC_TRANSACTION -> Builder(analyticsName)
				.eventName(EventName.FIRST_CC_TRANSACTION)
				.actionView()
				.eventTypeImpression()
				.build()

			// This is the last branch and a click/click event. Any extra arguments passed with
			// this name are dropped, as in most branches.
			ACTIVATE_CHECKBOOK_CC_PENDING_CLICK ->
				Builder(analyticsName)
					.eventName(EventName.ACTIVATE_CHECKBOOK_CC_PENDING_CLICK)
					.actionClick()
					.eventTypeClick()
					.build()
		}
	}

}
