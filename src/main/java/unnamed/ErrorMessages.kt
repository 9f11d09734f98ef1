package unnamed

object ErrorMessages {
  /**
   * Codes without a case fall through to a formatted message, so 5 gives "Unknown Error code (5)".
   * 0xFFFF is 65535 and has its own text.
   */
  @JvmStatic fun describeErrorCode(errorCode: Int): String {
    return when (errorCode) {
      0 -> "Success"

      16 -> "Network Error"
      17 -> "Authorization Error."
      18 -> "Authenticator Unavailable"
      19 -> "Access Rejected"
      20 -> "Policy Not Available"
      21 -> "Application Not Found"
      22 -> "Session Expired"
      23 -> "Bad Api Token"
      24 -> "User Not Found"
      25 -> "Bad Request Token"
      26 -> "Version Not Supported"

      32 -> "Device Not Found"
      48 -> "Authenticator Locked"
      64 -> "View Create Failure"

      80 -> "Authenticator Data Missing"
      81 -> "Secret Incorrect"
      82 -> "Secret Already Used"
      83 -> "Secret Too Short"
      84 -> "Authenticator Data Invalid"
      85 -> "Secret Forbidden"
      86 -> "Authenticator License Invalid"

      96 -> "Approval Expired"
      97 -> "Approval Not Found"

      1000 -> "OTP authentication required"

      0xFFFF -> "Data Processing Error"

      else -> {
        return String.format("Unknown Error code (%s)", errorCode)
      }
    }
  }
}
