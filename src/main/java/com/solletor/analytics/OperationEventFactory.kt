/*
 * Maps each operations-menu AnalyticsName to a finished OperationEvent. Each branch creates an
 * OperationEvent.Builder and uses apply, so the configuring calls run on the builder and apply
 * returns that same builder. The when expression yields that builder, and a single build call at
 * the end turns it into the event. Most branches pair a same-named EventName with actionOpen and
 * eventTypeClick. The exceptions are the renamed RENEW_CARD and DIRECT_DEBIT branches and the
 * CLOSE branch.
 */
package com.solletor.analytics

import com.solletor.analytics.OperationEvent.EventName

/**
 * Stateless singleton: every call makes a new builder, so nothing is shared between calls.
 */
object OperationEventFactory {
    /**
     * The when is used as an expression over an enum with no else branch, so a new AnalyticsName
     * constant fails compilation until it gets a branch here. The declared BaseEvent return type
     * hides the OperationEvent subtype from callers.
     */
    @JvmStatic
    fun create(analyticsName: OperationEvent.AnalyticsName): BaseEvent =

            when(analyticsName) {
                // Worked example: create(OPERATIONS_OPEN) gives a base name of "OPERATIONS_OPEN",
                // an event name of "operations_open", and OriginScreenName.FAB_MENU's string form
                // as origin.
                OperationEvent.AnalyticsName.OPERATIONS_OPEN -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_OPEN)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_SAVING -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_SAVING)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_LOAN -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_LOAN)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_PAYROLL_TRANSFER -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_PAYROLL_TRANSFER)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_CHEQUE -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_CHEQUE)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_ATM -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_ATM)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_PEPPER_PAY -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_PEPPER_PAY)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_DOC_GENERATOR -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_DOC_GENERATOR)
                    actionOpen()
                    eventTypeClick()
                }

                // Credit-card and current-account limit increases are separate constants, each
                // mapped to its own same-named EventName.
                OperationEvent.AnalyticsName.OPERATIONS_CC_LIMIT_INCREASE -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_CC_LIMIT_INCREASE)
                    actionOpen()
                    eventTypeClick()
                }
                OperationEvent.AnalyticsName.OPERATIONS_CA_LIMIT_INCREASE -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_CA_LIMIT_INCREASE)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_REFERRAL -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_REFERRAL)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_BLOCK_CARD -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_BLOCK_CARD)
                    actionOpen()
                    eventTypeClick()
                }

                // The reported name is not the same as the analytics name here.
                // OPERATIONS_RENEW_CARD is sent with event name "operations_replace_damaged_card".
                OperationEvent.AnalyticsName.OPERATIONS_RENEW_CARD -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_REPLACE_DAMAGED_CARD)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_RECOVER_CODE -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_RECOVER_CODE)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_CHANGE_CHARGE_DATE -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_CHANGE_CHARGE_DATE)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_CHEQUES_ORDER -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_CHEQUES_ORDER)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_CHECKBOOKS_ACTIVATE_CLICK -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_CHECKBOOKS_ACTIVATE_CLICK)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_CHEQUES_CANCELATION -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_CHEQUES_CANCELATION)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_INVEST -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_INVEST)
                    actionOpen()
                    eventTypeClick()
                }

                // The only branch that calls actionClose instead of actionOpen, although the event
                // type is still click.
                OperationEvent.AnalyticsName.OPERATIONS_CLOSE -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_CLOSE)
                    actionClose()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_CREDIT_CARD_ACTIVATION -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_CREDIT_CARD_ACTIVATION)
                    actionOpen()
                    eventTypeClick()
                }

                OperationEvent.AnalyticsName.OPERATIONS_ACCOUNT_OWNERSHIP -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_ACCOUNT_OWNERSHIP)
                    actionOpen()
                    eventTypeClick()
                }

                // Also renamed: OPERATIONS_DIRECT_DEBIT is reported with event name
                // "operations_dd_mandates".
                OperationEvent.AnalyticsName.OPERATIONS_DIRECT_DEBIT -> OperationEvent.Builder(analyticsName).apply {
                    eventName(EventName.OPERATIONS_DD_MANDATES)
                    actionOpen()
                    eventTypeClick()
                }

            }.build()

}
