/*
 * Shows previous transactions in their own activity. onCreate gets or builds the injection
 * component, injects fields and binds views. On a first launch it then either replays a screen
 * intent through the navigator or opens a PreviousTransactionsScreen for the metadata passed by
 * createIntent. While resumed it drives the no-connection banner, keeps the navigator attached and
 * watches remote config for maintenance or a required update, all undone in onPause. Back presses
 * go to the fragment first, then to default handling.
 */
package com.solletor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.DigitalApplication
import com.solletor.model.transaction.PreviousTransactionsMetaData
import com.solletor.screen.MaintenanceScreen
import com.solletor.screen.MandatoryUpdateScreen
import com.solletor.screen.PreviousTransactionsScreen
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

class PreviousTransactionsActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate; getActivityComponent throws if called earlier.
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
     * Cleared, not unsubscribed, in onPause, so the same composite takes a new subscription on
     * each resume.
     */
    private val subscriptions = CompositeSubscription()

    override fun getActivityComponent(): AppComponent = component!!

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        // Only a BackPressHandler returning true consumes the press. Otherwise default handling
        // runs, unlike the login activity, which calls finishAffinity.
        if (fragment != null && fragment is BackPressHandler && fragment.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it exists if the base class asks for it. A component
        // registered with BaseApplication is reused; otherwise a new one is built on the
        // application component and registered.
        component = BaseApplication.Companion.getComponent(this) as AppComponent? ?: DaggerAppComponent.builder()
            .appComponentDependencies(DigitalApplication.getAppComponent(this))
            .build().also {
                BaseApplication.Companion.addComponent(this, it)
            }
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields, which throw if read before this.
        component!!.inject(this)

        setContentView(R.layout.activity_previous_transactions)
        ButterKnife.bind(this)

        appLifeCycle.trackActivity(this)
        rxNetworkManager.hideInstantly(noConnectionWrapper)

        // Skipped on recreation, where the fragment manager restores the screen already shown.
        if (savedInstanceState == null) {
            if (Screen.isScreenIntent(intent)) {
                // Screens pushed from here relaunch this activity with the stack to show.
                navigator.navigateToIntent(intent)
            } else {
                // This is null when the intent was not built by createIntent, and then this throws.
                val transactionMetaData = intent.getParcelableExtra<PreviousTransactionsMetaData>(EXTRA_TRANSACTION_META_DATA)!!
                val screen = PreviousTransactionsScreen(transactionMetaData)
                // Opens the first screen with all animations set to zero.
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
        // The subscription comes after navigator attachment because its callback navigates.
        subscriptions.add(realTimeConfig
            .observeConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<RealTimeConfig.Config> {
                // Maintenance wins over the version check; missing maintenance texts fall back to
                // string resources.
                if (!it.serverIsUp) {
                    navigator.showScreenWithBackStack(MaintenanceScreen(
                        it.currentMaintenanceType?.title ?: getString(R.string.fragment_maintenance_title),
                        it.currentMaintenanceType?.subtitle ?: getString(R.string.fragment_maintenance_content)
                    ))
                } else if (it.minimumVersionNeeded > this.getVersionCode()) {
                    // Example: minimumVersionNeeded 42 with version code 41 pushes this screen; 42
                    // with 42 does not.
                    navigator.showScreenWithBackStack(MandatoryUpdateScreen())
                }
            }))
    }

    companion object {

        private const val EXTRA_TRANSACTION_META_DATA = "transaction"

        @JvmStatic
        fun createIntent(context: Context, transaction: PreviousTransactionsMetaData): Intent {
            val intent = Intent(context, PreviousTransactionsActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION_META_DATA, transaction)
            return intent
        }
    }
}
