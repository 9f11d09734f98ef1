/*
 * Callback that receives one Template through onResult.
 */
package unnamed

interface ResultCallback {
    fun onResult(template: Template)
}
