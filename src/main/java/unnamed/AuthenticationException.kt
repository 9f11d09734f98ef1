package unnamed

import com.ts.common.api.core.Error

/**
 * A failure reported by the authentication SDK, carrying the SDK's error code (see
 * [ErrorMessages.describeErrorCode]).
 */
class AuthenticationException(message: String, val errorCode: Int) : Exception(message) {

    val reason: Reason
        get() = Reason.forCode(errorCode)

    /**
     * The codes the app reacts to by name; every other code is Other.
     */
    enum class Reason(private val code: Int) {
        AuthenticatorUnavailable(Error.AUTHENTICATOR_UNAVAILABLE),
        AuthenticatorLocked(Error.AUTHENTICATOR_LOCKED),
        SecretIncorrect(Error.SECRET_INCORRECT),
        OtpAuthenticationRequired(1000),
        Other(-1);

        companion object {
            @JvmStatic
            fun forCode(code: Int): Reason = values().firstOrNull { it.code == code && it != Other } ?: Other
        }
    }
}
