/*
 * Base for a screen held in a fragment container. Subclasses supply the FragmentManager
 * asynchronously and carry out commands; this class builds the commands and looks up the
 * container's fragment. createScreen builds a ReplaceFragmentCommand, animated unless told
 * otherwise. screenSubject is a PublishSubject, so subscribers only get items emitted after they
 * subscribe.
 */
package unnamed

import bolts.Task
import android.support.annotation.AnimRes
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import rx.subjects.PublishSubject

abstract class FragmentScreen @JvmOverloads protected constructor(
    @param:IdRes val containerId: Int,
                 @param:AnimRes var enterAnimation: Int = 0,
                 @param:AnimRes var exitAnimation: Int = 0,
                 @param:AnimRes var popEnterAnimation: Int = 0,
                 @param:AnimRes var popExitAnimation: Int = 0
) {
    val screenSubject: PublishSubject<ArgumentsFragment> = PublishSubject.create()
    abstract fun getFragmentManagerTask(): Task<FragmentManager>
    /**
     * Runs only if the manager task succeeds. The result is whatever fragment is in containerId
     * and may be null.
     */
    fun getFragmentTask(): Task<Fragment> = getFragmentManagerTask().onSuccess {
        it.result.findFragmentById(containerId)
    }


    fun createScreen(screen: Screen): FragmentTransactionBuilder = createScreen(screen, true)

    fun createScreen(screen: Screen, animated: Boolean): FragmentTransactionBuilder =
        ReplaceFragmentCommand(this, screen, animated)

    /**
     * Builds an AddFragmentCommand instead of a ReplaceFragmentCommand.
     */
    fun createScreenAnimated(screen: Screen): FragmentTransactionBuilder =
        AddFragmentCommand(this, screen, true)

    abstract fun showScreen(command: FragmentTransactionBuilder)
}
