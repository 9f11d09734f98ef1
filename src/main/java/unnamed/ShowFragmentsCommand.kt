/*
 * Navigation command that reads a list of screens from an intent and replaces the container with
 * each screen's fragment in order, committing one transaction per screen. Each screen after the
 * first is added to the back stack under the previous fragment's class name. Only the last
 * transaction gets pop animations, and the last fragment is then passed to the single-argument
 * addFragment.
 */
package unnamed

import android.content.Intent
import android.support.v4.app.FragmentManager
import com.telreto.common.R

class ShowFragmentsCommand(
    navigator: FragmentScreen,
    private val intent: Intent
) : BaseNavigationCommand(navigator) {

    override fun execute(fm: FragmentManager) {
        Screen.fromIntent(intent)?.let { screens ->
            addFragments(fm, screens)?.let { addFragment(it) }
        }
    }

    private fun addFragments(fm: FragmentManager, screens: List<Screen>): ArgumentsFragment? {
        val size = screens.size

        var isFirst = true
        var fragment: ArgumentsFragment? = null
        screens.forEachIndexed { i, screen ->
            fragment = if (isFirst) {
                isFirst = false
                addFragment(fm, screen, i + 1 == size, null)
            } else {
                addFragment(fm, screen, i + 1 == size, fragment?.javaClass?.simpleName)
            }
        }

        // An empty screen list leaves fragment null, so this throws.
        return fragment!!
    }

    private fun addFragment(fm: FragmentManager, screen: Screen, isLast: Boolean, tag: String?): ArgumentsFragment {
        fm.beginTransaction().apply {
            if (isLast) {
                setCustomAnimations(
                    R.anim.do_nothing,
                    R.anim.do_nothing,
                    getPopEnterAnim(),
                    getPopExitAnim()
                )
            }

            val f = screen.createFragment()
            // puts the fragment into the container, tagged with the screen's class name
            replace(getContainerId(), f, screen.javaClass.simpleName)

            if (tag != null) {
                addToBackStack(tag)
            }
            // commits the transaction
            commit()

            return f
        }
    }
}
