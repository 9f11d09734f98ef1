/*
 * Account validator that accepts any account of at least three characters. It checks a branch code
 * with a weighted digit sum modulo 11.
 */
package unnamed

class MizrahiTefahotAccountValidator(validatorType: String) : AccountValidator(validatorType) {
    override fun isValidAccount(account: String) = account.length >= 3

    override fun calculateCheckDigit(): Int {
        val p = accountNumber
        val b = branchCode

        if (p != null && b != null) {
            // Account digits 4 to 9 are weighted 6 down to 1, and branch units, tens and hundreds
            // are weighted 7, 8 and 9. Returns 0 if either part is null.
            return p.digit4 * 6 + p.digit5 * 5 + p.digit6 * 4 + p.digit7 * 3 + p.digit8 * 2 + p.digit9 * 1 +
                b.units * 7 + b.tens * 8 + b.hundreds * 9
        } else
            return 0
    }

    override fun isValidBranchCode(checkDigit: Int): Boolean {
        // Codes above 400 lose 400 and are padded to three digits, so 512 becomes "112".
        var code = formattedBranchCode.toInt()
        if (code > 400) {
            code -= 400
        }
        val branchCode = String.format("%03d", code)

        // Must be set before the next line, because calculateCheckDigit reads this.branchCode.
        this.branchCode = BranchCode(branchCode)
        val remainder = calculateCheckDigit() % 11
        return remainder == 0 || remainder == 2 || remainder == 4
    }

    companion object
}
