/*
 * Maps integer error codes to short English messages for display or logging, using the library's
 * Error constants plus one bare literal. It is stateless, and describeErrorCode is exposed as a
 * static method for Java callers.
 */
package unnamed

import com.ts.common.api.core.Error

object ErrorMessages {
  /**
   * Codes without a case fall through to a formatted message, so 5 gives "Unknown Error code (5)".
   */
  @JvmStatic fun describeErrorCode(errorCode: Int): String {
    // The when picks the first branch whose value equals the code. If two constants shared a
    // value, the later branch could never be reached.
    return when (errorCode) {
      Error.NO_ERROR -> "Success"

      Error.NETWORK_ERROR -> "Network Error"
      Error.AUTHORIZATION_ERROR -> "Authorization Error."
      Error.AUTHENTICATOR_UNAVAILABLE -> "Authenticator Unavailable"
      Error.ACCESS_REJECTED -> "Access Rejected"
      Error.POLICY_NOT_AVAILABLE -> "Policy Not Available"
      Error.APPLICATION_NOT_FOUND -> "Application Not Found"
      Error.SESSION_EXPIRED -> "Session Expired"
      Error.BAD_API_TOKEN -> "Bad Api Token"
      Error.USER_NOT_FOUND -> "User Not Found"
      Error.BAD_REQUEST_TOKEN -> "Bad Request Token"
      Error.VERSION_NOT_SUPPORTED -> "Version Not Supported"

      Error.DEVICE_NOT_FOUND -> "Device Not Found"
      Error.AUTHENTICATOR_LOCKED -> "Authenticator Locked"
      Error.VIEW_CREATE_FAILURE -> "View Create Failure"

      Error.AUTHENTICATOR_DATA_MISSING -> "Authenticator Data Missing"
      Error.SECRET_INCORRECT -> "Secret Incorrect"
      Error.SECRET_ALREADY_USED -> "Secret Already Used"
      Error.SECRET_TOO_SHORT -> "Secret Too Short"
      Error.AUTHENTICATOR_DATA_INVALID -> "Authenticator Data Invalid"
      Error.SECRET_FORBIDDEN -> "Secret Forbidden"
      Error.AUTHENTICATOR_LICENSE_INVALID -> "Authenticator License Invalid"

      Error.APPROVAL_EXPIRED -> "Approval Expired"
      Error.APPROVAL_NOT_FOUND -> "Approval Not Found"

      // This code is matched as a bare literal rather than through an Error constant.
      1000 -> "OTP authentication required"

      Error.DATA_PROCESSING_ERROR -> "Data Processing Error"

      else -> {
        // The return leaves the function straight from this branch. Because %s prints the Int
        // as-is, a code of -3 yields "Unknown Error code (-3)".
        return String.format("Unknown Error code (%s)", errorCode)
      }
    }
  }
}
