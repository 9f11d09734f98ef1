/*
 * Navigation command that restarts an activity with a screen list: it builds an Intent for the
 * given class or for the current activity's own class, attaches the optional uri and the screens,
 * and adds the subclass flags plus clear-top. It then starts that activity with the enter and exit
 * animations and finishes the current one.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

abstract class ActivityScreen @JvmOverloads constructor(navigator: FragmentScreen,
                                                        private val screens: List<Screen>,
                                                        private val activityClass: Class<out Activity>? = null,
                                                        private var uri: Uri? = null) : Command(navigator) {
    override fun execute(activity: InstrumentedActivity) {
        val intent = Intent(activity, activityClass ?: activity.javaClass)
        intent.data = uri
        Screen.putScreens(intent, screens)
        intent.addFlags(getIntentFlags())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        activity.overridePendingTransition(getEnterAnim(), getExitAnim())
        activity.finish()
    }

    abstract fun getIntentFlags(): Int
}
