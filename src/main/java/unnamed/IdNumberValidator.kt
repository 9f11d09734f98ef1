/*
 * Checks a branch value by its last two digits against five accepted values, checks account
 * length, and computes a weighted digit sum from the inherited account number and branch code.
 */
package unnamed

class IdNumberValidator(validatorType: String) : AccountValidator(validatorType) {

    override fun isValidBranchCode(checkDigit: Int): Boolean {
        // Only the last two digits decide: 1290 % 100 = 90 is accepted, 1234 gives 34 and fails;
        // -90 % 100 stays -90 in Kotlin, so it fails. Each path reports a code first.
        val lastTwoDigit = checkDigit % 100
        when(lastTwoDigit) {
            Mutual.TEL_AVIV, Mutual.JERUSALEM, Mutual.HAIFA, Mutual.ZAFON, Mutual.NEGEV -> {
                reportErrorCode(lastTwoDigit)
                return true
            }
            else -> {
                reportErrorCode(lastTwoDigit)
                return false
            }
        }
    }

    /**
     * Only the length is checked, at least three characters.
     */
    override fun isValidAccount(account: String): Boolean =
        account.length >= ACCOUNT_LENGTH_MIN

    override fun calculateCheckDigit(): Int {
        // Returns 0 when either value is null, before any digit is read.
        val account = accountNumber ?: return 0
        val branch = branchCode ?: return 0

        // Weighted sum of the account digits and the branch digits

        return account.digit2 * 7 + account.digit3 * 6 +
                account.digit4 * 5 + account.digit5 * 4 +
                account.digit6 * 3 + account.digit7 * 2 +
                account.digit8 * 10 + account.digit9 +
                branch.units * 8 + branch.tens * 9 + branch.hundreds * 10
    }

    /**
     * Codes outside the five constants map to the fault string.
     */
    private fun reportErrorCode(code: Int) {
        val errorCode = when(code) {
            Mutual.JERUSALEM, Mutual.ZAFON -> "result_ok"
            Mutual.TEL_AVIV -> "error_leumi_customer_id"
            Mutual.HAIFA, Mutual.NEGEV -> "error_leumi_general"
            else -> "result_fault"
        }
        reportError(errorCode)
    }

    private object Mutual {
        const val TEL_AVIV = 90
        const val JERUSALEM = 70
        const val HAIFA = 72
        const val ZAFON = 60
        const val NEGEV = 20
    }

    companion object {
        private const val ACCOUNT_LENGTH_MIN = 3
    }
}
