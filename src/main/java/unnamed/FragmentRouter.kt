/*
 * Runs fragment navigation through commands that execute only once a FragmentManager is available.
 * attachFragmentManager stores the manager in a DeferredValue. Each navigation method wraps its
 * arguments in a command and passes it to showScreen. showScreen chains on the holder's task,
 * executes the command with the manager on the UI thread, and logs any failure. clearStack clears
 * the holder, so later commands depend on the task the holder returns afterward.
 */
package unnamed

import bolts.Continuation
import bolts.Task
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import bolts.TaskCompletionSource
import com.telreto.common.util.DeferredValue
import timber.log.Timber

open class FragmentRouter(containerId: Int, enterAnimation: Int, exitAnimation: Int, popEnterAnimation: Int, popExitAnimation: Int) : FragmentScreen(containerId, enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation) {
    /**
     * Holds the manager and exposes it as a Task, so navigation can be requested before
     * attachFragmentManager is called.
     */
    private val fragmentManagerHolder = DeferredValue<FragmentManager>()

    override fun getFragmentManagerTask(): Task<FragmentManager> {
        return fragmentManagerHolder.getTask()
    }

    fun attachFragmentManager(fragmentManager: FragmentManager) {
        fragmentManagerHolder.setValue(fragmentManager)
    }

    /**
     * Resolves to the fragment that was on top of containerId when the back stack next drops it.
     */
    fun poppedFragmentTask(): Task<Fragment?> = fragmentManagerHolder.getTask().onSuccessTask { task ->
        val fragmentManager = task.result
        // Captured once when the manager task succeeds; later changes are compared against this
        // instance.
        val top = fragmentManager.findFragmentById(containerId)
        val popped = TaskCompletionSource<Fragment?>()
        fragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                // Identity check: any back-stack change that leaves a different fragment, or none,
                // in containerId resolves the task, whether the entry was pushed or popped.
                if (fragmentManager.findFragmentById(containerId) !== top) {
                    // The listener removes itself, so the task resolves on the first such change
                    // only.
                    fragmentManager.removeOnBackStackChangedListener(this)
                    popped.trySetResult(top)
                }
            }
        })
        popped.task
    }

    fun clearStack() {
        fragmentManagerHolder.clear()
    }

    /**
     * JvmOverloads also generates remove(Class) for Java callers, with inclusive set to false.
     */
    @JvmOverloads
    fun remove(screenClass: Class<out Screen>, inclusive: Boolean = false) {
        showScreen(RemoveScreenCommand(this, screenClass, inclusive))
    }

    fun navigateToIntent(intent: Intent) {
        showScreen(ShowFragmentsCommand(this, intent))
    }

    fun replaceScreen(screenClass: Class<out Screen>) {
        // Same command as replaceScreenWithBackStack, but without the extra true argument.
        showScreen(PopBackToScreen(this, screenClass))
    }

    fun replaceScreenWithBackStack(screenClass: Class<out Screen>) {
        showScreen(PopBackToScreen(this, screenClass, true))
    }

    fun <T : Screen> showScreenWithBackStack(screen: T) {
        // Goes through AddFragmentCommand, while addScreen below goes through
        // ReplaceFragmentCommand.
        pushScreen(screen, true)
    }

    fun <T : Screen> pushScreen(screen: T, addToStack: Boolean) {
        showScreen(AddFragmentCommand(this, screen, addToStack))
    }


    fun <T : Screen> addScreenWithBackStack(screen: T) {
        addScreen(screen, true)
    }

    fun <T : Screen> addScreen(screen: T, addToStack: Boolean) {
        showScreen(ReplaceFragmentCommand(this, screen, addToStack))
    }

    override fun showScreen(operation: FragmentTransactionBuilder) {
        // Operations that are not BaseNavigationCommand are dropped without any log.
        if (operation is BaseNavigationCommand) {
            // Runs the command once a fragment manager is attached, then logs a failed navigation
            fragmentManagerHolder.getTask().continueWith(Continuation<FragmentManager, Void?> { task ->
                operation.execute(task.result)
                // Returns null because a Void continuation has no value to pass on.
                null
            }, Task.UI_THREAD_EXECUTOR).continueWith(Continuation<Void?, Void?> { task ->
                if (task.isFaulted) {
                    // An exception thrown by execute faults the previous task, so it is logged
                    // here instead of being lost.
                    Timber.e(task.error, "navigation failed")
                }
                null
            })
        }
    }
}
