/*
 * Collects a container id and four animation ids for a screen change, starting from the
 * navigator's defaults. Setters return the builder so calls can be chained. Subclasses queue
 * fragments with addFragment, and commit hands the builder back to the navigator's showScreen.
 */
package unnamed

import rx.subjects.PublishSubject

abstract class FragmentTransactionBuilder(private val navigator: FragmentScreen) {
    /**
     * Shared PublishSubject from the navigator: each fragment is emitted at once and reaches only
     * the subscribers present at that moment.
     */
    private val fragmentQueue: PublishSubject<ArgumentsFragment> = navigator.screenSubject
    private val containerId: Int = navigator.containerId

    private var enterAnim: Int = 0
    private  var exitAnim: Int = 0
    private  var popEnterAnim: Int = 0
    private var popExitAnim: Int = 0

    /**
     * Copies the navigator's defaults, so later setters change only this builder and never the
     * navigator.
     */
    init {
        this.enterAnim = navigator.enterAnimation
        this.exitAnim = navigator.exitAnimation
        this.popEnterAnim = navigator.popEnterAnimation
        this.popExitAnim = navigator.popExitAnimation
    }

    /**
     * Enqueue a fragment to be displayed
     * @param fragment - the fragment to display
     */
    protected fun addFragment(fragment: ArgumentsFragment) {
        fragmentQueue.onNext(fragment)
    }

    fun getContainerId(): Int {
        return containerId
    }

    fun getEnterAnim(): Int {
        return enterAnim
    }

    fun getExitAnim(): Int {
        return exitAnim
    }

    fun getPopEnterAnim(): Int {
        return popEnterAnim
    }

    fun getPopExitAnim(): Int {
        return popExitAnim
    }

    /**
     * Overwrites all four ids in one call and returns this, so commit can follow directly.
     */
    fun setAnimations(enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int): FragmentTransactionBuilder {
        setEnterAnim(enterAnim)
        setExitAnim(exitAnim)
        setPopEnterAnim(popEnterAnim)
        setPopExitAnim(popExitAnim)
        return this
    }

    fun setEnterAnim(enterAnim: Int): FragmentTransactionBuilder {
        this.enterAnim = enterAnim
        return this
    }

    fun setExitAnim(exitAnim: Int): FragmentTransactionBuilder {
        this.exitAnim = exitAnim
        return this
    }

    fun setPopEnterAnim(popEnterAnim: Int): FragmentTransactionBuilder {
        this.popEnterAnim = popEnterAnim
        return this
    }

    fun setPopExitAnim(popExitAnim: Int): FragmentTransactionBuilder {
        this.popExitAnim = popExitAnim
        return this
    }

    fun commit() {
        navigator.showScreen(this)
    }
}
