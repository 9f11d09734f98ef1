/*
 * Relaunches the current activity's class with the given screens and optional URI in its intent,
 * using FLAG_ACTIVITY_CLEAR_TOP so that activities above an existing instance are closed.
 */
package unnamed

import android.content.Intent
import android.net.Uri

class ScreenNavigationCommand(
    navigator: FragmentScreen,
    private val screens: List<Screen>,
    private var uri: Uri? = null
) : Command(navigator) {

    override fun execute(activity: InstrumentedActivity) {
        val intent = Intent(activity, activity.javaClass).apply {
            data = uri
            Screen.putScreens(this, screens)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }
}
