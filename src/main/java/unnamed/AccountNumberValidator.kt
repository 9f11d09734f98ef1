/*
 * Checks an account by length, computes a weighted sum of the inherited accountNumber's nine
 * digits, and tests a check value by its remainder.
 */
package unnamed

class AccountNumberValidator(validatorType: String) : AccountValidator(validatorType) {

    override fun isValidAccount(account: String): Boolean {
        return account.length >= MIN_LENGTH
    }

    override fun calculateCheckDigit(): Int {

        val accountNumber = this.accountNumber

        // Weights fall from 9 to 1, so all-ones digits sum to 45; a null accountNumber yields 0.
        return accountNumber?.let { accntNumber ->
            (accntNumber.digit1 * 9) +
                    (accntNumber.digit2 * 8) +
                    (accntNumber.digit3 * 7) +
                    (accntNumber.digit4 * 6) +
                    (accntNumber.digit5 * 5) +
                    (accntNumber.digit6 * 4) +
                    (accntNumber.digit7 * 3) +
                    (accntNumber.digit8 * 2) +
                    (accntNumber.digit9 * 1)
        } ?: 0
    }

    override fun isValidBranchCode(checkDigit: Int): Boolean {
        // Passes on remainders 0, 2 or 4 modulo 11: 46 gives 2 and passes, 45 gives 1 and fails.
        val index = checkDigit % 11
        return index == 0 || index == 2 || index == 4
    }

    companion object {
        private const val MIN_LENGTH = 3
    }
}
