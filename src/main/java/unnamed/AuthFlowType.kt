/*
 * Lists three authentication flow kinds: flexible, pre-ordered and authentication.
 */
package unnamed

enum class AuthFlowType {
    FLEXIBLE,
    PRE_ORDERED,
    AUTHENTICATION
}
