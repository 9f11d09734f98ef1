/*
 * Base command that shows a screen's fragment. execute creates the fragment, starts a transaction
 * with the navigator's four animations, lets the subclass place the fragment through showFragment,
 * optionally records a back-stack entry, commits, and then calls addFragment.
 */
package unnamed

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction

abstract class ScreenTransaction(navigator: FragmentScreen, private val screen: Screen, private val addToBackStack: Boolean) : BaseNavigationCommand(navigator) {

    override fun execute(fm: FragmentManager) {
        val fragment = screen.createFragment()

        val transaction = fm.beginTransaction()
                .setCustomAnimations(getEnterAnim(), getExitAnim(), getPopEnterAnim(), getPopExitAnim())
        val containerId = getContainerId()
        val name = screen.javaClass.simpleName
        showFragment(transaction, containerId, fragment, name)

        // Runs before commit, so it still finds the fragment currently shown in the container.
        val current = fm.findFragmentById(containerId)
        // With an empty container no back-stack entry is added, even when addToBackStack is true.
        if (current != null && addToBackStack) {
            // The entry is named after the outgoing fragment's class, not the new screen.
            transaction.addToBackStack(current.javaClass.simpleName)
        }
        transaction.commit()

        addFragment(fragment)
    }

    protected abstract fun showFragment(transaction: FragmentTransaction, containerId: Int, fragment: ArgumentsFragment, tag: String)
}
