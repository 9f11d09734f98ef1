/*
 * Shows a screen's fragment by replacing whatever its container holds, passing the back-stack
 * choice on to ScreenTransaction.
 */
package unnamed

import android.support.v4.app.FragmentTransaction

class ReplaceFragmentCommand(
        navigator: FragmentScreen,
        screen: Screen,
        addToBackStack: Boolean
) : ScreenTransaction(navigator, screen, addToBackStack) {

    override fun showFragment(
            ft: FragmentTransaction,
            containerViewId: Int,
            fragment: ArgumentsFragment,
            tag: String
    ) {
        // replace removes every fragment already added to this container, then adds this one under
        // the tag.
        ft.replace(containerViewId, fragment, tag)
    }

}
