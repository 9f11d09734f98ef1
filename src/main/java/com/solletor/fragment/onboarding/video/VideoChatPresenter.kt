/*
 * Drives an onboarding screen where the user either starts a live video chat with an agent or
 * books a later time slot. A state machine (WAITING, AVAILABLE_AGENT, SUMMARY, SCHEDULE,
 * NIGHT_SCHEDULE) is changed only through setChatState, which reconfigures the view for the new
 * state. Agent availability arrives from SosVideoController and moves the screen between WAITING
 * and AVAILABLE_AGENT. Slot strings from VideoChatEndpoint are split into day and night groups for
 * the pickers, and a booked slot is kept in PreferencesStore. The expected order is attachView,
 * then onLoadVideoChat, which sets the starting state and starts polling before the onboarding
 * check, and finally onDestroy.
 */
package com.solletor.fragment.onboarding.video

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.format.DateUtils
import com.crashlytics.android.Crashlytics
import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.StatefulPresenter
import com.solletor.fragment.onboarding.video.VideoChatState.AVAILABLE_AGENT
import com.solletor.fragment.onboarding.video.VideoChatState.NIGHT_SCHEDULE
import com.solletor.fragment.onboarding.video.VideoChatState.SCHEDULE
import com.solletor.fragment.onboarding.video.VideoChatState.SUMMARY
import com.solletor.fragment.onboarding.video.VideoChatState.WAITING
import com.solletor.model.OnboardingData
import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.network.endpoint.NextPhaseName
import com.solletor.network.endpoint.VideoChatEndpoint
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.OnboardingStatus
import com.solletor.screen.CameraAccessRequestScreen
import com.solletor.screen.OnboardingCreditLimitsScreen
import com.solletor.screen.OnboardingTermsContentScreen
import com.solletor.screen.onboarding.OnboardingBlockedScreen
import com.solletor.util.PreferencesStore
import com.solletor.util.RealTimeConfig
import com.solletor.util.RemoteConfig
import com.solletor.util.formatScheduleTime
import com.solletor.util.isBeforeNowPlusMinutes
import com.solletor.util.isInNowMinutesRange
import com.salesforce.android.sos.api.SosAvailability.Status
import com.salesforce.android.sos.api.SosEndReason
import com.tbruyelle.rxpermissions.RxPermissions
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.AuthFlowType
import unnamed.PepperNotifier
import unnamed.ScreenNavigator
import unnamed.SosVideoController
import unnamed.exhaustive
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import org.joda.time.DateTime

class VideoChatPresenter @Inject constructor(
        private val realTimeConfig: RealTimeConfig,
        private val preferences: PreferencesStore,
        private val videoChatController: SosVideoController,
        private val context: Context,
        private val analytics: AnalyticsManager,
        private val onboardingData: OnboardingData,
        private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
        private val onboardingManager: OnboardingPhaseRouter,
        private val endpoint: VideoChatEndpoint,
        private val navigator: ScreenNavigator,
        private val notifcationManager: PepperNotifier,
        private val remoteConfig: RemoteConfig
) : StatefulPresenter<VideoChatView>(), SosVideoController.SessionListener {

    /**
     * Kept apart from addJob so onDestroy can unsubscribe it; each of checkOnboardingStatus and
     * checkPhaseData overwrites it with its own request.
     */
    private var onboardingSubscription: Subscription? = null
    /**
     * Holds the agent status stream subscription from startAvailabilityMonitoring; onDestroy
     * unsubscribes it after polling stops.
     */
    private var scheduleSubscription: Subscription? = null

    /**
     * Days that have at least one daytime slot, sorted by startOfDay; scheduleIndex picks the day
     * shown in the SCHEDULE picker.
     */
    private var dayGroups = emptyList<DailyTimeSlots>()
    private var nightDayGroups = emptyList<DailyTimeSlots>()
    /**
     * Changed only by previousTimeSlot and nextTimeSlot; the limits reach the view only through
     * the flags that showDaySlot passes to setScheduleControls.
     */
    private var scheduleIndex = 0
    private var nightScheduleIndex = 0
    /**
     * The slot that scheduleVideoCall books; set to a day's first slot by onOtherTimeClicked and
     * replaced by setSelectedTimeSlot.
     */
    private var selectedTimeSlot: TimeSlot? = null
    private var selectedNightTimeSlot: TimeSlot? = null
    /**
     * True once a fetched slot list was non-empty; each state uses it to show or enable its link
     * to the schedule.
     */
    private var hasTimeSlots = false
    /**
     * Makes sure the tip rotation starts only once, however often WAITING is entered.
     */
    private var tipsStarted = false

    /**
     * Starts as UNKNOWN; UNKNOWN values from the stream are skipped, so the last known status
     * stays.
     */
    private var agentStatus: Status = Status.UNKNOWN
    private var state: VideoChatState = WAITING
    /**
     * The state SCHEDULE returns to in updateViewForState; only onOtherTimeClicked writes it.
     */
    private var previousState: VideoChatState = WAITING

    /**
     * With AVAILABLE, WAITING moves to AVAILABLE_AGENT; with UNAVAILABLE, it moves back. In
     * SUMMARY only the availability shown changes, and both schedule pickers ignore status, so a
     * change never takes the user out of choosing a slot. Other statuses do nothing.
     */
    private fun handleAvailabilityChange() = when (agentStatus) {
        Status.AVAILABLE -> when (state) {
            WAITING -> setChatState(AVAILABLE_AGENT)
            SUMMARY -> view?.setAgentAvailability(agentStatus)
            AVAILABLE_AGENT, SCHEDULE, NIGHT_SCHEDULE -> {
            }
        }.exhaustive
        Status.UNAVAILABLE -> when (state) {
            SUMMARY -> view?.setAgentAvailability(agentStatus)
            AVAILABLE_AGENT -> setChatState(WAITING)
            WAITING, SCHEDULE, NIGHT_SCHEDULE -> {
            }
        }.exhaustive
        else -> {
        }
    }

    private fun requestCameraAccess() {
        // Once the user has fully declined, the system dialog is skipped and the explanation
        // screen opens directly.
        if (preferences.declineCameraPermission) {
            navigator.showScreenWithBackStack(CameraAccessRequestScreen())
        } else {
            analytics.track(
                    OnboardingEventFactory.create(
                            OnboardingEvent.AnalyticsName.PERMISSION_REQUEST,
                            OnboardingEvent.PermissionName.CAMERA.toString()
                    )
            )
            requestCameraPermission()
        }
    }

    /**
     * Runs before leaving the screen for approval, blocking or another phase. It hides progress,
     * drops any booked call locally and at the endpoint, and stops polling.
     */
    private fun resetCallState() {
        view?.setProgressVisible(false)
        clearScheduledCall()
        videoChatController.stopPollingForAvailability()
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * The listener mode is chosen from scheduleMode at this moment and is not changed later while
     * polling continues.
     */
    private fun startAvailabilityMonitoring() {
        when (scheduleMode) {
            SchedulingMode.FLEXIBLE -> videoChatController.registerListeners(this, AuthFlowType.FLEXIBLE)
            SchedulingMode.SCHEDULED -> videoChatController.registerListeners(this, AuthFlowType.PRE_ORDERED)
        }.exhaustive
        videoChatController.startPollingForAvailability(context)

        // Status events are handled on the main thread because handleAvailabilityChange touches
        // the view.
        scheduleSubscription = videoChatController.observeStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != Status.UNKNOWN) {
                        agentStatus = it

                        logEvent("availabilityStatus change detected: $agentStatus")
                        handleAvailabilityChange()
                    }
                }, {
                    Timber.e(it, "Error getting agents status in video chat screen")
                })

        // The current status is read once after subscribing. Only AVAILABLE is acted on here, so
        // an UNAVAILABLE read at this point is stored but not sent to the view.
        agentStatus = videoChatController.getAvailabilityStatus()
        if (agentStatus == Status.AVAILABLE) {
            handleAvailabilityChange()
        }
    }

    /**
     * SCHEDULED only when a call is booked and isInNowMinutesRange accepts its start time with the
     * current slot length; otherwise FLEXIBLE, which also picks the analytics detail in
     * onStartVideoChat.
     */
    private val scheduleMode: SchedulingMode
        get() {
            return if (hasScheduledCall() && isInNowMinutesRange(preferences.scheduleVideoCallTime, preferences.timeSlotInMinutes)) {
                SchedulingMode.SCHEDULED
            } else {
                SchedulingMode.FLEXIBLE
            }
        }

    /**
     * Zero stands for "no booked call"; clearScheduledCall and getInitialState reset the time to
     * it.
     */
    private fun hasScheduledCall(): Boolean {
        return preferences.scheduleVideoCallTime != 0L
    }

    /**
     * Does nothing while no view is attached. A grant calls onStartVideoChat again, which checks
     * the permission once more before starting.
     */
    private fun requestCameraPermission() {
        view?.let {
            addJob {
                RxPermissions(it.getHostActivity())
                        .request(Manifest.permission.CAMERA)
                        .subscribe(
                                {
                                    if (it) {
                                        analytics.track(
                                                OnboardingEventFactory.create(
                                                        OnboardingEvent.AnalyticsName.PERMISSION_GRANTED,
                                                        OnboardingEvent.PermissionName.CAMERA.toString()
                                                )
                                        )
                                        onStartVideoChat()
                                    } else {
                                        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_VID_CHAT_ERR))
                                        analytics.track(
                                                OnboardingEventFactory.create(
                                                        OnboardingEvent.AnalyticsName.PERMISSION_DENIED,
                                                        OnboardingEvent.PermissionName.CAMERA.toString()
                                                )
                                        )
                                        // The decline flag is set only when the system would no
                                        // longer show the permission rationale.
                                        view?.let { v ->
                                            if (!v.shouldShowCameraPermissionRationale()) {
                                                preferences.declineCameraPermission = true
                                            }
                                        }
                                        // Both denial paths end on the camera access screen,
                                        // whether or not the decline flag was just set.
                                        navigator.showScreenWithBackStack(CameraAccessRequestScreen())
                                    }
                                },
                                PermissionErrorLogger.instance)
            }
        }

    }

    /**
     * The state is set before monitoring starts, so the first status event is applied to WAITING
     * or SUMMARY and not to a stale state.
     */
    private fun loadAvailability() {
        setChatState(getInitialState())
        startAvailabilityMonitoring()
    }

    private fun stopAvailabilityMonitoring() {
        videoChatController.stopPollingForAvailability()
        videoChatController.unregisterListeners()
    }

    /**
     * The stored time is cleared first, whatever the server replies; the endpoint call is not kept
     * and its result is only logged.
     */
    private fun clearScheduledCall() {
        preferences.scheduleVideoCallTime = 0
        endpoint.scheduleVideoChat("")
                .subscribe(
                        { Timber.d("VIDEO - Scheduled call canceled") },
                        { Timber.e(it, "VIDEO - Failed to cancel scheduled call") }
                )
    }

    /**
     * Used for onboarding V1. ACCOUNT_CREATED leads to approval, NOT_ELIGIBLE_FOR_ONBOARDING_150
     * to the blocked screen, and any other status keeps the user here and loads slots. On error,
     * no slots are loaded.
     */
    private fun checkOnboardingStatus() {
        onboardingSubscription = endpoint
                .getOnboardingStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { (status) ->
                            when (status) {
                                OnboardingStatus.ACCOUNT_CREATED -> onUserApproved()
                                OnboardingStatus.NOT_ELIGIBLE_FOR_ONBOARDING_150 -> onUserBlocked()
                                else -> fetchTimeSlots()
                            }
                        },
                        {
                            view?.showError(it)
                            view?.setProgressVisible(false)
                        })
    }

    /**
     * Used for onboarding V2. Only VIDEO_CALL keeps the user here; any other phase clears call
     * state and lets the router navigate.
     */
    private fun checkPhaseData() {
        onboardingSubscription = onboardingV2RxEndpoint
                .getNextPhase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { phase ->
                            when (phase.nextPhaseName) {
                                NextPhaseName.VIDEO_CALL -> fetchTimeSlots()
                                else -> {
                                    resetCallState()
                                    onboardingManager.navigateToPhase(phase, navigator)
                                }
                            }
                        },
                        {
                            view?.showError(it)
                            view?.setProgressVisible(false)
                        })
    }

    /**
     * A booked time for which isBeforeNowPlusMinutes holds is cleared only locally before the
     * state is chosen, so the screen starts in WAITING and not in SUMMARY.
     */
    private fun getInitialState(): VideoChatState {
        if (hasScheduledCall() && isBeforeNowPlusMinutes(preferences.scheduleVideoCallTime, preferences.timeSlotInMinutes)) {
            preferences.scheduleVideoCallTime = 0
        }
        return when {
            hasScheduledCall() -> SUMMARY
            else -> WAITING
        }
    }

    /**
     * Night picking is offered only when some day has night slots and remote config allows it.
     */
    private fun canShowNightSchedule(): Boolean {
        return !nightDayGroups.isEmpty()
                && remoteConfig.getConfig().isNightSchedulePossible
    }

    /**
     * The end time is the start plus the slot length; for example, a start of 14:00 with 30
     * minutes gives 14:00 to 14:30 for formatScheduleTime.
     */
    private fun getScheduledTimeText(): SpannableString {
        val start = DateTime(preferences.scheduleVideoCallTime)
        val end = DateTime(start.millis + TimeUnit.MINUTES.toMillis(preferences.timeSlotInMinutes.toLong()))
        return formatScheduleTime(start, end, context)
    }

    /**
     * On success, the groups and schedule links are refreshed. On failure, hasTimeSlots keeps its
     * earlier value, which is false on first load, so the schedule links stay hidden.
     */
    private fun fetchTimeSlots() {
        logEvent("StartVideoChatFragment getTimeSlots")
        addJob {
            endpoint.getAvailableTimeSlots()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                setTimeSlotsList(it.times)
                                view?.setProgressVisible(false)
                            },
                            {
                                view?.setProgressVisible(false)
                                Timber.e(it, "VIDEO - error retrieving timeslots")
                            })
        }
    }

    /**
     * Stores the slot length that later slot building, scheduling and mode checks read. Slots
     * built earlier keep the length they were built with.
     */
    private fun observeRealTimeConfig() {
        addJob {
            realTimeConfig.observeConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { config ->
                                preferences.timeSlotInMinutes = config.timeSlotInMinutes
                            },
                            {
                                Timber.e(it, "Error getting config in video chat screen")
                            })
        }
    }

    /**
     * Clears call state before showing the blocked screen, so no booked call or polling outlives
     * the flow.
     */
    private fun onUserBlocked() {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.VIDEO_CALL_OUTCOME_USER_BLOCKED))
        logEvent("VIDEO - account status - NOT_ELIGIBLE_FOR_ONBOARDING_150")
        resetCallState()
        navigator.showScreenWithBackStack(OnboardingBlockedScreen())
    }

    private fun onUserApproved() {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.VIDEO_CALL_OUTCOME_USER_APPROVED))
        logEvent("VIDEO - account status - ACCOUNT_CREATED")
        resetCallState()

        // Age types other than ADULT and YOUNG only reset call state and do not navigate.
        when (onboardingData.onboardingAgeType) {
            OnBoardingAgeType.ADULT -> {
                onboardingData.state = OnboardingData.State.SetLimits
                navigator.pushScreen(OnboardingCreditLimitsScreen(), false)
            }

            OnBoardingAgeType.YOUNG -> {
                onboardingData.state = OnboardingData.State.TermsAndConditions
                navigator.pushScreen(OnboardingTermsContentScreen(), false)
            }

            else -> {
            }
        }
    }

    /**
     * Works only in the two pickers. The day changes but the earlier selection is kept, so if that
     * slot is not on the new day, indexOf sends -1 to the view.
     */
    fun previousTimeSlot() {
        when (state) {
            WAITING, AVAILABLE_AGENT, SUMMARY -> {
            }
            SCHEDULE -> {
                scheduleIndex--
                showDaySlot(false)
            }
            NIGHT_SCHEDULE -> {
                nightScheduleIndex--
                showNightSlot(false)
            }
        }.exhaustive
    }

    /**
     * Mirrors previousTimeSlot in the forward direction; the end of the list is shown only through
     * the controls flags.
     */
    fun nextTimeSlot() {
        when (state) {
            WAITING, AVAILABLE_AGENT, SUMMARY -> {
            }
            SCHEDULE -> {
                scheduleIndex++
                showDaySlot(false)
            }
            NIGHT_SCHEDULE -> {
                nightScheduleIndex++
                showNightSlot(false)
            }
        }.exhaustive
    }

    /**
     * The when is used as a value with no else branch, so every SosEndReason case has to be mapped
     * to an analytics string.
     */
    override fun onSessionEnded(sosEndReason: SosEndReason) {
        Timber.d("VIDEO - session ended, reason: $sosEndReason")
        val reason = when (sosEndReason) {
            SosEndReason.Error -> "error"
            SosEndReason.InsufficientNetwork -> "insufficient_network"
            SosEndReason.Timeout -> "timeout"
            SosEndReason.ConnectionTimeout -> "connection_timeout"
            SosEndReason.NoAgent -> "no_agent"
            SosEndReason.NetworkLost -> "network_lost"
            SosEndReason.Remote -> "remote"
            SosEndReason.Local -> "local"
        }
        analytics.track(
                OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_VID_CHAT_FINISHED)
                        .setAdditionalDetailsMap(mapOf(OnboardingEvent.AdditionalDetails.REASON.toString() to reason))
                        .build()
        )
    }

    /**
     * Each slot string becomes a TimeSlot with the current length and is grouped by day of year.
     * Example: slots at 02:00, 10:00 and 15:00 on one day plus 11:00 the next day give the first
     * day night [02:00] and day [10:00, 15:00], and the second day only day [11:00].
     */
    private fun buildDaySlots(times: List<String>) {
        val minutes = preferences.timeSlotInMinutes

        val daySlots = times
                .map { TimeSlot(timeSlotBeginning = it, timeFrame = minutes) }
                .groupBy { it.date.dayOfYear().get() }
                .map { entry ->

                    // slots starting between hour 0 and hour 6 are offered as night slots
                    val daySlotGroups = entry.value.partition { it.date.hourOfDay().get() in 0..6 }
                    val nightSlots = daySlotGroups.first
                            .sortedBy { it.getTimeSlotBeginning() }
                    val daySlots = daySlotGroups.second
                            .sortedBy { it.getTimeSlotBeginning() }

                    // The group's date is local midnight of its first slot's day, which is used
                    // for sorting and for the title.
                    DailyTimeSlots(
                            startOfDay = DateTime(entry.value.first().date).withTimeAtStartOfDay(),
                            daySlots = daySlots,
                            nightSlots = nightSlots
                    )
                }

        // Days with no daytime slots are dropped, so scheduleIndex counts only days that can fill
        // the day picker; nightDayGroups does the same for night slots.
        dayGroups = daySlots
                .filter { it.daySlots.isNotEmpty() }
                .sortedBy { it.startOfDay }

        nightDayGroups = daySlots
                .filter { it.nightSlots.isNotEmpty() }
                .sortedBy { it.startOfDay }
    }

    /**
     * With selectDefault the first slot is highlighted, matching what onNightTimeClicked selected.
     * Previous is enabled unless at index 0, and next unless at the last day; with a single day
     * both are off.
     */
    private fun showNightSlot(selectDefault: Boolean) {
        val slots = nightDayGroups[nightScheduleIndex]
        val selectedIndex = if (selectDefault) 0 else slots.nightSlots.indexOf(selectedNightTimeSlot)

        view?.showNightSchedule(
                dateTitle = formatDate(slots.startOfDay),
                timeSlots = slots.nightSlots,
                currentTimeSlotIndex = selectedIndex
        )

        view?.setNightScheduleControls(
                previousAvailable = nightScheduleIndex != 0,
                nextAvailable = nightScheduleIndex != nightDayGroups.size - 1
        )
    }

    /**
     * Day version of showNightSlot. With selectDefault the first slot is highlighted, matching
     * onOtherTimeClicked; otherwise the stored selection is looked up in this day's slots.
     */
    private fun showDaySlot(selectDefault: Boolean) {
        val slots = dayGroups[scheduleIndex]
        val selectedIndex = if (selectDefault) 0 else slots.daySlots.indexOf(selectedTimeSlot)

        view?.showSchedule(
                dateTitle = formatDate(slots.startOfDay),
                timeSlots = slots.daySlots,
                currentTimeSlotIndex = selectedIndex
        )

        view?.setScheduleControls(
                previousAvailable = scheduleIndex != 0,
                nextAvailable = scheduleIndex != dayGroups.size - 1
        )
    }

    /**
     * Retry and refresh both act as a step back through updateViewForState.
     */
    fun onRetryClicked() {
        updateViewForState()
    }

    /**
     * Expects dayGroups to hold a day at scheduleIndex. The current state is saved so backing out
     * returns to it, and the picker is filled before showState switches to it.
     */
    fun onOtherTimeClicked() {
        analytics.track(
                OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_VID_CHAT_OTHER_TIME_CLICK)
                        .setAdditionalDetailsMap(mapOf("agentAvailable" to agentStatus.toString()))
                        .build()
        )

        previousState = state
        selectedTimeSlot = dayGroups[scheduleIndex].daySlots[0]
        showDaySlot(true)
        setChatState(SCHEDULE)
    }

    /**
     * previousState is not touched, so backing out of the night picker leads to SCHEDULE.
     * nightDayGroups must hold a day at nightScheduleIndex.
     */
    fun onNightTimeClicked() {
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_VID_CHAT_NIGHT_TIME_CLICK).build())
        selectedNightTimeSlot = nightDayGroups[nightScheduleIndex].nightSlots[0]
        showNightSlot(true)
        setChatState(NIGHT_SCHEDULE)
    }

    fun onHelpClicked() {
        view?.showTimeSlotReminder()
    }

    /**
     * Needs an attached view. Without the camera permission it goes to the request flow. With an
     * active session it does nothing; otherwise it logs the live or scheduled variant and opens
     * the SOS activity.
     */
    fun onStartVideoChat() {
        view?.let { view ->
            if (hasCameraPermission()) {
                if (!videoChatController.isSessionActive()) {
                    analytics.track(
                            when (scheduleMode) {
                                SchedulingMode.FLEXIBLE -> {
                                    logEvent("VIDEO - beginning video chat with live agent")
                                    OnboardingEventFactory.create(
                                            OnboardingEvent.AnalyticsName.OB_VID_CHAT_CONTINUE_TO_CHAT_CLICK,
                                            OnboardingEvent.AdditionalDetails.LIVE.toString()
                                    )
                                }
                                SchedulingMode.SCHEDULED -> {
                                    logEvent("VIDEO - beginning video chat with scheduled agent")
                                    OnboardingEventFactory.create(
                                            OnboardingEvent.AnalyticsName.OB_VID_CHAT_CONTINUE_TO_CHAT_CLICK,
                                            OnboardingEvent.AdditionalDetails.SCHEDULED.toString()
                                    )
                                }
                            }.exhaustive
                    )
                    videoChatController.startSosActivity(view.getHostActivity())
                }
            } else {
                requestCameraAccess()
            }
        }
    }

    fun onRefreshClicked() {
        updateViewForState()
    }

    /**
     * Stops the onboarding request, then polling and listeners, then the status subscription.
     */
    fun onDestroy() {
        onboardingSubscription?.unsubscribe()
        stopAvailabilityMonitoring()
        scheduleSubscription?.unsubscribe()
    }

    fun onLoadVideoChat() {
        loadAvailability()

        if (state != SCHEDULE && state != NIGHT_SCHEDULE) {
            view?.setProgressVisible(true)

            // The onboarding version decides which check runs; both hide progress only on failure
            // or through the slot fetch.
            when (onboardingData.onboardingVersion) {
                OnboardingData.OnboardingVersion.V1 -> checkOnboardingStatus()
                OnboardingData.OnboardingVersion.V2 -> checkPhaseData()
            }.exhaustive
        }
    }

    /**
     * The view is set up before the config stream starts, which can then update the slot length at
     * any time.
     */
    override fun attachView(mvpView: VideoChatView) {
        super.attachView(mvpView)

        view?.apply {
            setToolbarTitle()
            setViewListeners()
        }
        observeRealTimeConfig()
    }

    /**
     * Acts as back navigation. Base states close the activities, SCHEDULE returns to the saved
     * state, and NIGHT_SCHEDULE returns to SCHEDULE.
     */
    fun updateViewForState() {
        when (state) {
            WAITING, AVAILABLE_AGENT, SUMMARY -> view?.finishAllActivities()
            SCHEDULE -> setChatState(previousState)
            NIGHT_SCHEDULE -> setChatState(SCHEDULE)
        }.exhaustive
    }

    /**
     * The state is stored even when no view is attached, so a later showState call still reflects
     * it.
     */
    private fun setChatState(newState: VideoChatState) {
        state = newState

        when (state) {
            WAITING -> {
                analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_VID_CHAT_WAITING_FOR_REP_VIEW).build())
                view?.apply {
                    setToolbarColors(R.color.white, R.color.black)
                    setWaitingFutureScheduleVisible(hasTimeSlots)
                }

                if (!tipsStarted) {
                    tipsStarted = true
                    addJob {
                        // The first tick comes after 5 seconds and then every 5 seconds. Tick n
                        // shows tip (n+1) mod count; with three tips, ticks 0, 1, 2, 3 show tips
                        // 1, 2, 0, 1.
                        Observable.interval(5, 5, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        {
                                            VideoChatWaitingTip.values()[((it + 1) % VideoChatWaitingTip.values().size).toInt()].let { tip ->
                                                view?.showTip(tip, true)
                                            }
                                        },
                                        { Timber.e(it, "error in video chat tips") })
                    }
                }
                // Ends the branch with Unit so that all branches of the when share one type for
                // exhaustive.
                Unit
            }

            AVAILABLE_AGENT -> {
                view?.apply {
                    setToolbarColors(R.color.white, R.color.black)
                    setAvailableAgentFutureScheduleVisible(hasTimeSlots)
                }
            }

            SUMMARY -> {
                view?.apply {
                    setToolbarColors(R.color.white, R.color.black)
                    // Needs a stored call time, which getInitialState and scheduleVideoCall make
                    // sure of before entering SUMMARY.
                    setScheduledCallInfo(getScheduledTimeText())
                    setAgentAvailability(agentStatus)
                    setSummaryFutureScheduleEnabled(hasTimeSlots)
                }
            }

            SCHEDULE -> {
                view?.apply {
                    setToolbarColors(R.color.white, R.color.black)
                    setScheduleNightSlotsLabel(canShowNightSchedule())
                }
            }

            NIGHT_SCHEDULE -> {
                view?.setToolbarColors(R.color.night_schedule_bg, R.color.white)
            }
        }.exhaustive

        view?.showState(state)
    }

    /**
     * Today shows a string resource. Other days show the weekday name in the default locale plus
     * day and month; for example, 5 March on a Tuesday gives "Tuesday 05.03".
     */
    private fun formatDate(date: DateTime): String {
        if (DateUtils.isToday(date.millis)) {
            return context.getString(R.string.today)
        }

        val day = date.dayOfWeek()
        return day.asText + String.format(" %02d.%02d", date.dayOfMonth().get(), date.monthOfYear().get())
    }

    /**
     * An empty list sets hasTimeSlots to false but keeps any groups built before. Only the current
     * state's schedule link is updated; the pickers are left alone.
     */
    private fun setTimeSlotsList(timeSlots: List<String>) {
        hasTimeSlots = timeSlots.isNotEmpty()

        if (hasTimeSlots) {
            buildDaySlots(timeSlots)
        }

        logEvent("VideoChat - timeSlots size = ${timeSlots.size}")
        when (state) {
            WAITING -> view?.setWaitingFutureScheduleVisible(hasTimeSlots)
            AVAILABLE_AGENT -> view?.setAvailableAgentFutureScheduleVisible(hasTimeSlots)
            SUMMARY -> view?.setSummaryFutureScheduleEnabled(hasTimeSlots)
            SCHEDULE, NIGHT_SCHEDULE -> {
            }
        }.exhaustive
    }

    /**
     * Books only selectedTimeSlot, so a night selection is not used here; with null nothing
     * happens. The return inside the inline let leaves this method when isBeforeNowPlusMinutes
     * rejects the slot.
     */
    private fun scheduleVideoCall(shouldReminderBeSet: Boolean) {
        selectedTimeSlot?.let { timeSlot ->
            val scheduleTime = timeSlot.date.millis
            if (isBeforeNowPlusMinutes(scheduleTime, preferences.timeSlotInMinutes)) {
                Timber.d("Scheduled call interval already passed")
                return
            }

            analytics.track(
                    OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_VID_CHAT_SET_TIME_CLICK)
                            .setAdditionalDetailsMap(mapOf("TIME_SET" to timeSlot.formatBeginning()))
                            .build()
            )
            logEvent("Scheduled video call: " + timeSlot.formatBeginning())
            view?.setProgressVisible(true)
            addJob {
                endpoint.scheduleVideoChat(timeSlot.getTimeSlotBeginning())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // The booking is stored only after the endpoint succeeds. On
                                    // failure the state and stored time stay as they were and the
                                    // error is shown.
                                    preferences.scheduleVideoCallTime = scheduleTime
                                    // A reminder is set only if requested and the slot is more
                                    // than an hour ahead. For a 15:00 slot, booking at 13:30 sets
                                    // an alarm, but booking at 14:30 does not.
                                    val isMoreThanOneHourIntoFuture = timeSlot.date.minusHours(1).isAfterNow
                                    if (isMoreThanOneHourIntoFuture) {
                                        if (shouldReminderBeSet) {
                                            logEvent("VIDEO - a video call in more than an hour from now on was scheduled - setting alarm")
                                            notifcationManager.scheduleVideoCallAlarm(timeSlot.date)
                                        }
                                    }
                                    view?.setProgressVisible(false)
                                    setChatState(SUMMARY)
                                },
                                {
                                    view?.setProgressVisible(false)
                                    view?.showError(it)
                                })
            }
        }
    }

    override fun onSessionCreated() {
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_VID_CHAT_START).build())
    }

    /**
     * Called by the view when the user picks a day slot; scheduleCall then books it.
     */
    fun setSelectedTimeSlot(timeSlot: TimeSlot) {
        selectedTimeSlot = timeSlot
    }

    fun scheduleCall(shouldReminderBeSet: Boolean) {
        scheduleVideoCall(shouldReminderBeSet)
    }

    /**
     * Each message goes to both the debug log and the Crashlytics log, so it shows up with crash
     * reports.
     */
    private fun logEvent(message: String) {
        Timber.d(message)
        Crashlytics.log(message)
    }
}
