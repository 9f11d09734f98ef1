package unnamed

import android.support.v4.app.FragmentManager
import com.telreto.common.R

/**
 * Navigation command used for popping all screens from backStack, until provided screen
 *
 * @param navigator - instance of [FragmentScreen]
 * @param screenClass - FragmentClass for which screen not to pop out.
 * @param inclusive - whether to set the enter animation on the provided screen and the exit animation on the top screen
 */
class PopBackToScreen @JvmOverloads internal constructor(
    navigator: FragmentScreen,
    private val screenClass: Class<out Screen>,
    private val inclusive: Boolean = false
) : BaseNavigationCommand(navigator) {

    /**
     * Pops all screens up to [screenClass]'s fragment
     * @param fragmentManager - FragmentManager to pop from
     */
    override fun execute(fragmentManager: FragmentManager) {
        // The target is found by a tag equal to the screen class's simple name. A missing screen
        // fails at once with IllegalArgumentException.
        val argumentsFragment = fragmentManager.findFragmentByTag(screenClass.simpleName) as ArgumentsFragment?
            ?: throw IllegalArgumentException(String.format("Screen %s is not in backStack", screenClass.simpleName))

        val stackedFragments = fragmentManager.fragments.toMutableList()
        // Reversed so the newest fragment comes first, which makes the first ArgumentsFragment met
        // in inclusive mode the top screen.
        stackedFragments.reverse()
        var isLastScreen = true
        for ((index, fragment) in stackedFragments.withIndex()) {
            if (fragment !is ArgumentsFragment) {
                continue
            }
            // In inclusive mode the top screen gets exitAnimation and the target gets
            // enterAnimation, and the loop stops at the target.
            if (inclusive) {
                if (argumentsFragment == fragment) {
                    fragment.setEnterAnimation(getEnterAnim())
                    break
                } else if (isLastScreen) {
                    fragment.setExitAnimation(getExitAnim())
                    isLastScreen = false
                    continue
                }
            }
            // Every fragment except the last one in the reversed list gets a no-op exit animation,
            // so it does not animate while being popped.
            if (index != stackedFragments.lastIndex) {
                fragment.setExitAnimation(R.anim.do_nothing)
            }
        }
        // POP_BACK_STACK_INCLUSIVE also removes the entry named after the target, so the target is
        // shown again afterwards.
        fragmentManager.popBackStack(argumentsFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        addFragment(argumentsFragment)
    }
}
