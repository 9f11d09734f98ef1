/*
 * Screen lock configuration keyed by AuthType; only type, isSkippable and isRequired are kept as
 * properties.
 */
package unnamed

class ScreenLockSettings(val type: AuthType, requiresUnlock: Boolean, val isSkippable: Boolean, val isRequired: Boolean, drawResource: Int?, isFullScreen: Boolean) {


    enum class AuthType {
        Password,
        Pattern,
        Fingerprint,
        OTP
    }
}
