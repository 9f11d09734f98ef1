/*
 * Serves as the base for screen fragments. It builds a fragment-level dependency component from
 * the hosting BaseActivity, injects the subclass, locks the activity to portrait, and makes the
 * subclass's root view swallow touches. onCreate must run before any use of network, because
 * injectComponent is what fills that field in. Subclasses supply their view through createView and
 * may set unbinder, which onDestroyView releases. tabController reaches the navigator of a
 * TabWrapperFragment only when that fragment is the direct parent.
 */
package com.solletor.core

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import butterknife.Unbinder

import com.solletor.activity.BaseActivity
import com.solletor.feature.tabs.TabWrapperFragment
import com.solletor.network.endpoint.Log357Endpoint
import com.solletor.util.ConnectivityChecker

import timber.log.Timber

import javax.inject.Inject

import rx.functions.Action1
import unnamed.ArgumentsFragment
import unnamed.FragmentComponentImpl
import unnamed.FragmentModule
import unnamed.FragmentRouter
import unnamed.ApplicationComponent
import unnamed.setupForAccessibility

abstract class BaseScreenFragment : ArgumentsFragment() {

    /**
     * Built at most once per instance; because of the null check in onCreate, a repeated onCreate
     * on the same instance reuses it.
     */
    private var component: ApplicationComponent? = null
    @JvmField
    protected var unbinder: Unbinder? = null

    @Inject lateinit var network: ConnectivityChecker

    /**
     * Null when there is no parent fragment or the parent is not a TabWrapperFragment; only the
     * direct parent is checked, never further ancestors.
     */
    protected val tabController: FragmentRouter?
        get() {
            val parentFragment = parentFragment as? TabWrapperFragment
            return parentFragment?.fragmentNavigator
        }

    /**
     * Writes the orientation only when it differs, so an activity already in portrait is not asked
     * again; does nothing while detached from an activity.
     */
    protected open fun lockPortraitOrientation() {
        val activity = activity
        if (activity != null) {
            if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    protected abstract fun createView(inflater: LayoutInflater,
                                      container: ViewGroup,
                                      savedInstanceState: Bundle?): View

    protected abstract fun injectComponent(component: ApplicationComponent)

    /**
     * Success values are discarded; a failure is logged only when network does not class it as a
     * network error, so offline failures stay silent.
     */
    protected fun activateLog357Login(log357Endpoint: Log357Endpoint, type: Log357Endpoint.LogOperation) {
        log357Endpoint.logEvent(type)
                .subscribe(NoOpVoidAction, Action1 { error ->
                    if (!network.isNetworkError(error)) {
                        Timber.e(error, "Failed to activate log357 login")
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (component == null) {
            // Requires the hosting activity to be a BaseActivity; the cast throws otherwise.
            val applicationComponent = (activity as BaseActivity).getActivityComponent()
            component = FragmentComponentImpl.builder()
                    .applicationComponent(applicationComponent)
                    .fragmentModule(FragmentModule())
                    .build()
        }
        childFragmentManager.setupForAccessibility()
        injectComponent(component!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lockPortraitOrientation()
        // Runs after the orientation lock; a null container makes the !! throw, so this base only
        // supports fragments attached to a container.
        val view = createView(inflater, container!!, savedInstanceState)
        // With the default true, the root gets a listener that returns true for every event, so
        // touches on its empty areas are not handled by views lying beneath it.
        return if (shouldConsumeTouches()) {
            view.setOnTouchListener(ConsumeTouchListener)
            view
        } else {
            view
        }

    }

    override fun onDestroyView() {
        // Releases bindings before super; nulling the field makes a repeated onDestroyView do
        // nothing.
        if (unbinder != null) {
            unbinder!!.unbind()
            unbinder = null
        }
        super.onDestroyView()
    }

    /**
     * Screens that keep found views in a cache drop them here once their view is destroyed.
     */
    open fun clearCache() {
    }

    /**
     * Subclasses return false to let touches pass through the root view.
     */
    protected open fun shouldConsumeTouches(): Boolean {
        return true
    }

    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

    /**
     * Success callback for activateLog357Login; the emitted value is ignored.
     */
    private object NoOpVoidAction : Action1<Void> {
        override fun call(`when`: Void?) {
            // Intentionally empty.
        }
    }
}
