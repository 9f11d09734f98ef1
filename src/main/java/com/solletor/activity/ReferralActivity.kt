/*
 * Runs the referral flow. onCreate gets or builds the injection component, injects fields, binds
 * views and records the referral show date. On a first launch it then either replays a screen
 * intent or opens the friend-picking screen. While resumed it drives the no-connection banner,
 * keeps the navigator attached and watches remote config for maintenance or a required update, all
 * undone in onPause. Back presses reach the fragment before default handling.
 */
package com.solletor.activity

import android.os.Bundle
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.DigitalApplication
import com.solletor.screen.MaintenanceScreen
import com.solletor.screen.MandatoryUpdateScreen
import com.solletor.screen.ReferralPickFriendsScreen
import com.solletor.util.PreferencesStore
import com.solletor.util.RealTimeConfig
import com.solletor.util.getVersionCode
import com.telreto.common.network.NetworkConnectivityMonitor
import com.telreto.common.util.SoftKeyboardHelper
import javax.inject.Inject
import rx.functions.Action1
import unnamed.Screen
import unnamed.ScreenFlow
import unnamed.AppComponent
import unnamed.BackPressHandler
import unnamed.BaseApplication
import unnamed.ChannelFacade
import unnamed.DaggerAppComponent
import unnamed.ForegroundTracker
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class ReferralActivity : BaseActivity() {

    /**
     * Set at the start of onCreate; getActivityComponent throws before that.
     */
    private var component: AppComponent? = null

    @Inject lateinit var authenticationManager: ChannelFacade

    @Inject lateinit var navigator: ScreenNavigator

    @Inject lateinit var preferences: PreferencesStore

    @Inject lateinit var appLifeCycle: ForegroundTracker

    @Inject lateinit var rxNetworkManager: NetworkConnectivityMonitor

    @JvmField @BindView(R.id.no_connection_wrapper) var noConnectionWrapper: LinearLayout? = null

    @Inject lateinit var realTimeConfig: RealTimeConfig

    @Inject lateinit var softKeyboard: SoftKeyboardHelper

    /**
     * clear in onPause leaves it reusable for the subscription added on the next resume.
     */
    private val subscriptions = CompositeSubscription()

    override fun getActivityComponent(): AppComponent = component!!

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        // A BackPressHandler returning true consumes the press; otherwise default handling runs.
        if (fragment != null && fragment is BackPressHandler && fragment.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate. A component registered with BaseApplication is reused;
        // otherwise a new one is built on the application component and registered.
        component = BaseApplication.Companion.getComponent(this) as AppComponent? ?: DaggerAppComponent.builder()
            .appComponentDependencies(DigitalApplication.getAppComponent(this))
            .build().also {
                BaseApplication.Companion.addComponent(this, it)
            }
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields used next; reading them earlier throws.
        component!!.inject(this)

        setContentView(R.layout.activity_referral)
        ButterKnife.bind(this)

        appLifeCycle.trackActivity(this)
        rxNetworkManager.hideInstantly(noConnectionWrapper)
        // Runs on every onCreate, including recreations, because it sits before the
        // savedInstanceState check.
        preferences.updateReferralShowDate()
        // On recreation the fragment manager restores the shown screen, so nothing is added.
        if (savedInstanceState == null) {
            if (Screen.isScreenIntent(intent)) {
                // Screens pushed from here relaunch this activity with the stack to show.
                navigator.navigateToIntent(intent)
            } else {
                val screen = ReferralPickFriendsScreen()
                // Opens the first screen without transition animations.
                ScreenFlow(navigator, screen).setAnimations(0, 0, 0, 0).commit()
            }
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
        rxNetworkManager.monitor(NetworkConnectivityMonitor.ConnectivityType.NETWORK_CONNECTIVITY, noConnectionWrapper)
        navigator.attachActivity(this)
        // Subscribes after attaching the navigator because the callback navigates.
        subscriptions.add(realTimeConfig
            .observeConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<RealTimeConfig.Config> {
                // Maintenance wins: while the server is down, the version is not compared.
                if (!it.serverIsUp) {
                    navigator.showScreenWithBackStack(MaintenanceScreen(
                        it.currentMaintenanceType?.title ?: getString(R.string.fragment_maintenance_title),
                        it.currentMaintenanceType?.subtitle ?: getString(R.string.fragment_maintenance_content)
                    ))
                } else if (it.minimumVersionNeeded > this.getVersionCode()) {
                    // Example: minimumVersionNeeded 42 against version code 41 pushes this screen;
                    // 42 against 42 does not.
                    navigator.showScreenWithBackStack(MandatoryUpdateScreen())
                }
            }))
    }

}
