/*
 * Enumerates loan and onboarding form fields, each with a position number, and supplies a
 * comparator that orders fields by that position alone.
 */
package com.solletor.fragment.inAppBrowser

enum class InAppBrowserField(val mappingIndex: Int) {

    /**
     * Loan fields take positions 0 through 20 in declaration order; the onboarding fields below
     * reuse positions 0 through 15.
     */
    LOAN_DATE(0),
    LOAN_ACCOUNT_NUMBER(1),
    LOAN_FIRST_NAME_HE(2),
    LOAN_LAST_NAME_HE(3),
    LOAN_IDC_NUMBER(4),
    LOAN_ADDRESS(5),
    LOAN_HOUSE_NUMBER(6),
    LOAN_CITY(7),
    LOAN_REQUEST_AMOUNT(8),
    LOAN_DUE_DATE_YEARS(9),
    LOAN_DUE_DATE_MONTHS(10),
    LOAN_DUE_DATE_DAYS(11),
    LOAN_MONTHLY_AMOUNT(12),
    LOAN_TOTAL_INTEREST(13),
    LOAN_TOTAL_PAYMENT(14),
    LOAN_PRIME(15),
    LOAN_INTEREST_PRIME(16),
    LOAN_INTEREST_RATE(17),
    LOAN_ACCUMULATIVE_INTEREST(18),
    LOAN_PENALTY_RATE(19),
    LOAN_MAX_PENALTY(20),

    // onboarding fields; mapping indices start again at 0
    OB_IBAN(0),
    OB_REQUEST_DATE(1),
    OB_FIRST_NAME_HE(2),
    OB_LAST_NAME_HE(3),
    OB_IDC_NUMBER(4),
    OB_ADDRESS(5),
    OB_HOUSE_NUMBER(6),
    OB_CITY(7),
    OB_AMOUNT(8),
    OB_EXPIRATION_DATE(9),
    OB_EFFECTIVE_RATE(10),
    OB_PRIME(11),
    OB_ACCUMULATIVE_INTEREST(12),
    OB_PENALTY_SPREAD(13),
    OB_PENALTY_RATE(14),
    OB_MAX_PENALTY(15);

    companion object {
        /**
         * Compares only mappingIndex, so a loan field and an onboarding field with the same index,
         * such as LOAN_DATE and OB_IBAN at 0, compare as equal.
         */
        val comparator: Comparator<InAppBrowserField> = MappingIndexComparator
    }

    private object MappingIndexComparator : Comparator<InAppBrowserField> {

        override fun compare(first: InAppBrowserField, second: InAppBrowserField): Int {
            // Gives the difference of the two indices, so LOAN_CITY(7) against LOAN_DATE(0) gives
            // 7 and the larger index sorts later; indices stay within 0..20, so the subtraction
            // cannot overflow.
            return first.mappingIndex - second.mappingIndex
        }
    }
}
