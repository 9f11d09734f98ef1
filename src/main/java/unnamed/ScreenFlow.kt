/*
 * An ActivityScreen whose launch intent opens a fresh task. The single-screen constructors wrap
 * their screen in a one-element list.
 */
package unnamed

import android.app.Activity
import android.content.Intent

class ScreenFlow : ActivityScreen {

    constructor(navigator: FragmentRouter,
                screens: List<Screen>,
                hostActivityClass: Class<out Activity>) : super(navigator, screens, hostActivityClass)

    constructor(navigator: FragmentRouter,
                screens: List<Screen>) : super(navigator, screens)

    constructor(navigator: FragmentRouter,
                screen: Screen,
                hostActivityClass: Class<out Activity>) : this(navigator, listOf(screen), hostActivityClass)

    constructor(navigator: FragmentRouter,
                screen: Screen) : this(navigator, listOf(screen))

    /**
     * NEW_TASK with CLEAR_TASK clears the target task before the host activity starts, so back
     * does not return to earlier screens.
     */
    override fun getIntentFlags(): Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}
