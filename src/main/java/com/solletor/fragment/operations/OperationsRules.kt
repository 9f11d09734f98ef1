/*
 * Stateless checks on OperationsData that decide which operations the user may see. Most depend on
 * the user type being NORMAL. The credit card checks also need limitDistributionEnabled and a
 * credit card in cards.
 */
package com.solletor.fragment.operations

import com.solletor.model.CardType
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.model.user.CreditCardStatus
import com.solletor.model.user.UserType

object OperationsRules {

    private fun isNormalUser(data: OperationsPresenter.OperationsData): Boolean {
        return data.userDetails.userType == UserType.NORMAL
    }

    /**
     * True only when ccActionsEnabled is set and the user is NORMAL.
     */
    fun isFlaggedNormalUser(data: OperationsPresenter.OperationsData): Boolean {
        return data.ccActionsEnabled && isNormalUser(data)
    }

    fun isNormalUserOnly(data: OperationsPresenter.OperationsData): Boolean {
        return isNormalUser(data)
    }

    /**
     * Needs referralsEnabled and a level above zero; level 0 with referrals on still gives false.
     */
    fun hasPositiveCount(data: OperationsPresenter.OperationsData): Boolean {
        return data.referralsEnabled && data.level > 0
    }

    fun hasCreditCard(data: OperationsPresenter.OperationsData): Boolean {
        return isNormalUser(data) &&
               data.limitDistributionEnabled &&
               data.cards.any { it.cardType == CardType.CREDIT }
    }

    /**
     * Stricter than hasCreditCard: the credit card must also have status CARD_ACTIVE, so an
     * inactive credit card alone gives false.
     */
    fun hasActiveCreditCard(data: OperationsPresenter.OperationsData): Boolean {
        return isNormalUser(data) &&
               data.limitDistributionEnabled &&
               data.cards.any { it.status == CreditCardStatus.CARD_ACTIVE && it.cardType == CardType.CREDIT }
    }

    fun isCardEligible(data: OperationsPresenter.OperationsData): Boolean {
        return isNormalUser(data)
    }

    fun isStatementEligible(data: OperationsPresenter.OperationsData): Boolean {
        return isNormalUser(data)
    }

    /**
     * Takes the first card that CreditCardUtils.shouldActivateCard accepts and maps its cardType
     * to the matching ACTIVATE operation. With no such card the result is null.
     */
    fun getActivationOperation(data: OperationsPresenter.OperationsData): OperationType? {
        val cardDetails = data.cards.firstOrNull { CreditCardUtils.shouldActivateCard(it) }
        return cardDetails?.let {
            when (it.cardType) {
                CardType.CREDIT -> OperationType.ACTIVATE_CREDIT_CARD
                CardType.DEBIT -> OperationType.ACTIVATE_DEBIT_CARD
            }
        }
    }

    fun hasOrderChecksAllowed(data: OperationsPresenter.OperationsData): Boolean {
        return data.userDetails.orderChecksAllowed
    }

    fun isTransferEligible(data: OperationsPresenter.OperationsData): Boolean {
        return isNormalUser(data)
    }
}
