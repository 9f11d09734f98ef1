/*
 * Decides whether the app is in the foreground from activity lifecycle callbacks and calls
 * listeners when that state flips. A resume sets foreground at once and cancels any pending check.
 * A pause schedules a check backgroundDelayMs later that declares background only if no resume
 * came in between, so going from one activity to the next raises no background event. Callbacks
 * arrive only after register has been called with the application. An exception from one listener
 * is logged and the remaining listeners still run.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ForegroundTracker @Inject
constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = CopyOnWriteArrayList<Activity>()
    private val listeners = CopyOnWriteArrayList<ForegroundListener>()
    // Handler() binds to the Looper of the constructing thread, so the delayed check runs there
    // and construction needs a thread with a Looper.
    private val handler = Handler()
    private var pendingBackgroundCheck: Runnable? = null
    var isForeground: Boolean = false
        private set
    // Starts true, so before any resume the tracker counts as paused.
    private var paused = true

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        paused = false
        // Read before the assignment, so listeners fire only on a background-to-foreground change
        // and not on every resume.
        val wasBackground = !isForeground
        isForeground = true

        if (pendingBackgroundCheck != null) {
            // Cancels the background check a recent pause scheduled, because this resume means the
            // app stayed visible.
            handler.removeCallbacks(pendingBackgroundCheck!!)
        }

        if (wasBackground) {
            Timber.i("went foreground")
            for (listener in listeners) {
                try {
                    listener.onForeground(activity)
                } catch (e: Exception) {
                    Timber.e("Listener threw exception!", e)
                }

            }
        } else {
            Timber.i("still foreground")
        }
    }

    override fun onActivityPaused(activity: Activity) {
        paused = true

        if (pendingBackgroundCheck != null) {
            // Only one check is pending at a time; each new pause restarts the delay.
            handler.removeCallbacks(pendingBackgroundCheck!!)
        }
        // The Runnable captures the activity that paused, and background listeners receive that
        // activity.
        pendingBackgroundCheck = Runnable {
            // The paused flag is checked again at run time as well as the callback being removed
            // on resume.
            if (this@ForegroundTracker.isForeground && paused) {
                isForeground = false
                Timber.i("went background")
                for (listener in listeners) {
                    try {
                        listener.onBackground(activity)
                    } catch (e: Exception) {
                        Timber.e("Listener threw exception!", e)
                    }

                }
            } else {
                Timber.i("still foreground")
            }
        }
        handler.postDelayed(pendingBackgroundCheck!!, backgroundDelayMs)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    // Drops destroyed activities so the list holds no references to them.
    override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun trackActivity(activity: Activity) {
        // The contains check keeps each activity in the list at most once.
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    interface ForegroundListener {
        fun onBackground(activity: Activity)

        fun onForeground(activity: Activity)
    }

    companion object {
        /**
         * Example: a pause at t and a resume at t+300 ms cancels the check, so no background event
         * occurs; without a resume, background is declared at t+500 ms.
         */
        private var backgroundDelayMs: Long = 500
    }
}
