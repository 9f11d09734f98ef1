/*
 * Account validator with mod-11 weighted checks. isValidBranchCode first tries a branch-specific
 * check on branch code plus account, then falls back to a weighted sum of the account alone. Both
 * steps overwrite the shared accountNumber field, which calculateCheckDigit reads.
 */
package unnamed

internal class OtsarHahayalAccountValidator(validatorType: String) : AccountValidator(validatorType) {

    override fun isValidAccount(account: String): Boolean {
        return account.length >= 3
    }

    override fun calculateCheckDigit(): Int {
        return if (accountNumber != null && branchCode != null) {
            // Weights 6 to 1 on digit4 to digit9 and 7, 8, 9 on branch units, tens, hundreds; with
            // either part null it returns 0.
            accountNumber!!.digit4 * 6 + accountNumber!!.digit5 * 5 + accountNumber!!.digit6 * 4 + accountNumber!!.digit7 * 3 + accountNumber!!.digit8 * 2 + accountNumber!!.digit9 * 1 + branchCode!!.units * 7 + branchCode!!.tens * 8 + branchCode!!.hundreds * 9
        } else 0
    }

    override fun isValidBranchCode(checkDigit: Int): Boolean {
        // hasValidPrefix always runs first and rebuilds accountNumber; the checkDigit argument is
        // consulted only if that check fails.
        var valid = hasValidPrefix() || checkDigit % 11 == 0
        if (!valid) {
            val accountNumberToCheck = formattedAccount!!.substring(3, formattedAccount!!.length)
            accountNumber = AccountNumber(accountNumberToCheck)
            // For example, digit1 = 1, digit8 = 1 and the rest 0 give 9 + 2 = 11, a multiple of
            // 11.
            valid = weightedSum() % 11 == 0
        }
        return valid
    }

    private fun weightedSum(): Int {
        return if (accountNumber != null) accountNumber!!.digit1 * 9 + accountNumber!!.digit2 * 8 + accountNumber!!.digit3 * 7 + accountNumber!!.digit4 * 6 + accountNumber!!.digit5 * 5 + accountNumber!!.digit6 * 4 + accountNumber!!.digit7 * 3 + accountNumber!!.digit8 * 2 + accountNumber!!.digit9 * 1 else 0
    }

    // The accepted check digit remainders depend on the branch code.
    private fun hasValidPrefix(): Boolean {
        val valid: Boolean
        val bankBranch = formattedBranchCode
        val accountNumberToCheck = formattedAccount!!.substring(3, formattedAccount!!.length)
        // Prepends the formatted branch code to the account minus its first three characters; the
        // result becomes accountNumber for calculateCheckDigit.
        val account = String.format("%s%s", formattedBranchCode, accountNumberToCheck)
        accountNumber = AccountNumber(account)
        val checkDigit = calculateCheckDigit() % 11
        when (bankBranch) {
            "347", "365", "384", "385" -> valid = checkDigit == 0 || checkDigit == 2
            "361", "362", "363" -> valid = checkDigit == 0 || checkDigit == 2 || checkDigit == 4
            else -> valid = checkDigit == 0
        }
        return valid
    }

    companion object

}
