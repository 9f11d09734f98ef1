/*
 * Contract for a screen that answers a back press with a Boolean result, as ErrorFragment does.
 */
package unnamed

interface BackPressHandler {
    fun onBackPressed(): Boolean

}
