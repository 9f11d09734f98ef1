package unnamed

import android.support.v4.app.FragmentTransaction

/**
 * Placement of the fragment is delegated to ft.add with the container id and tag.
 */
class AddFragmentCommand(navigator: FragmentScreen, screen: Screen, addToBackStack: Boolean) : ScreenTransaction(
        navigator, screen, addToBackStack) {

    override fun showFragment(ft: FragmentTransaction, containerId: Int, fragment: ArgumentsFragment, tag: String) {
        ft.add(containerId, fragment, tag)
    }

}
