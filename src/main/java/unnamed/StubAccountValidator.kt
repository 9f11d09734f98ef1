/*
 * Validator that accepts any account of three or more characters; its check digit is always 0 and
 * every branch check passes.
 */
package unnamed

class StubAccountValidator(validatorType: String) : AccountValidator(validatorType) {

    override fun isValidAccount(account: String): Boolean {
        return account.length >= 3
    }

    override fun calculateCheckDigit(): Int {
        return 0
    }

    override fun isValidBranchCode(checkDigit: Int): Boolean {
        return true
    }
}
