/*
 * Opens a video-authentication screen for an identifier taken from the launching intent's data
 * URI. On first creation, onCreate drops the first 21 characters of the URI path, URL-encodes the
 * rest and passes it to VideoAuthenticationScreen. Component setup, back handling, the
 * connectivity banner and the RealTimeConfig maintenance and update redirects follow the same
 * lifecycle as the other activities, and the last two are active only between onResume and
 * onPause.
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
import com.solletor.screen.VideoAuthenticationScreen
import com.solletor.util.RealTimeConfig
import com.solletor.util.getVersionCode
import com.telreto.common.network.NetworkConnectivityMonitor

import java.net.URLEncoder

import javax.inject.Inject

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

class VideoAuthenticationActivity : BaseActivity() {
    private var activityComponent: AppComponent? = null

    @Inject lateinit var authenticationManager: ChannelFacade
    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var appLifeCycle: ForegroundTracker
    @Inject lateinit var rxNetworkManager: NetworkConnectivityMonitor
    @JvmField @BindView(R.id.no_connection_wrapper) var noConnectionWrapper: LinearLayout? = null

    @Inject lateinit var realTimeConfig: RealTimeConfig

    /**
     * Cleared in onPause and refilled in onResume, which works because clear keeps the composite
     * reusable.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * The !! throws if this is called before onCreate assigns activityComponent.
     */
    override fun getActivityComponent(): AppComponent = activityComponent!!

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)

        // If R.id.content holds no fragment, the is-check fails and super handles the press.
        if (fragment is BackPressHandler && (fragment as BackPressHandler).onBackPressed()) {
            // the fragment handled the back press, do nothing
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reuses the component registered for this activity, or builds and registers a new one.
        activityComponent = BaseApplication.getComponent(this) as AppComponent?
        if (activityComponent == null) {
            activityComponent = DaggerAppComponent.builder().appComponentDependencies(DigitalApplication.getAppComponent(this)).build()
            BaseApplication.addComponent(this, activityComponent!!)
        }

        super.onCreate(savedInstanceState)
        // Injection comes first because the next lines use appLifeCycle and rxNetworkManager.
        getActivityComponent().inject(this)
        setContentView(R.layout.activity_video_authentication)
        // Needs the layout set above; otherwise noConnectionWrapper is null when passed to
        // hideInstantly.
        ButterKnife.bind(this)
        appLifeCycle.trackActivity(this)
        rxNetworkManager.hideInstantly(noConnectionWrapper)

        // Only on a fresh launch, so recreation does not open a second screen.
        if (savedInstanceState == null) {
            val intent = intent
            val data = intent.data
            // The intent must carry a data URI with a path; if either is missing, !! throws
            // NullPointerException.
            val path = data!!.path
            // Keeps everything after the first 21 characters: a 30-character path leaves its last
            // 9, and a path shorter than 21 throws StringIndexOutOfBoundsException.
            val notification = path!!.substring(21)

            // Form-encodes the identifier, so "a b/c" becomes "a+b%2Fc". UTF-8 is always
            // supported, so the checked UnsupportedEncodingException does not occur here.
            val encodedNotificationId = URLEncoder.encode(notification, "UTF-8")

            val btnStartVideoAuthentication = VideoAuthenticationScreen(encodedNotificationId)
            navigator.createScreenAnimated(btnStartVideoAuthentication).also { it.setEnterAnim(0); navigator.showScreen(it) }
        }
    }

    public override fun onPause() {
        // Reverses onResume before pausing, so no banner updates or redirects run in the
        // background.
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
                    // Only the first matching branch runs, so a down server shows
                    // MaintenanceScreen even when an update is also required.
                    when {
                        !config.serverIsUp -> {
                            val maintenanceType = config.currentMaintenanceType
                            // Falls back to the string resources when the maintenance type or one
                            // of its texts is null.
                            val title = maintenanceType?.title ?: getString(R.string.fragment_maintenance_title)
                            val message = maintenanceType?.subtitle ?: getString(R.string.fragment_maintenance_content)
                            navigator.showScreenWithBackStack(MaintenanceScreen(title, message))
                        }
                        config.minimumVersionNeeded > this@VideoAuthenticationActivity.getVersionCode() -> {
                            navigator.showScreenWithBackStack(MandatoryUpdateScreen())
                        }
                    }
                }
            }))
    }

    companion object {
    }

}
