/*
 * Runs one sensitive action. createIntent packs a SensitiveActionType into an intent; onCreate
 * sets up injection and views and, on first creation, shows a SensitiveActionScreen for that type.
 * As an AuthenticationListener, it forwards each outcome to ChannelFacade: the token on success,
 * the error code on failure, and a clear on forgotPassword. The connectivity banner and the
 * RealTimeConfig maintenance and update redirects are active only between onResume and onPause.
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
import com.solletor.screen.MaintenanceScreen
import com.solletor.screen.MandatoryUpdateScreen
import com.solletor.screen.SensitiveActionScreen
import com.solletor.util.RealTimeConfig
import com.solletor.util.getVersionCode
import com.telreto.common.network.NetworkConnectivityMonitor
import com.ts.policy_sdk.api.core.AuthenticationListener

import javax.inject.Inject

import timber.log.Timber

import rx.functions.Action1
import unnamed.AppComponent
import unnamed.ScreenNavigator
import unnamed.BaseApplication
import unnamed.ChannelFacade
import rx.subscriptions.CompositeSubscription
import unnamed.DaggerAppComponent
import unnamed.ForegroundTracker
import rx.android.schedulers.AndroidSchedulers
import unnamed.BackPressHandler

class SensitiveActionActivity : BaseActivity(), AuthenticationListener {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, sensitiveActionData: SensitiveActionType): Intent {
            val intent = Intent(context, SensitiveActionActivity::class.java)

            intent.putExtra("sensitive_action_data", sensitiveActionData)

            return intent
        }
    }

    private var activityComponent: AppComponent? = null

    @Inject lateinit var authenticationManager: ChannelFacade
    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var appLifeCycle: ForegroundTracker
    @Inject lateinit var rxNetworkManager: NetworkConnectivityMonitor
    @Inject lateinit var realTimeConfig: RealTimeConfig
    @JvmField @BindView(R.id.no_connection_wrapper) var noConnectionWrapper: LinearLayout? = null

    enum class SensitiveActionType { LIMIT_DISTRIBUTION, CC_FREEZE, CC_UNFREEZE, CC_RENEWAL, CC_CANCEL, EDIT_EMAIL }

    private val subscriptions = CompositeSubscription()

    /**
     * On successful authentication the token is handed unchanged to ChannelFacade.setToken.
     */
    override fun authenticationComplete(token: String) {
        authenticationManager.setToken(token)
    }

    private fun showSensitiveAction(sensitiveActionData: SensitiveActionType) {
        // Builds the screen for the given action type and shows it as the first screen, with its
        // enter animation set to 0.
        val btnStartVideoAuthentication = SensitiveActionScreen(sensitiveActionData)
        navigator.createScreenAnimated(btnStartVideoAuthentication).also { it.setEnterAnim(0); navigator.showScreen(it) }
    }

    /**
     * The integer error code goes unchanged to ChannelFacade.setState.
     */
    override fun authenticationFailed(error: Int) {
        authenticationManager.setState(error)
    }

    /**
     * The !! throws if this is called before onCreate assigns activityComponent.
     */
    override fun getActivityComponent(): AppComponent = activityComponent!!

    override fun changeUser() {
        // Only logs; this callback changes no state.
        Timber.i("Transmit changeUser callback called")
    }

    override fun forgotPassword() {
        // A forgot-password callback resets ChannelFacade through clear.
        authenticationManager.clear()
    }

    override fun onBackPressed() {
        // If the container is empty, the result is null, the is-check fails and super handles the
        // press.
        val fragment = supportFragmentManager.findFragmentById(R.id.content)

        if (fragment is BackPressHandler && (fragment as BackPressHandler).onBackPressed()) {
            // the fragment handled the back press, do nothing
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reuses the component registered for this activity; otherwise it builds one from
        // DigitalApplication's component and registers it.
        activityComponent = BaseApplication.getComponent(this) as AppComponent?
        if (activityComponent == null) {
            activityComponent = DaggerAppComponent.builder().appComponentDependencies(DigitalApplication.getAppComponent(this)).build()
            BaseApplication.addComponent(this, activityComponent!!)
        }

        super.onCreate(savedInstanceState)
        // Must precede the uses of appLifeCycle and rxNetworkManager below, because unset lateinit
        // fields throw when read.
        getActivityComponent().inject(this)
        setContentView(R.layout.activity_sensitive_action)
        // Must follow setContentView; before that, noConnectionWrapper is still null when passed
        // to hideInstantly.
        ButterKnife.bind(this)
        appLifeCycle.trackActivity(this)
        rxNetworkManager.hideInstantly(noConnectionWrapper)

        if (savedInstanceState == null) {
            // The cast throws if the extra is absent. The whole block is skipped on recreation, so
            // the screen is not pushed twice.
            val sensitiveActionData = intent.getSerializableExtra("sensitive_action_data") as SensitiveActionType

            showSensitiveAction(sensitiveActionData)
        }
    }

    public override fun onPause() {
        // Undoes onResume's monitoring, navigator attachment and config subscription before
        // pausing.
        rxNetworkManager.unsubscribe()
        navigator.reset()
        // clear, unlike unsubscribe, leaves the composite open for the next onResume.
        subscriptions.clear()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        rxNetworkManager.monitor(NetworkConnectivityMonitor.ConnectivityType.NETWORK_CONNECTIVITY, noConnectionWrapper)
        navigator.attachActivity(this)

        // Observed on the main thread because the handler reads resources and navigates.
        subscriptions.add(realTimeConfig.observeConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Action1<RealTimeConfig.Config> {
                override fun call(config: RealTimeConfig.Config) {
                    // Maintenance wins: when the server is down, the version check is not
                    // evaluated at all.
                    when {
                        !config.serverIsUp -> {
                            val maintenanceType = config.currentMaintenanceType
                            // Falls back to the string resources when the maintenance type or one
                            // of its texts is null.
                            val title = maintenanceType?.title ?: getString(R.string.fragment_maintenance_title)
                            val message = maintenanceType?.subtitle ?: getString(R.string.fragment_maintenance_content)
                            navigator.showScreenWithBackStack(MaintenanceScreen(title, message))
                        }
                        config.minimumVersionNeeded > this@SensitiveActionActivity.getVersionCode() -> {
                            navigator.showScreenWithBackStack(MandatoryUpdateScreen())
                        }
                    }
                }
            }))
    }
}
