/*
 * Validator whose account check only requires at least three characters. Its branch check rebuilds
 * the account number from the branch code plus the account after its first three characters. It
 * then accepts a weighted digit sum whose remainder modulo 11 is 0 or 2.
 */
package unnamed

class YahavAccountValidator(validatorType: String) : AccountValidator(validatorType) {

    override fun isValidAccount(account: String): Boolean {
        return account.length >= 3
    }

    override fun calculateCheckDigit(): Int {
        // Returns 0 when either part is missing, which the branch check accepts because 0 % 11 is
        // 0.
        return if (accountNumber == null || branchCode == null) {
            0
        } else (accountNumber!!.digit4 * 6
                + accountNumber!!.digit5 * 5
                + accountNumber!!.digit6 * 4
                + accountNumber!!.digit7 * 3
                + accountNumber!!.digit8 * 2
                + accountNumber!!.digit9
                + branchCode!!.units * 7
                + branchCode!!.tens * 8
                + branchCode!!.hundreds * 9)
    }

    override fun isValidBranchCode(checkDigit: Int): Boolean {
        val accountNumber = formattedAccount.substring(3, formattedAccount.length)
        val tentativeAccount = String.format("%s%s", formattedBranchCode, accountNumber)
        this.accountNumber = AccountValidator.AccountNumber(tentativeAccount)
        val remainder = calculateCheckDigit() % 11

        return remainder == 0 || remainder == 2
    }

    companion object
}
