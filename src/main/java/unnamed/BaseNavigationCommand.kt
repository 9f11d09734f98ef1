/*
 * Abstract navigation command; subclasses perform their step in execute with a support
 * FragmentManager.
 */
package unnamed

abstract class BaseNavigationCommand(navigator: FragmentScreen) : FragmentTransactionBuilder(navigator) {

    abstract fun execute(fragmentManager: android.support.v4.app.FragmentManager)
}
