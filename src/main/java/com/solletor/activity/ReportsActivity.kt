/*
 * Hosts the reports flow. On first creation it reuses or builds an AppComponent, injects itself
 * and binds views, then shows either the screens named by the launching intent or a ReportsScreen.
 * While resumed, it feeds connectivity into the no-connection banner and listens to
 * RealTimeConfig, which can redirect to a maintenance or mandatory-update screen. onPause undoes
 * each of these, so none of them fires in the background. Back presses go first to the fragment in
 * R.id.content.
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
import com.solletor.screen.ReportsScreen
import com.solletor.util.PreferencesStore
import com.solletor.util.RealTimeConfig
import com.solletor.util.getVersionCode
import com.telreto.common.network.NetworkConnectivityMonitor
import com.telreto.common.util.SoftKeyboardHelper

import javax.inject.Inject

import rx.functions.Action1
import unnamed.AppComponent
import unnamed.Screen
import unnamed.ScreenNavigator
import unnamed.BaseApplication
import unnamed.ChannelFacade
import rx.subscriptions.CompositeSubscription
import unnamed.DaggerAppComponent
import unnamed.ForegroundTracker
import rx.android.schedulers.AndroidSchedulers
import unnamed.BackPressHandler

class ReportsActivity : BaseActivity() {
    private var activityComponent: AppComponent? = null

    @Inject lateinit var authenticationManager: ChannelFacade
    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var preferences: PreferencesStore
    @Inject lateinit var appLifeCycle: ForegroundTracker
    @Inject lateinit var rxNetworkManager: NetworkConnectivityMonitor
    @JvmField @BindView(R.id.no_connection_wrapper) var noConnectionWrapper: LinearLayout? = null

    @Inject lateinit var realTimeConfig: RealTimeConfig
    @Inject lateinit var systemHelper: SoftKeyboardHelper

    /**
     * onPause clears this rather than unsubscribing it, because in RxJava 1 a cleared composite
     * stays usable and onResume can add a fresh config subscription each time.
     */
    private val subscriptions = CompositeSubscription()

   /**
    * The !! throws if this is called before onCreate assigns activityComponent.
    */
   override fun getActivityComponent(): AppComponent = activityComponent!!

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)

        // super handles the back press only when the current fragment is not a
        // BackPressHandler or its onBackPressed returns false.
        if (fragment is BackPressHandler && (fragment as BackPressHandler).onBackPressed()) {
            // the fragment handled the back press, do nothing
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reuses a component already registered for this activity. Only when none exists is one
        // built on DigitalApplication's component and registered through addComponent.
        activityComponent = BaseApplication.getComponent(this) as AppComponent?
        if (activityComponent == null) {
            activityComponent = DaggerAppComponent.builder().appComponentDependencies(DigitalApplication.getAppComponent(this)).build()
            BaseApplication.addComponent(this, activityComponent!!)
        }

        super.onCreate(savedInstanceState)
        // Injection must come before the lines below, which use appLifeCycle and rxNetworkManager;
        // reading an @Inject lateinit field earlier throws UninitializedPropertyAccessException.
        getActivityComponent().inject(this)
        setContentView(R.layout.activity_reports)
        // Binding must follow setContentView so that R.id.no_connection_wrapper exists; otherwise
        // noConnectionWrapper is still null when hideInstantly receives it.
        ButterKnife.bind(this)
        appLifeCycle.trackActivity(this)
        rxNetworkManager.hideInstantly(noConnectionWrapper)

        // Runs only on a fresh launch, so recreation does not push the start screen a second time.
        if (savedInstanceState == null) {
            if (Screen.isScreenIntent(intent)) {
                // Screens pushed from here relaunch this activity with the stack to show.
                navigator.navigateToIntent(intent)
            } else {
                val startScreen = ReportsScreen()
                // The start screen gets an enter animation of 0 before showScreen displays it.
                navigator.createScreenAnimated(startScreen).also { it.setEnterAnim(0); navigator.showScreen(it) }
            }
        }
    }

    public override fun onPause() {
        // Reverses onResume: it stops connectivity monitoring, resets the navigator and drops the
        // config subscription before the pause completes.
        rxNetworkManager.unsubscribe()
        navigator.reset()
        subscriptions.clear()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        rxNetworkManager.monitor(NetworkConnectivityMonitor.ConnectivityType.NETWORK_CONNECTIVITY, noConnectionWrapper)
        navigator.attachActivity(this)

        // Results are observed on the main thread because the handler calls getString and
        // navigates.
        subscriptions.add(realTimeConfig.observeConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Action1<RealTimeConfig.Config> {
                override fun call(config: RealTimeConfig.Config) {
                    // Only the first true branch runs. If serverIsUp is false and
                    // minimumVersionNeeded is above the app's version code, only MaintenanceScreen
                    // is shown. A config that passes both checks changes nothing.
                    when {
                        !config.serverIsUp -> {
                            val maintenanceType = config.currentMaintenanceType
                            // If the maintenance type is null or lacks a title or subtitle, the
                            // string resources are used instead.
                            val title = maintenanceType?.title ?: getString(R.string.fragment_maintenance_title)
                            val message = maintenanceType?.subtitle ?: getString(R.string.fragment_maintenance_content)
                            navigator.showScreenWithBackStack(MaintenanceScreen(title, message))
                        }
                        config.minimumVersionNeeded > this@ReportsActivity.getVersionCode() -> {
                            navigator.showScreenWithBackStack(MandatoryUpdateScreen())
                        }
                    }
                }
            }))
    }
}
