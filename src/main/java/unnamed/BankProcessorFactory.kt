/*
 * Maps a bank code string to the AccountValidator that handles it, using exact string comparison
 * against fixed codes. Each validator receives the code as passed in, and any code with no match
 * gets a StubAccountValidator.
 */
package unnamed

object BankProcessorFactory {

    /**
     * Both "4" and "04" are kept because matching is exact, so the padded and the unpadded form
     * must each be listed to reach the same validator.
     */
    private val bankCode4 = "4"
    private val bankCode04 = "04"

    private val bankCode10 = "10"

    private val bankCode11 = "11"
    private val bankCode12 = "12"
    private val bankCode13 = "13"
    private val bankCode14 = "14"
    private val bankCode17 = "17"
    private val bankCode20 = "20"
    private val bankCode31 = "31"
    private val bankCode52 = "52"
    private val bankCode34 = "34"

    @JvmStatic
    fun forBankCode(bankCode: String): AccountValidator {

        return when {
            // No two branches share a code, so their order does not change the result; for example
            // "004" or " 4" matches nothing and falls through to the stub.
            bankCode == bankCode4 || bankCode == bankCode04
            -> YahavAccountValidator(bankCode)
            bankCode == bankCode10
            -> IdNumberValidator(bankCode)
            bankCode == bankCode13
            -> IdNumberValidator(bankCode)
            bankCode == bankCode34
            -> IdNumberValidator(bankCode)
            bankCode == bankCode12
            -> PoalimAccountValidator(bankCode)
            bankCode == bankCode11 || bankCode == bankCode17
            -> AccountNumberValidator(bankCode)
            bankCode == bankCode20
            -> MizrahiTefahotAccountValidator(bankCode)
            bankCode == bankCode31 || bankCode == bankCode52
            -> ElevenProofValidator(bankCode)
            bankCode == bankCode14
            -> OtsarHahayalAccountValidator(bankCode)
            else -> StubAccountValidator(bankCode)
        }

    }
}
