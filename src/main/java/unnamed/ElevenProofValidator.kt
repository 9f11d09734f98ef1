/*
 * Checks account numbers with a modulo-11 weighted sum, using weights 9 down to 1 over nine
 * digits. isValidBranchCode reads the remainder of the check digit it is given and, when needed,
 * sets accountNumber before calling calculateCheckDigit.
 */
package unnamed

class ElevenProofValidator(validatorType: String) : AccountValidator(validatorType) {

    override fun isValidAccount(account: String): Boolean {
        return account.length >= 3
    }

    override fun calculateCheckDigit(): Int {
        // A local copy lets the nullable mutable property smart-cast to non-null.
        val number = accountNumber
        if (number != null) {
            // Example: if all nine digits are 1, the sum is 9+8+…+1 = 45, and 45 % 11 = 1.
            return number.digit1 * 9 + number.digit2 * 8 + number.digit3 * 7 + number.digit4 * 6 + number.digit5 * 5 + number.digit6 * 4 + number.digit7 * 3 + number.digit8 * 2 + number.digit9 * 1

        }
        // With no accountNumber the sum is 0, which passes the remainder test because 0 % 11 is 0.
        return 0
    }

    override fun isValidBranchCode(checkDigit: Int): Boolean {
        // Check digits leaving remainder 0 or 6 pass without checking the account; otherwise the
        // account after its first three characters must.
        return if (checkDigit % 11 != 0 && checkDigit % 11 != 6) {
            // substring(3, length) throws if formattedAccount has fewer than three characters.
            val account = formattedAccount.substring(3, formattedAccount.length)
            accountNumber = AccountNumber(account)
            // Continuing the all-ones example, a remainder of 1 is neither 0 nor 6, so the account
            // fails.
            val remainder = calculateCheckDigit() % 11
            remainder == 0 || remainder == 6
        } else {
            true
        }
    }

    companion object {
    }

}
