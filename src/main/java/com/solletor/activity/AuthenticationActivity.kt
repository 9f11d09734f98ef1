/*
 * Hosts the sign-in flow. onCreate gets the injection component, injects fields, binds views and,
 * on a first launch only, adds the login screen chosen by the stored identification method.
 * Between onResume and onPause it drives the no-connection banner, keeps the navigator attached
 * and watches remote config for maintenance or a required update. SDK authentication callbacks
 * pass the token, the error code or a reset to the ChannelFacade.
 */
package com.solletor.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.DigitalApplication
import com.solletor.fragment.login.LoginPasswordFragment
import com.solletor.screen.MaintenanceScreen
import com.solletor.screen.MandatoryUpdateScreen
import com.solletor.util.PreferencesStore
import com.solletor.util.RealTimeConfig
import com.solletor.util.getVersionCode
import com.telreto.common.network.NetworkConnectivityMonitor
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperProgressView
import com.ts.policy_sdk.api.core.AuthenticationListener
import javax.inject.Inject
import timber.log.Timber
import rx.functions.Action1
import unnamed.AddFragmentCommand
import unnamed.AppComponent
import unnamed.BaseApplication
import unnamed.ChannelFacade
import unnamed.DaggerAppComponent
import unnamed.ForegroundTracker
import unnamed.ArgumentsFragment
import unnamed.BackPressHandler
import unnamed.ErrorFragment
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class AuthenticationActivity : BaseActivity(), AuthenticationListener {

    @Inject lateinit var authenticationManager: ChannelFacade

    @Inject lateinit var navigator: ScreenNavigator

    @Inject lateinit var preferences: PreferencesStore

    @Inject lateinit var appLifeCycle: ForegroundTracker

    @Inject lateinit var rxNetworkManager: NetworkConnectivityMonitor

    @JvmField @BindView(R.id.no_connection_wrapper) var noConnectionWrapper: LinearLayout? = null

    @Inject lateinit var realTimeConfig: RealTimeConfig

    @Inject lateinit var softKeyboard: SoftKeyboardHelper

    @JvmField @BindView(R.id.progress_view) var progressView: PepperProgressView? = null

    /**
     * Assigned at the start of onCreate; getActivityComponent throws if called before then.
     */
    private var component: AppComponent? = null

    /**
     * clear in onPause unsubscribes but keeps the composite usable, so each onResume adds one
     * fresh config subscription.
     */
    private val subscriptions = CompositeSubscription()

    private fun currentFragment() = supportFragmentManager.findFragmentById(R.id.content) as? ArgumentsFragment

    override fun getActivityComponent(): AppComponent = component!!

    override fun authenticationComplete(token: String) {
        authenticationManager.setToken(token)
    }

    override fun authenticationFailed(error: Int) {
        authenticationManager.setState(error)
    }

    override fun changeUser() {
        Timber.i("Transmit changeUser callback called")
    }

    /**
     * Acts on ACTION_DOWN only. Example: the focused field has global rect (0,100)-(720,200) and
     * the touch is at raw (10,500), which is outside, so the keyboard hides and focus clears.
     * super still receives the event either way.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Hides the keyboard when touching outside the focused text field
        if (event.action == MotionEvent.ACTION_DOWN && isNotLoginPasswordFragment(currentFragment())) {
            val focus = currentFocus
            if (focus is EditText) {
                val outRect = Rect()
                focus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    softKeyboard.hide(focus)
                    focus.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun forgotPassword() {
        authenticationManager.clear()
    }

    /**
     * A BackPressHandler fragment that returns true consumes the press. An ErrorFragment gets
     * default handling. Anything else reaches finishAffinity, including no fragment or a handler
     * that returns false.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        if (fragment != null && fragment is BackPressHandler) {
            if (fragment.onBackPressed()) {
                return
            }
        } else {
            if (fragment is ErrorFragment) {
                super.onBackPressed()
                return
            }
        }
        // Also finishes the activities below this one in the task that share its affinity.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it exists if the base class asks for it there. A component
        // registered with BaseApplication is reused; otherwise one is built on the application
        // component and registered.
        component = BaseApplication.Companion.getComponent(this) as AppComponent? ?: DaggerAppComponent.builder()
            .appComponentDependencies(DigitalApplication.getAppComponent(this))
            .build().also {
                BaseApplication.Companion.addComponent(this, it)
            }
        super.onCreate(savedInstanceState)
        // Sets the lateinit fields used below; reading them before this throws.
        component!!.inject(this)

        setTheme(R.style.LDBTheme)
        setContentView(R.layout.activity_authentication)
        ButterKnife.bind(this)
        appLifeCycle.trackActivity(this)
        rxNetworkManager.hideInstantly(noConnectionWrapper)

        // After recreation the fragment manager restores the shown screen, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            showLoginScreen(intent.getBooleanExtra(EXTRA_LOAD_USER_DATA, false))
        }
    }

    override fun onPause() {
        rxNetworkManager.unsubscribe()
        navigator.reset()
        subscriptions.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Monitoring and navigator attachment come before the subscription because its callback
        // navigates; onPause undoes all three.
        rxNetworkManager.monitor(NetworkConnectivityMonitor.ConnectivityType.NETWORK_CONNECTIVITY, noConnectionWrapper)
        navigator.attachActivity(this)
        subscriptions.add(realTimeConfig
            .observeConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<RealTimeConfig.Config> {
                // Maintenance takes priority: while the server is down, the version is not
                // compared. Missing maintenance texts fall back to string resources.
                if (!it.serverIsUp) {
                    navigator.showScreenWithBackStack(MaintenanceScreen(
                        it.currentMaintenanceType?.title ?: getString(R.string.fragment_maintenance_title),
                        it.currentMaintenanceType?.subtitle ?: getString(R.string.fragment_maintenance_content)
                    ))
                } else if (it.minimumVersionNeeded > this.getVersionCode()) {
                    // Example: minimumVersionNeeded 42 against version code 41 pushes this screen;
                    // 42 against 42 does nothing.
                    navigator.showScreenWithBackStack(MandatoryUpdateScreen())
                }
            }))
    }

    private fun showLoginScreen(loadUserData: Boolean) {
        val screen = preferences.identificationMethod.getLoginScreen(loadUserData)
        // All four animations are zero, so the first screen appears without a transition.
        AddFragmentCommand(navigator, screen, false).setAnimations(0, 0, 0, 0).commit()
    }

    /**
     * Also true for null, so keyboard hiding still runs when no ArgumentsFragment is shown.
     */
    private fun isNotLoginPasswordFragment(xw: ArgumentsFragment?): Boolean {
        return if (xw is LoginPasswordFragment) {
            false
        } else {
            true
        }
    }

    companion object {

        private const val EXTRA_LOAD_USER_DATA = "load_user_data"

        @JvmStatic
        fun createIntent(context: Context, loadUserData: Boolean): Intent {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(EXTRA_LOAD_USER_DATA, loadUserData)
            return intent
        }
    }
}
