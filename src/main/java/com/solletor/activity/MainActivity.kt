/*
 * Hosts the app's main content container and decides which screen to show at launch, on a new
 * intent and after authentication returns. onCreate reuses or builds the dependency component and
 * injects fields. It then either hands a video-authentication link to another activity, or sets up
 * the layout, the connectivity banner, remote-config watching and dynamic-link lookup, which ends
 * in routeFromIntent. routeFromIntent chooses between screen-intent navigation, the onboarding
 * flow, the authentication activity (request code 1) and the intro screen. onActivityResult then
 * opens the tabs, contact-us or a deep-linked screen and syncs analytics ids, while onResume can
 * send the user back to authentication with request code 654.
 */
package com.solletor.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.solletor.R
import com.solletor.analytics.KycEvent
import com.solletor.analytics.LoginEvent
import com.solletor.analytics.LoginEventFactory
import com.solletor.contactUs.ChatFragment
import com.solletor.contactUs.ChatWrapperFragment
import com.solletor.contactUs.ContactUsFragment
import com.solletor.contactUs.ConversationRepository
import com.solletor.core.DigitalApplication
import com.solletor.core.FeedAnalyticsTracker
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.UserSession
import com.solletor.feature.tabs.MainTabsFragment
import com.solletor.features.kyc.KycImporter
import com.solletor.fragment.debug.DebugFragment
import com.solletor.model.OnboardingData
import com.solletor.network.endpoint.IdentifierEndpoint
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.MaintenanceScreen
import com.solletor.screen.MandatoryUpdateScreen
import com.solletor.screen.SplashScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.PreferencesStore
import com.solletor.util.RealTimeConfig
import com.solletor.util.ServerStatusMonitor
import com.solletor.util.getVersionCode
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.Places
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.telreto.common.network.NetworkConnectivityMonitor
import com.telreto.common.util.JwtExpiryChecker
import com.telreto.common.util.RetryCounter
import com.telreto.common.util.SoftKeyboardHelper

import timber.log.Timber

import rx.functions.Action1
import unnamed.AnalyticsManager
import unnamed.AppComponent
import unnamed.BackPressHandler
import unnamed.BaseApplication
import unnamed.ChannelFacade
import rx.subscriptions.CompositeSubscription
import unnamed.DaggerAppComponent
import unnamed.DeepLinkParser
import unnamed.DocumentRepository
import unnamed.ServerEnvironment
import unnamed.ArgumentsFragment
import unnamed.ForegroundTracker
import rx.android.schedulers.AndroidSchedulers
import unnamed.PepperAdvancedDialogSelector
import unnamed.PepperNotifier
import rx.schedulers.Schedulers
import unnamed.Screen
import unnamed.ScreenNavigationCommand
import unnamed.ScreenNavigator

import javax.inject.Inject

/**
 * Subclasses provide injectComponent. The activity is its own connection-failure listener because
 * enableAutoManage in onCreate is given this.
 */
abstract class MainActivity : BaseActivity(), GoogleApiClient.OnConnectionFailedListener {

    @Inject lateinit var analytics: AnalyticsManager
    @Inject lateinit var onboardingPhaseRouter: OnboardingPhaseRouter

    /**
     * Cached in BaseApplication under this activity, so a recreated instance reuses it. It is
     * removed in onDestroy only when the activity is finishing.
     */
    private var appComponent: AppComponent? = null
    private var viewUnbinder: Unbinder? = null

    @Inject lateinit var authenticationManager: ChannelFacade
    @Inject lateinit var preferences: PreferencesStore
    @Inject lateinit var onboardingData: OnboardingData
    @Inject lateinit var appLifeCycle: ForegroundTracker
    @Inject lateinit var rxNetworkManager: NetworkConnectivityMonitor
    @Inject lateinit var errorRetry: RetryCounter
    @Inject lateinit var realTimeConfig: RealTimeConfig
    /**
     * Bound by ButterKnife in onCreate. It stays null on the video-authentication path, because
     * setContentView is never called there.
     */
    @JvmField @BindView(R.id.no_connection_wrapper) var noConnectionWrapper: LinearLayout? = null
    @Inject lateinit var serverStatus: ServerStatusMonitor
    @Inject lateinit var actionDataHelper: FeedAnalyticsTracker
    @Inject lateinit var softKeyboard: SoftKeyboardHelper
    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var pepperNotifier: PepperNotifier
    @Inject lateinit var documentsManager: DocumentRepository
    @Inject lateinit var conversationManager: ConversationRepository
    @Inject lateinit var idCouplingEndpoint: IdentifierEndpoint
    @Inject lateinit var dataManager: UserSession
    @Inject lateinit var dialogManager: PepperAdvancedDialogSelector
    @Inject lateinit var kycImporter: KycImporter
    @Inject lateinit var deepLinkManager: DeepLinkParser

    /**
     * Holds Rx subscriptions whose lifetime is this activity's. It is cleared in onDestroy.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Compares the current AppsFlyer and Firebase ids with the last ids stored in preferences and
     * sends only the ones that changed. A stored id is overwritten only when its update succeeds,
     * so a failed update is tried again on the next call. It is called only after a successful
     * login.
     */
    private fun checkIdCoupling() {
        val latestAppsFlyerId = com.appsflyer.AppsFlyerLib.getInstance().getAppsFlyerUID(this@MainActivity)
        if (preferences.appsflyerCouplingId != latestAppsFlyerId) {
            Timber.d("BI id coupling: AppsFlyer id changed! latest known id was %s, new id is %s",
                    preferences.appsflyerCouplingId, latestAppsFlyerId)

            idCouplingEndpoint.updateAppsFlyerId(latestAppsFlyerId)
                    .subscribe(Action1 {
                        Timber.d("BI id coupling: AppsFlyer id update was successful!")
                        preferences.appsflyerCouplingId = latestAppsFlyerId
                    }, AppsFlyerUpdateErrorHandler.INSTANCE)
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this@MainActivity)
        // The Firebase id arrives asynchronously through a Task, so the comparison and the upload
        // happen inside the completion callback. If the fetch fails, only a debug line is logged.
        firebaseAnalytics.appInstanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val latestFirebaseId = task.result

                if (preferences.firebaseCouplingId != latestFirebaseId) {
                    Timber.d("BI id coupling: Firebase id changed! latest known id was %s, new id is %s",
                            preferences.firebaseCouplingId, latestFirebaseId)

                    idCouplingEndpoint.updateFirebaseId(latestFirebaseId)
                            .subscribe(Action1 {
                                Timber.d("BI id coupling: Firebase id update was successful!")
                                preferences.firebaseCouplingId = latestFirebaseId
                            }, FirebaseUpdateErrorHandler.INSTANCE)
                }
            } else {
                Timber.d("BI id coupling: fetching appInstanceId failed!")
            }
        }
    }

    /**
     * Returns the fragment in R.id.content. It is null both when the container is empty and when
     * the fragment there is not an ArgumentsFragment.
     */
    private val currentFragment: ArgumentsFragment?
        get() {
            val fragment = supportFragmentManager.findFragmentById(R.id.content)
            return if (fragment is ArgumentsFragment) fragment else null
        }

    /**
     * Play services connection failures for the Places client are ignored.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    /**
     * With no saved onboarding phase, only the intro screen is shown. Otherwise the stack is
     * [intro, phase], so going back from the resumed phase lands on the intro screen. A KYC import
     * is started on the io scheduler only if an earlier one did not succeed. Its success is
     * ignored and its failure only sends a KYC_IMPORT_ERROR analytics event.
     */
    private fun openOnboardingFlow() {
        val onboardingPhase = onboardingData.currentScreen
        if (onboardingPhase == null) {
            openScreen(preferences.introScreen)
        } else {
            val stack = ArrayList<Screen>()
            stack.add(preferences.introScreen)
            stack.add(onboardingPhase)
            navigator.showScreen(ScreenNavigationCommand(navigator, stack))
            if (!onboardingData.isKycImportSuccess) {
                subscriptions.add(kycImporter.importKyc().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NoOpAction.INSTANCE, Action1 { analytics.track(KycEvent.Builder(KycEvent.AnalyticsName.KYC_IMPORT_ERROR).build()) }))
            }
        }
    }

    /**
     * Priority order: an explicit screen intent, then a pending onboarding token, then a stored
     * transmit token (which needs authentication), and finally the intro screen.
     */
    private fun routeFromIntent() {
        if (Screen.isScreenIntent(intent)) {
            navigator.navigateToIntent(intent)
            overridePendingTransition(R.anim.do_nothing, R.anim.do_nothing)
        } else if (onboardingData.token != null) {
            openOnboardingFlow()
        } else if (preferences.transmitToken != null) {
            // Request code 1 is handled in onActivityResult: RESULT_OK runs the post-login setup,
            // and result code 2 reopens onboarding.
            startActivityForResult(AuthenticationActivity.createIntent(this, true), 1)
            overridePendingTransition(R.anim.do_nothing, R.anim.do_nothing)
        } else {
            openScreen(preferences.introScreen)
        }
    }

    private fun showSplashScreen() {
        val screens = ArrayList<Screen>()
        screens.add(SplashScreen())
        navigator.showScreen(ScreenNavigationCommand(navigator, screens))
    }

    /**
     * On a touch-down outside the focused EditText, the keyboard is hidden and focus is cleared,
     * except on the chat and contact-us screens. Raw screen coordinates are used to match the
     * global rect.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN &&
                isDispatchableFragment(currentFragment)) {

            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)

                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    softKeyboard.hide(view)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null fragment is none of the three types, so it returns true and keyboard dismissal stays
     * on when no ArgumentsFragment is shown.
     */
    private fun isDispatchableFragment(fragment: ArgumentsFragment?): Boolean {
        return fragment !is ChatFragment &&
                fragment !is ContactUsFragment &&
                fragment !is ChatWrapperFragment
    }

    /**
     * Results with request code 1 come from the authentication activity started by
     * routeFromIntent. The re-authentication started from onResume uses 654, which equals
     * KYC_REQUEST_CODE, so its result reaches the empty branch below. Unknown request codes go to
     * the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult requestCode: " + requestCode
                + ", resultCode: " + resultCode
                + ", data: " + data)
        when (requestCode) {
            1 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // Clears cached documents and reloads conversations for the user who just
                    // logged in, and records the login for analytics and store-rating logic.
                    documentsManager.clear()
                    conversationManager.loadConversations()
                    actionDataHelper.trackLogin()
                    preferences.incrementLoginCount()
                    preferences.popupSessionActive = true
                    dialogManager.setStoreRatingEnabled(false)
                    // Reads the activity's own launch intent, not the result data, so a deep link
                    // that opened the app is honored after login.
                    val intent = intent
                    val deeplinkUri = intent.data
                    val bundle = data?.extras
                    // A contact-us redirect flag in the result extras takes priority over any deep
                    // link.
                    val openContactUsScreen = data != null && bundle != null
                            && bundle.getBoolean("redirect_to_contact_us")
                    if (openContactUsScreen) {
                        // Main tabs are placed under contact-us, so back from contact-us returns
                        // to the tabs rather than leaving the app.
                        val screens = ArrayList<Screen>(2)
                        screens.add(MainTabsScreen())
                        screens.add(ContactUsScreen("LOGIN"))
                        openScreens(screens)
                    } else if (deeplinkUri != null) {
                        handleDeepLink(deeplinkUri)
                    } else {
                        openScreen(MainTabsScreen())
                    }

                    checkIdCoupling()
                }

                // Result code 2 from authentication sends the user into onboarding instead of the
                // main app.
                2 -> openOnboardingFlow()

                else -> {
                }
            }

            KYC_REQUEST_CODE -> {
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The intent data is cleared after opening the screen, so a later onResume does not handle the
     * same link again.
     */
    private fun handleDeepLink(deeplinkUri: Uri) {
        val screen = deepLinkManager.parseDeepLink(deeplinkUri)
        openScreen(screen)
        intent.data = null
    }

    /**
     * Order: a fragment that consumes back wins. Next, a non-empty back stack is popped with the
     * slide-down animation. On the main tabs, the first back press returns to the home tab and a
     * second one leaves. Otherwise the default behavior runs.
     */
    override fun onBackPressed() {
        val fragment = currentFragment
        if (fragment is BackPressHandler && (fragment as BackPressHandler).onBackPressed()) {
            return
        }
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount != 0) {
            super.onBackPressed()
            overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out)
        } else if (fragment is MainTabsFragment) {
            if (!fragment.isHomeTabSelected) {
                fragment.selectHomeTab()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The component is resolved before super.onCreate, which is where the framework restores
     * fragments. The theme is also set before super.onCreate so it applies to the views created
     * afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent = BaseApplication.getComponent(this) as AppComponent?
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appComponentDependencies(DigitalApplication.getAppComponent(this))
                    .build()
            BaseApplication.addComponent(this, appComponent!!)
        }

        setTheme(R.style.LDBTheme)
        super.onCreate(savedInstanceState)

        // Every @Inject field is read only after this call, including deepLinkManager on the next
        // lines.
        injectComponent(appComponent!!)
        val data = intent.data
        val deeplinkAuthUrl: String? = if (data == null) null else deepLinkManager.extractVideoLink(data)

        // A video-authentication link skips all other setup. startVideoAuthentication finishes
        // this activity and those below it.
        if (deeplinkAuthUrl != null) {
            val castUrl = Uri.parse(deeplinkAuthUrl)
            startVideoAuthentication(castUrl)
        } else {
            // The retry counter is reset on every fresh setup of this activity.
            errorRetry.reset()

            setContentView(R.layout.activity_main)
            viewUnbinder = ButterKnife.bind(this)
            appLifeCycle.trackActivity(this)
            rxNetworkManager.hideInstantly(noConnectionWrapper)

            // onPause always writes a nonzero seconds value, so 0 means the app has never been
            // paused before and this is the first open.
            if (preferences.lastEntryUpdateDate == 0L) {
                analytics.track(LoginEventFactory.create(LoginEvent.AnalyticsName.OPEN_APP_FIRST_TIME))
            }

            // enableAutoManage ties the Places client's connect and disconnect to this activity's
            // lifecycle, which is why the built client is not kept in a field.
            val googleApiClient = GoogleApiClient.Builder(this)
            googleApiClient.addApi(Places.GEO_DATA_API)
            googleApiClient.addApi(Places.PLACE_DETECTION_API)
            googleApiClient.enableAutoManage(this, this)
            googleApiClient.build()
            serverStatus.subscribe()

            // Server down shows the maintenance screen, using the remote title and subtitle or the
            // default strings when they are null. Otherwise an old build is forced to update: for
            // example, minimumVersionNeeded 120 with a version code of 118 shows
            // MandatoryUpdateScreen.
            subscriptions.add(realTimeConfig.observeConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1 { config ->
                        if (!config.serverIsUp) {
                            val maintenanceData = config.currentMaintenanceType
                            val title = if (maintenanceData?.title == null) getString(R.string.fragment_maintenance_title) else maintenanceData.title
                            val content = if (maintenanceData?.subtitle == null) getString(R.string.fragment_maintenance_content) else maintenanceData.subtitle
                            navigator.showScreenWithBackStack(MaintenanceScreen(title!!, content!!))
                        } else if (config.minimumVersionNeeded > this@MainActivity.getVersionCode()) {
                            navigator.showScreenWithBackStack(MandatoryUpdateScreen())
                        }
                    }))

            // On recreation the fragment manager restores the debug fragment itself, so it is
            // added only on a fresh start.
            if (BaseApplication.isDebug() && savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                        .add(R.id.events_nav_fragment, DebugFragment())
                        .commit()
            }

            // Initial routing waits for the dynamic-link lookup, and both the success and the
            // failure path route. A segmentation link wins. Joint onboarding without a screen
            // intent shows the splash. Otherwise routing runs only on a fresh start, because
            // restored fragments already show a screen. Passing this scopes the listeners to the
            // activity.
            FirebaseDynamicLinks
                    .getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(this) { pendingDynamicLinkData ->
                        val screen = deepLinkManager.parseSegmentation(pendingDynamicLinkData?.link)
                        if (screen != null) {
                            openScreen(screen)
                        } else if (onboardingData.isJoint && !Screen.isScreenIntent(intent)) {
                            showSplashScreen()
                        } else if (savedInstanceState == null) {
                            routeFromIntent()
                        }
                    }
                    .addOnFailureListener(this) { _ ->
                        if (onboardingData.isJoint && !Screen.isScreenIntent(intent)) {
                            showSplashScreen()
                        } else if (savedInstanceState == null) {
                            routeFromIntent()
                        }
                    }
        }
    }

    /**
     * The component is dropped only when the activity is finishing, so a configuration change
     * keeps it for the new instance.
     */
    override fun onDestroy() {
        subscriptions.clear()
        if (viewUnbinder != null) {
            viewUnbinder!!.unbind()
        }
        if (isFinishing) {
            BaseApplication.removeComponent(this)
        }
        serverStatus.unsubscribe()
        super.onDestroy()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // setIntent must come first so that intent.data here, in onResume and in handleDeepLink
        // reads the new intent.
        setIntent(newIntent)
        Timber.d("onNewIntent: " + newIntent)
        val data = intent.data
        val deeplinkAuthUrl: String? = if (data == null) null else deepLinkManager.extractVideoLink(data)
        if (deeplinkAuthUrl != null) {
            val castUrl = Uri.parse(deeplinkAuthUrl)
            startVideoAuthentication(castUrl)
        } else if (currentFragment == null) {
            routeFromIntent()
        }
    }

    override fun onPause() {
        rxNetworkManager.unsubscribe()
        // Stored in seconds. onCreate relies on the value being nonzero once set.
        preferences.lastEntryUpdateDate = System.currentTimeMillis() / 1000
        navigator.reset()
        actionDataHelper.sendPendingActions()
        super.onPause()
    }

    /**
     * Restores the user session written by onSaveInstanceState.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let {
            dataManager.restoreState(savedInstanceState)
        }
    }

    /**
     * Monitoring is restarted here because onPause unsubscribes it. The navigator is attached
     * before fragments resume. Re-authentication is checked only when the current fragment can go
     * back. An expired token or a missing user starts authentication (except in the Mock
     * environment), and the early return defers deep-link handling until the user returns.
     */
    override fun onResume() {
        rxNetworkManager.monitor(
                NetworkConnectivityMonitor.ConnectivityType.NETWORK_CONNECTIVITY,
                noConnectionWrapper
        )

        navigator.attachActivity(this)
        super.onResume()
        if (currentFragment != null) {
            val currentFragment = currentFragment
            if (currentFragment?.canGoBack() == true) {
                val token = preferences.transmitToken
                val data = intent.data
                // re-authenticate when the stored token has expired or no user is loaded
                if ((!TextUtils.isEmpty(token) && JwtExpiryChecker(token!!).isExpired()) || !dataManager.hasUser()) {
                    if (preferences.configurationType == ServerEnvironment.Mock) {
                        // don't enforce auth. in mock environment
                    } else {
                        startActivityForResult(AuthenticationActivity.createIntent(this, true), 654)
                        overridePendingTransition(R.anim.do_nothing, R.anim.do_nothing)
                        return
                    }
                }
                if (data != null) {
                    handleDeepLink(data)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dataManager.saveState(outState)
    }

    /**
     * finishAffinity closes this activity and those below it in the task, so back from video
     * authentication cannot return here.
     */
    private fun startVideoAuthentication(url: Uri) {
        val intent = Intent(this, VideoAuthenticationActivity::class.java)
        intent.data = url
        startActivity(intent)
        finishAffinity()
    }

    protected abstract fun injectComponent(component: AppComponent)

    /**
     * Non-null once onCreate has started, because onCreate assigns the component before anything
     * else.
     */
    override fun getActivityComponent(): AppComponent {
        return appComponent!!
    }

    /**
     * Replaces the whole navigation stack with one screen and suppresses the transition animation.
     */
    private fun openScreen(screen: Screen) {
        val stack = ArrayList<Screen>()
        stack.add(screen)
        navigator.setScreens(stack)
        overridePendingTransition(R.anim.do_nothing, R.anim.do_nothing)
    }

    private fun openScreens(stack: List<Screen>) {
        navigator.setScreens(stack)
        overridePendingTransition(R.anim.do_nothing, R.anim.do_nothing)
    }

    companion object {

        /**
         * Also used as the request code for the re-authentication started in onResume.
         */
        private const val KYC_REQUEST_CODE = 654
    }
}
