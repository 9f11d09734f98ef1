/*
 * Removes a screen's fragment in one animated transaction and can also pop the back stack; the
 * fragment is found by using the screen class's simple name as its tag.
 */
package unnamed

import android.support.v4.app.FragmentManager

class RemoveScreenCommand : BaseNavigationCommand {

    private val screenClass: Class<out Screen>
    private val popBackStack: Boolean

    constructor(navigator: FragmentScreen, screenClass: Class<out Screen>, popBackStack: Boolean) : super(navigator) {
        this.screenClass = screenClass
        this.popBackStack = popBackStack
    }

    override fun execute(fragmentManager: FragmentManager) {
        val fragment = fragmentManager.findFragmentByTag(screenClass.simpleName) as ArgumentsFragment?

        if (fragment != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(getEnterAnim(), getExitAnim())
            transaction.remove(fragment)
            transaction.commit()
            if (popBackStack) {
                fragmentManager.popBackStack()
            }
            // Both the commit and popBackStack are only queued; this line runs them at once, so
            // the removal is finished before execute returns.
            fragmentManager.executePendingTransactions()
        } else {
            // A screen with no fragment under its tag is treated as a caller error.
            throw IllegalArgumentException(String.format("Screen %s is not in backStack", screenClass.simpleName))
        }
    }
}
