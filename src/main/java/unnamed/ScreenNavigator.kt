/*
 * Routes screen operations through FragmentRouter, except Command operations, which are chained
 * onto the task of the stored activity and executed on the UI thread with it. attachActivity gives
 * the router the activity's fragment manager before it stores the activity, and reset clears both
 * the router's stack and the stored activity. The push and set methods only wrap screens in
 * ScreenFlow and hand them to showScreen.
 */
package unnamed

import bolts.Continuation
import bolts.Task
import android.app.Activity

import com.telreto.common.util.DeferredValue

import timber.log.Timber

class ScreenNavigator(
        containerId: Int,
        enterAnimation: Int,
        exitAnimation: Int,
        popEnterAnimation: Int,
        popExitAnimation: Int
) : FragmentRouter(containerId, enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation) {

    private val pendingTasks = DeferredValue<InstrumentedActivity>()

    fun attachActivity(activity: InstrumentedActivity) {
        val fragmentManager = activity.supportFragmentManager
        // The fragment manager is attached before setValue, so commands chained on the activity
        // find the router ready.
        super.attachFragmentManager(fragmentManager)
        pendingTasks.setValue(activity)
    }

    fun <T : Screen> pushScreen(screen: T) {
        showScreen(ScreenFlow(this, screen))
    }

    fun reset() {
        super.clearStack()
        pendingTasks.clear()
    }

    fun <T : Screen> pushScreenForActivity(screen: T, hostActivityClass: Class<out Activity>) {
        showScreen(ScreenFlow(this, screen, hostActivityClass))
    }

    fun setScreens(screens: List<Screen>) {
        showScreen(ScreenFlow(this, screens))
    }

    override fun showScreen(operation: FragmentTransactionBuilder) {
        if (operation is Command) {
            // commands wait for an attached activity and then run with it
            pendingTasks.getTask().continueWith(Continuation<InstrumentedActivity, Void?> { task ->
                operation.execute(task.result)
                null
            }, Task.UI_THREAD_EXECUTOR)
                    .continueWith(NavigationFailureHandler)
        } else {
            super.showScreen(operation)
        }
    }

    /**
     * Ends each command chain by logging the error of a faulted task and returning null, so
     * navigation failures never reach the caller.
     */
    private object NavigationFailureHandler : Continuation<Void?, Void?> {
        override fun then(task: Task<Void?>): Void? {
            val isNavFailed = task.isFaulted
            if (isNavFailed) {
                Timber.e(task.error, "navigation failed")
            }
            return null
        }


    }
}
