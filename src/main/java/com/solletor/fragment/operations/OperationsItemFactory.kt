/*
 * Turns each OperationType into its display data and builds the per-section lists of items.
 * createOperationItem fixes each type's title, optional icon and click type, and for a few types a
 * true fifth argument. The get*Operations methods then use OperationsRules predicates on
 * OperationsData to decide which items to include; each list is returned in the order items are
 * added. Several operations come in pairs that share a title but differ in click type, and a rule
 * decides which of the pair goes in.
 */
package com.solletor.fragment.operations

import com.solletor.R
import com.solletor.fragment.operations.OperationsPresenter.OperationsData

object OperationsItemFactory {

    /**
     * The when is an expression over an enum, so it must be exhaustive: a new OperationType
     * without a branch here will not compile. A null icon hides the icon view, and CHAT shows the
     * help indicator in OperationsItemOperation.
     */
    fun createOperationItem(operationType: OperationType): OperationItem = when (operationType) {
        OperationType.OPEN_SAVING -> OperationItem(OperationType.OPEN_SAVING,
                R.string.operations_open_account,
                R.drawable.drawer_icon_open_saving,
                OperationClickType.POP_UP)
        OperationType.TAKE_LOAN -> OperationItem(OperationType.TAKE_LOAN,
                R.string.operations_take_loan,
                R.drawable.drawer_icon_take_loan,
                OperationClickType.POP_UP)
        OperationType.CHECK_DEPOSIT -> OperationItem(OperationType.CHECK_DEPOSIT,
                R.string.operations_check_deposit,
                R.drawable.operation_cheque,
                OperationClickType.POP_UP)
        OperationType.CC_LIMIT_INCREASE -> OperationItem(OperationType.CC_LIMIT_INCREASE,
                R.string.operations_cc_limit_increase,
                R.drawable.icon_cc_limit,
                OperationClickType.POP_UP)
        // The CHAT twin of CC_LIMIT_INCREASE shares its title but has no icon.
        OperationType.CC_LIMIT_INCREASE_CHAT -> OperationItem(OperationType.CC_LIMIT_INCREASE_CHAT,
                R.string.operations_cc_limit_increase,
                null,
                OperationClickType.CHAT)
        OperationType.FIND_ATM -> OperationItem(OperationType.FIND_ATM,
                R.string.operations_find_atm,
                null,
                OperationClickType.POP_UP)
        OperationType.SALARY_TRANSFER -> OperationItem(OperationType.SALARY_TRANSFER,
                R.string.operations_soldier_salary,
                null,
                OperationClickType.POP_UP)
        OperationType.BLOCK_FREEZE_CARD -> OperationItem(OperationType.BLOCK_FREEZE_CARD,
                R.string.operations_block_freeze_card,
                null,
                OperationClickType.POP_UP)
        OperationType.BLOCK_FREEZE_CARD_CHAT -> OperationItem(OperationType.BLOCK_FREEZE_CARD_CHAT,
                R.string.operations_block_freeze_card,
                null,
                OperationClickType.CHAT)
        OperationType.RENEW_CARD -> OperationItem(OperationType.RENEW_CARD,
                R.string.operations_renew_card,
                null,
                OperationClickType.POP_UP)
        OperationType.RENEW_CARD_CHAT -> OperationItem(OperationType.RENEW_CARD_CHAT,
                R.string.operations_renew_card,
                null,
                OperationClickType.CHAT)
        OperationType.RESTORE_CODE -> OperationItem(OperationType.RESTORE_CODE,
                R.string.operations_restore_code,
                null,
                OperationClickType.POP_UP)
        // CHANGE_DEBIT_DATE and CANCEL_CHECK are CHAT only, with no POP_UP counterpart.
        OperationType.CHANGE_DEBIT_DATE -> OperationItem(OperationType.CHANGE_DEBIT_DATE,
                R.string.operations_change_debit_date,
                null,
                OperationClickType.CHAT)
        OperationType.ORDER_CHECKS -> OperationItem(OperationType.ORDER_CHECKS,
                R.string.operations_order_checks,
                null,
                OperationClickType.POP_UP)
        OperationType.ORDER_CHECKS_CHAT -> OperationItem(OperationType.ORDER_CHECKS_CHAT,
                R.string.operations_order_checks,
                null,
                OperationClickType.CHAT)
        OperationType.ACTIVATE_CHECK_BOOK -> OperationItem(OperationType.ACTIVATE_CHECK_BOOK,
                R.string.operations_activate_check_book,
                null,
                OperationClickType.POP_UP)
        OperationType.CANCEL_CHECK -> OperationItem(OperationType.CANCEL_CHECK,
                R.string.operations_cancel_check,
                null,
                OperationClickType.CHAT)
        OperationType.NEW_REPORT -> OperationItem(OperationType.NEW_REPORT,
                R.string.operations_new_report,
                null,
                OperationClickType.POP_UP)
        OperationType.DD_MANDATES -> OperationItem(OperationType.DD_MANDATES,
                R.string.operations_dd_mandates,
                null,
                OperationClickType.POP_UP)
        OperationType.MONEY_TRANSFER -> OperationItem(OperationType.MONEY_TRANSFER,
                R.string.operations_money_transfer,
                R.drawable.ic_icon_p_2_p,
                OperationClickType.POP_UP)
        // Reuses TAKE_LOAN's drawable.
        OperationType.CA_LIMIT_INCREASE -> OperationItem(OperationType.CA_LIMIT_INCREASE,
                R.string.operations_ca_limit_increase,
                R.drawable.drawer_icon_take_loan,
                OperationClickType.POP_UP)
        OperationType.INVEST -> OperationItem(OperationType.INVEST,
                R.string.operations_invest,
                R.drawable.ic_icon_inv,
                OperationClickType.POP_UP)
        // Only REFERRAL, ACTIVATE_CREDIT_CARD and ACTIVATE_DEBIT_CARD pass true as a fifth
        // argument; every other branch uses the four-argument form.
        OperationType.REFERRAL -> OperationItem(OperationType.REFERRAL,
                R.string.operations_referral,
                R.drawable.operation_gift_icon,
                OperationClickType.POP_UP,
                true)
        OperationType.ACTIVATE_CREDIT_CARD -> OperationItem(OperationType.ACTIVATE_CREDIT_CARD,
                R.string.operations_activate_credit_card,
                null,
                OperationClickType.POP_UP, true)
        OperationType.ACTIVATE_DEBIT_CARD -> OperationItem(OperationType.ACTIVATE_DEBIT_CARD,
                R.string.operations_activate_debit_card,
                null,
                OperationClickType.POP_UP, true)
        OperationType.ACCOUNT_OWNERSHIP -> OperationItem(OperationType.ACCOUNT_OWNERSHIP,
                R.string.operations_ownership,
                null,
                OperationClickType.POP_UP)
    }


    /**
     * MONEY_TRANSFER, OPEN_SAVING and CHECK_DEPOSIT are always added, so the list has 3 to 8
     * items. Example: with every rule false the result is exactly those three, in that order.
     */
    fun getMainOperations(operationsData: OperationsData): ArrayList<OperationItem> {
        val mainOperations = ArrayList<OperationItem>()

        if (OperationsRules.hasPositiveCount(operationsData)) {
            mainOperations.add(createOperationItem(OperationType.REFERRAL))
        }

        mainOperations.add(createOperationItem(OperationType.MONEY_TRANSFER))

        if (OperationsRules.isNormalUserOnly(operationsData)) {
            mainOperations.add(createOperationItem(OperationType.INVEST))
        }

        if (OperationsRules.isTransferEligible(operationsData)) {
            mainOperations.add(createOperationItem(OperationType.TAKE_LOAN))
        }

        mainOperations.add(createOperationItem(OperationType.OPEN_SAVING))

        mainOperations.add(createOperationItem(OperationType.CHECK_DEPOSIT))

        // These two checks are independent, so a user passing both gets both CC_LIMIT_INCREASE and
        // CA_LIMIT_INCREASE.
        if (OperationsRules.hasActiveCreditCard(operationsData)) {
            mainOperations.add(createOperationItem(OperationType.CC_LIMIT_INCREASE))
        }

        if (OperationsRules.hasCreditCard(operationsData)) {
            mainOperations.add(createOperationItem(OperationType.CA_LIMIT_INCREASE))
        }

        return mainOperations
    }

    /**
     * Always has at least three items: one block/freeze variant, one renew variant and
     * RESTORE_CODE. The activation item goes first when present, and CHANGE_DEBIT_DATE goes last
     * when present.
     */
    fun getCardOperations(operationsData: OperationsData): ArrayList<OperationItem> {
        val cardOperations = ArrayList<OperationItem>()

        // A null result means no activation row; any type returned goes through
        // createOperationItem.
        val activationOperation = OperationsRules.getActivationOperation(operationsData)
        if (activationOperation != null) {
            cardOperations.add(createOperationItem(activationOperation))
        }

        // Flagged normal users get the POP_UP versions; everyone else gets the CHAT twins, whose
        // rows show the help indicator.
        if (OperationsRules.isFlaggedNormalUser(operationsData)) {
            cardOperations.add(createOperationItem(OperationType.BLOCK_FREEZE_CARD))
            cardOperations.add(createOperationItem(OperationType.RENEW_CARD))
        } else {
            cardOperations.add(createOperationItem(OperationType.BLOCK_FREEZE_CARD_CHAT))
            cardOperations.add(createOperationItem(OperationType.RENEW_CARD_CHAT))
        }

        cardOperations.add(createOperationItem(OperationType.RESTORE_CODE))

        if (OperationsRules.isCardEligible(operationsData)) {
            cardOperations.add(createOperationItem(OperationType.CHANGE_DEBIT_DATE))
        }

        return cardOperations
    }

    /**
     * Needs no data: always FIND_ATM, DD_MANDATES and SALARY_TRANSFER, in that order.
     */
    fun getServiceOperations(): ArrayList<OperationItem> {
        val serviceOperations = ArrayList<OperationItem>()

        serviceOperations.add(createOperationItem(OperationType.FIND_ATM))

        serviceOperations.add(createOperationItem(OperationType.DD_MANDATES))

        serviceOperations.add(createOperationItem(OperationType.SALARY_TRANSFER))

        return serviceOperations
    }

    /**
     * Returns null rather than an empty list when the rule fails, so callers must handle null;
     * otherwise the list always has three items.
     */
    fun getCheckOperations(operationsData: OperationsData): ArrayList<OperationItem>? {
        if (!OperationsRules.isStatementEligible(operationsData)) {
            return null
        }

        val checkOperations = ArrayList<OperationItem>()

        // Exactly one of the order-checks pair is added, chosen by hasOrderChecksAllowed.
        checkOperations.add(createOperationItem(if (OperationsRules.hasOrderChecksAllowed(operationsData)) OperationType.ORDER_CHECKS else OperationType.ORDER_CHECKS_CHAT))

        checkOperations.add(createOperationItem(OperationType.ACTIVATE_CHECK_BOOK))

        checkOperations.add(createOperationItem(OperationType.CANCEL_CHECK))

        return checkOperations
    }

}
