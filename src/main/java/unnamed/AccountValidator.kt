/*
 * Checks an account and branch pair: a subclass first vets the raw account text, then validate
 * stores zero-padded copies and digit-by-digit views of both inputs and asks the subclass for a
 * check digit and a verdict on the branch. validate is the only entry point and sets accountNumber
 * and branchCode before calling calculateCheckDigit, so subclasses can read those digits there.
 * The nested classes read text from the right into fixed digit fields, leaving 0 where the text is
 * too short. Subclasses can record a code through reportError for callers to read.
 */
package unnamed

import android.text.TextUtils

abstract class AccountValidator(var validatorType: String) {

    var accountNumber: AccountNumber? = null
    var branchCode: BranchCode? = null
    var formattedBranchCode = ""
        private set
    var formattedAccount = ""
        private set

    /**
     * Returns false for empty input, an account the subclass rejects, or text that does not parse
     * as a number. Otherwise it returns isValidBranchCode's answer. On an early false, the stored
     * fields keep whatever an earlier call left in them.
     */
    fun validate(account: String, branchCode: String): Boolean {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(branchCode)) {
            return false
        }


        if (!isValidAccount(account)) {
            return false
        }

        // Zero-padded copies, e.g. branch "7" gives "007" and account "12345" gives "000012345".
        // Non-numeric branch text returns false here, because only the account was checked above.
        val branchValue = branchCode.toIntOrNull() ?: return false
        val accountValue = account.toLongOrNull() ?: return false
        this.formattedBranchCode = String.format("%03d", branchValue)
        this.formattedAccount = String.format("%09d", accountValue)
        // Both holders are built from the raw text, not the padded copies. For example, branch "7"
        // gives units 7 and leaves tens and hundreds at 0, the same split as "007".
        this.branchCode = BranchCode(branchCode)
        this.accountNumber = AccountNumber(account)

        // The check digit is computed only here, after all four fields above are set.
        return isValidBranchCode(calculateCheckDigit())
    }

    /**
     * The code a validator last reported about the branch, e.g. "result_ok"; null until one
     * reports.
     */
    var reportedErrorCode: String? = null
        private set

    /**
     * validate never clears reportedErrorCode, so a code stays in place across later calls until a
     * subclass reports another one.
     */
    protected fun reportError(errorCode: String) {
        reportedErrorCode = errorCode
    }

    /**
     * Called only from validate, and only after accountNumber and branchCode are non-null.
     */
    abstract fun calculateCheckDigit(): Int

    /**
     * Gets the result of calculateCheckDigit, and its return value is what validate returns.
     */
    abstract fun isValidBranchCode(checkDigit: Int): Boolean

    /**
     * Runs on the raw account text before any numeric parsing, so it still sees leading zeros and
     * any non-digit characters.
     */
    abstract fun isValidAccount(account: String): Boolean

    class BranchCode(branchCode: String) {

        var units: Int = 0
            private set
        var tens: Int = 0
            private set
        var hundreds: Int = 0
            private set

        init {
            parseDigits(branchCode)
        }

        private fun parseDigits(branchCode: String) {
            var pos = branchCode.length - 1
            if (pos < 0) return
            // Character.getNumericValue returns -1 for a character with no numeric value and 10
            // and up for letters, so such input gives out-of-range digits. Only the last three
            // characters are read: "1234" gives hundreds 2, tens 3, units 4.
            units = java.lang.Character.getNumericValue(branchCode[pos])

            pos--
            if (pos < 0) return
            tens = java.lang.Character.getNumericValue(branchCode[pos])

            pos--
            if (pos < 0) return
            hundreds = java.lang.Character.getNumericValue(branchCode[pos])
        }

    }

    /**
     * digit9 is the last character and digit1 the ninth from the end. For example, "12345" puts 1
     * to 5 in digit5 to digit9 and leaves digit1 to digit4 at 0. Characters further left than nine
     * from the end are ignored.
     */
    class AccountNumber(account: String) {

        var digit1: Int = 0
            private set
        var digit2: Int = 0
            private set
        var digit3: Int = 0
            private set
        var digit4: Int = 0
            private set
        var digit5: Int = 0
            private set
        var digit6: Int = 0
            private set
        var digit7: Int = 0
            private set
        var digit8: Int = 0
            private set
        var digit9: Int = 0
            private set

        init {
            parseDigits(account)
        }

        private fun parseDigits(accountNumber: String) {
            var pos = accountNumber.length - 1
            if (pos < 0) return
            digit9 = java.lang.Character.getNumericValue(accountNumber[pos])

            pos--
            if (pos < 0) return
            digit8 = java.lang.Character.getNumericValue(accountNumber[pos])

            pos--
            if (pos < 0) return
            digit7 = java.lang.Character.getNumericValue(accountNumber[pos])

            pos--
            if (pos < 0) return
            digit6 = java.lang.Character.getNumericValue(accountNumber[pos])

            pos--
            if (pos < 0) return
            digit5 = java.lang.Character.getNumericValue(accountNumber[pos])

            pos--
            if (pos < 0) return
            digit4 = java.lang.Character.getNumericValue(accountNumber[pos])

            pos--
            if (pos < 0) return
            digit3 = java.lang.Character.getNumericValue(accountNumber[pos])

            pos--
            if (pos < 0) return
            digit2 = java.lang.Character.getNumericValue(accountNumber[pos])

            pos--
            if (pos < 0) return
            digit1 = java.lang.Character.getNumericValue(accountNumber[pos])
        }
    }

    companion object
}
