/*
 * Validates an account by length and a branch code by a weighted digit sum taken modulo 11.
 */
package unnamed

class PoalimAccountValidator constructor(validatorType: String) : AccountValidator(validatorType) {

    override fun isValidAccount(account: String): Boolean {
        // Only length is checked here, so any string of three or more characters passes.
        return account.length >= 3
    }

    override fun calculateCheckDigit(): Int {
        val accountNumber = this@PoalimAccountValidator.accountNumber
        val branchCode = this@PoalimAccountValidator.branchCode
        if (accountNumber != null && branchCode != null) {
            // Weights 6 down to 1 for account digits 4–9 and 7, 8, 9 for branch units, tens and
            // hundreds.
            return accountNumber.digit4 * 6 + accountNumber.digit5 * 5 + accountNumber.digit6 * 4 + accountNumber.digit7 * 3 +
                    accountNumber.digit8 * 2 + accountNumber.digit9 * 1 + branchCode.units * 7 + branchCode.tens * 8 + branchCode.hundreds * 9
        }
        return 0
    }

    override fun isValidBranchCode(checkDigit: Int): Boolean {
        // Example: a sum of 24 leaves 2 and is accepted, while 25 leaves 3 and is rejected.
        val remainder = checkDigit % 11
        return remainder == 0 || remainder == 2 || remainder == 4 || remainder == 6
    }
}
