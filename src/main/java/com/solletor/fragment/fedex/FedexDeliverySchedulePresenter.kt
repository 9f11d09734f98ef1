/*
 * Drives delivery scheduling: attaching a view fetches the user details and the current
 * coordination info together, stores the address and order data, and opens either a first-time
 * scheduling screen (young or adult variant) or a rescheduling screen. After an address is
 * confirmed, time options are loaded for its city and shown to the user. A chosen slot is turned
 * into a CoordinateInfo by FedexScheduleHelper, sent to the endpoint, and followed by a success
 * screen. The lateinit fields are filled only by these callbacks, so loadTimeOptions needs
 * attachView's data first, and submitTimeSlot needs a successful loadTimeOptions.
 */
package com.solletor.fragment.fedex

import com.solletor.analytics.FedexEvent
import com.solletor.analytics.FedexEventFactory
import com.solletor.analytics.FeedEvent
import com.solletor.analytics.FeedEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.core.UserDetailsStore
import com.solletor.fragment.onboarding.video.TimeSlot
import com.solletor.model.user.UserDetails
import com.solletor.network.endpoint.CoordinateInfo
import com.solletor.network.endpoint.CoordinationEndpoint
import com.solletor.network.endpoint.TimeOption
import com.solletor.screen.FedexDeliveryIssueScreen
import com.solletor.screen.FedexEditAddressScreen
import com.solletor.screen.FedexInitialSchedulingAdultScreen
import com.solletor.screen.FedexInitialSchedulingYoungScreen
import com.solletor.screen.FedexReschedulingScreen
import com.solletor.screen.SuccessScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.isBeforeNowPlusMinutes
import timber.log.Timber
import javax.inject.Inject
import unnamed.AnalyticsManager
import org.joda.time.DateTime
import rx.functions.Func2
import unnamed.FragmentRouter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class FedexDeliverySchedulePresenter @Inject
constructor(private val activityNavigator: ScreenNavigator,
            val fragmentNavigator: FragmentRouter,
            private val userDetailsManager: UserDetailsStore,
            private val stringsMapper: ResourceStrings,
            private val fedexEndpoint: CoordinationEndpoint,
            private val analytics: AnalyticsManager,
            private val errorHandler: ErrorHandler) : BasePresenter<FedexWrapperView>() {

    // Set when coordinate info arrives and replaced by onAddressConfirmed. It is read by the
    // time-option request, address editing, navigation and submission, which all throw
    // UninitializedPropertyAccessException if they run before it is set.
    private lateinit var fedexCurrentAddressDetails: FedexAddressDetails
    // Copied from the fetched CoordinateInfo so that submitTimeSlot can send isUpdatable, orderNo
    // and both phones back unchanged.
    private lateinit var fedexAdditionalCoordinateInfo: FedexAdditionalCoordinateInfo
    // Mirrors UserDetails.isYoung. When true, address editing shows a warning instead of the edit
    // screen, and first-time scheduling uses the young screen.
    private var isWrongAddress = false
    // Assigned only when a response holds at least one option. submitTimeSlot looks up the chosen
    // slot's start in this list.
    private lateinit var timeOptionsList: List<TimeOption>

    // Holds only the combineLatest stream from attachView. Time-option and submit requests go
    // through addJob instead.
    private val subscriptions = CompositeSubscription()
    // Recomputed on every coordinate-info emission: true when the server has no timeOption stored
    // yet. It selects the analytics names and the screen to open.
    private var isInitialScheduling = true

    companion object {
        /**
         * Keeps only isYoung from the user details and pairs it with the latest CoordinateInfo.
         */
        private object UserDetailsCoordinateCombiner : Func2<UserDetails, CoordinateInfo, FedexClientData> {
            override fun call(details: UserDetails, info: CoordinateInfo) =
                FedexClientData(details.isYoung, info)
        }
    }

    // Uses the city of the current address, so it must run after attachView or onAddressConfirmed
    // has set that address.
    fun loadTimeOptions() {
        analytics.track(FedexEventFactory.create(
            if (isInitialScheduling) FedexEvent.AnalyticsName.SET_DELIVERY else FedexEvent.AnalyticsName.SET_DELIVERY_CHANGE_TIME))
        view?.setProgressVisible(true)
        addJob {
            fedexEndpoint.getTimeOptions(fedexCurrentAddressDetails.city.cityCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.setProgressVisible(false)
                    Timber.d("successfully polled for available delivery Times")
                    val responseTimeOptions = it.timeOptions
                    // A null or empty list means the city has no slots. The issue screen is
                    // pushed, and timeOptionsList keeps any earlier value or stays unset.
                    if (responseTimeOptions != null && !responseTimeOptions.isEmpty()) {
                        timeOptionsList = responseTimeOptions
                        view?.showTimeOptions(responseTimeOptions.toMutableList())
                    } else {
                        activityNavigator.pushScreen(FedexDeliveryIssueScreen(FedexIssueType.NoTimeOptionsInCity))
                    }
                }, {
                    view?.setProgressVisible(false)
                    Timber.e(it, "Failed sending request for available delivery time options")
                    // createErrorDialog is reached through view?, so when no view is attached
                    // handleError receives null.
                    errorHandler.handleError(
                            view?.createErrorDialog(RequestType.GET_TIME_OPTIONS_REQUEST, it))
                })
        }
    }

    fun onCityNotInListClicked() {
        activityNavigator.pushScreen(FedexDeliveryIssueScreen(FedexIssueType.CityNotInList))
    }

    fun openContactUs() {
        activityNavigator.pushScreen(ContactUsScreen("FEDEX_DELIVERY_COORDINATION"))
    }

    fun onContactUsClicked() {
        analytics.track(FedexEventFactory.create(FedexEvent.AnalyticsName.CONTACT_US))
        activityNavigator.pushScreen(ContactUsScreen("FEDEX_DELIVERY_COORDINATION"))
    }

    fun onChangeAddressCancelled() {
        analytics.track(FedexEventFactory.create(FedexEvent.AnalyticsName.SET_DELIVERY_CHANGE_ADDRESS_CANCEL))
        fragmentNavigator.remove(FedexEditAddressScreen::class.java, true)
    }

    // A young user is never sent to the edit screen. The warning is shown and a contact-us event
    // is tracked instead.
    fun onEditAddressClicked() {
        if (isWrongAddress) {
            analytics.track(FedexEventFactory.create(FedexEvent.AnalyticsName.WRONG_ADDRESS_CONTACT_US))
            view?.showDeliveryWarning()
        } else {
            analytics.track(FedexEventFactory.create(FedexEvent.AnalyticsName.SET_DELIVERY_CHANGE_ADDRESS))
            fragmentNavigator.showScreenWithBackStack(FedexEditAddressScreen(fedexCurrentAddressDetails))
        }
    }

    fun onStop() {
    }

    override fun detachView() {
        // Unsubscribes before the base class releases the view, so a late coordinate-info emission
        // cannot update a detached view.
        subscriptions.clear()
        super.detachView()
    }

    override fun attachView(mvpView: FedexWrapperView) {
        super.attachView(mvpView)
        view?.setProgressVisible(true)
        // combineLatest first emits once both sources have emitted, then again whenever either one
        // does. Each emission reruns the handler, so navigateToScheduling adds another screen each
        // time.
        subscriptions.add(
            Observable.combineLatest(
                userDetailsManager.createObservable(),
                fedexEndpoint.getCoordinateInfo(),
                UserDetailsCoordinateCombiner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    view?.setProgressVisible(false)
                    isWrongAddress = it.isYoung
                    // Example: a CoordinateInfo with timeOption null gives first-time scheduling.
                    // A non-null option gives rescheduling, and that option is passed to
                    // FedexReschedulingScreen.
                    isInitialScheduling = (it.coordinateInfo.timeOption == null)

                    fedexAdditionalCoordinateInfo = FedexAdditionalCoordinateInfo(
                        it.coordinateInfo.isUpdatable,
                        it.coordinateInfo.orderNo,
                        it.coordinateInfo.phone,
                        it.coordinateInfo.phone2
                    )

                    // Built from the server's values. This replaces any address that
                    // onAddressConfirmed set earlier.
                    fedexCurrentAddressDetails = FedexAddressDetails(
                        it.coordinateInfo.city,
                        it.coordinateInfo.address,
                        it.coordinateInfo.addressComments
                    )

                    Timber.d("FEDEX: successfully polled for current delivery info")
                    navigateToScheduling(it.coordinateInfo.timeOption)
                }, {
                    view?.setProgressVisible(false)
                    Timber.e(it, "FEDEX: Requesting for current delivery coordination info failed!")
                    errorHandler.handleError(
                            view?.createErrorDialog(RequestType.GET_COORDINATE_INFO, it))
                }))
    }

    private fun navigateToScheduling(option: TimeOption?) {
        // Both branches add the screen with a back stack entry. The analytics event comes from
        // FeedEventFactory rather than FedexEventFactory.
        if (isInitialScheduling) {
            analytics.track(FeedEventFactory.create(FeedEvent.AnalyticsName.SET_DELIVERY_START))
            if (isWrongAddress) {
                fragmentNavigator.addScreenWithBackStack(FedexInitialSchedulingYoungScreen(fedexCurrentAddressDetails))
            } else {
                fragmentNavigator.addScreenWithBackStack(FedexInitialSchedulingAdultScreen(fedexCurrentAddressDetails))
            }
        } else {
            analytics.track(FeedEventFactory.create(FeedEvent.AnalyticsName.SET_DELIVERY_CHANGE_START))
            fragmentNavigator.addScreenWithBackStack(FedexReschedulingScreen(fedexCurrentAddressDetails, option))
        }
    }

    fun onAddressConfirmed(submittedAddress: FedexAddressDetails) {
        analytics.track(FedexEventFactory.create(FedexEvent.AnalyticsName.SET_DELIVERY_CHANGE_ADDRESS_CONFIRM))
        // The city may change here, so the following loadTimeOptions asks for the new city's
        // slots.
        fedexCurrentAddressDetails = submittedAddress // use this address for all following requests!
        loadTimeOptions()
    }

    // schedule time
    internal fun submitTimeSlot(selectedTimeSlot: TimeSlot) {
        // The slot's start string is parsed with Joda's default parser, which throws if the string
        // does not match that format.
        val dateTimeStart = DateTime.parse(selectedTimeSlot.getTimeSlotBeginning())
        // When the start is earlier than now plus 15 minutes, nothing is sent and the progress
        // indicator is hidden.
        if (isBeforeNowPlusMinutes(dateTimeStart.millis, 15)) { // given minutes from now
            view?.setProgressVisible(false)
            return
        }

        view?.setProgressVisible(true)
        analytics.track(FedexEventFactory.create(FedexEvent.AnalyticsName.SET_DELIVERY_SUBMIT))
        // Takes the address from the possibly edited details and the order fields from the fetched
        // info. The time option is null if no loaded option starts at the slot's start.
        val coordinateInfo = FedexScheduleHelper.buildCoordinateInfo(fedexAdditionalCoordinateInfo, fedexCurrentAddressDetails, timeOptionsList, selectedTimeSlot)
        addJob {
            fedexEndpoint.setCoordinateInfo(coordinateInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.setProgressVisible(false)
                    analytics.track(FedexEventFactory.create(FedexEvent.AnalyticsName.SET_DELIVERY_SUCCESS))
                    Timber.d("Delivery timeslot set successfully")
                    // Receives the parsed start, not the formatted range.
                    view?.showDeliveryDateTime(dateTimeStart)

                    // The title joins the intro text and the formatted range. The subtitle and
                    // button text come from resources.
                    val successStrings = FedexScheduleHelper.buildSuccessContent(stringsMapper, selectedTimeSlot)
                    val successScreenBuilder = SuccessScreen.Builder(successStrings.title)
                    successScreenBuilder.setSubtitleText(successStrings.subtitle)
                    successScreenBuilder.setButtonText(successStrings.button)
                    activityNavigator.pushScreen(successScreenBuilder.build())
                }, { error ->
                    view?.setProgressVisible(false)
                    Timber.e(error, "Failed sending request to set a delivery time")
                    // Removes the edit-address screen (also tracking the cancel event) before the
                    // error dialog is requested.
                    onChangeAddressCancelled()// redirect to address screen
                    errorHandler.handleError(
                            view?.createErrorDialog(RequestType.SET_COORDINATES_REQUEST, error))
                })
        }
    }

    // Passed to createErrorDialog so the dialog can tell which of the three requests failed.
    enum class RequestType {
        GET_COORDINATE_INFO,
        GET_TIME_OPTIONS_REQUEST,
        SET_COORDINATES_REQUEST
    }
}
