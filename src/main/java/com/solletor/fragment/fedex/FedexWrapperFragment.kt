/*
 * Hosts the Fedex delivery rescheduling flow. It acts as the FedexWrapperView that
 * FedexDeliverySchedulePresenter drives, and as the FedexReschedulingListener that child screens
 * call. The presenter is attached in createView and detached in onDestroyView. Its
 * fragmentNavigator gets childFragmentManager on every resume and has its stack cleared on pause,
 * so child screens live inside this fragment. User intents from children, the time-slot dialog and
 * the warning dialog all become presenter calls. The presenter answers through progress, dialog,
 * reminder and error-parameter methods.
 */
package com.solletor.fragment.fedex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.dialogs.ChooseTimeSlotDialog
import com.solletor.dialogs.PepperAdvancedDialog
import com.solletor.dialogs.PepperAdvancedDialog.DialogType
import com.solletor.fragment.onboarding.video.TimeSlot
import com.solletor.network.endpoint.TimeOption
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import javax.inject.Inject
import unnamed.BackPressHandler
import org.joda.time.DateTime
import unnamed.ApplicationComponent

class FedexWrapperFragment : BaseScreenFragment(), FedexWrapperView, FedexReschedulingListener,
    ChooseTimeSlotDialog.SlotSelectionListener, BackPressHandler, PepperAdvancedDialog.Callback {

    @Inject
    lateinit var presenter: FedexDeliverySchedulePresenter
    @Inject
    lateinit var errorHandler: ErrorHandler

    @BindView(R.id.progressView)
    @JvmField
    var progressView: PepperProgressView? = null

    /**
     * Kept as fields so dialogs can be found again by fragment tag after the view is recreated.
     */
    private var timeSlotDialog: ChooseTimeSlotDialog? = null
    private var warningDialog: PepperAdvancedDialog? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_fedex_wrapper, container, false)
        unbinder = ButterKnife.bind(this, view)
        restoreDialogs()
        // A warning dialog that survived recreation is found by tag and re-targeted at this new
        // instance. The lookup uses as?, so a missing dialog just leaves the field null.
        warningDialog = fragmentManager?.findFragmentByTag(TAG_FEDEX_WARNING_DIALOG) as? PepperAdvancedDialog
        warningDialog?.setTargetFragment(this, 0)
        // Attached last, after views are bound and dialogs restored, so the first presenter calls
        // find progressView bound.
        presenter.attachView(this)
        return view
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.fragmentNavigator.attachFragmentManager(childFragmentManager)
    }

    override fun onPause() {
        // The stack is cleared before super.onPause, while this fragment still owns the child
        // manager attached in onResume.
        presenter.fragmentNavigator.clearStack()
        super.onPause()
    }

    /**
     * @see FedexDeliverySchedulePresenter.onChangeAddressCancelled
     */
    override fun onErrorRetry() {
        presenter.onChangeAddressCancelled()
    }

    /**
     * Every request type gets its own request code and is shown on top of the current screen; only
     * GET_COORDINATE_INFO also sets allowFeed. For example, a failed GET_TIME_OPTIONS_REQUEST
     * yields requestCode 4. The val has to be assigned in each branch, so a new RequestType entry
     * stops compilation until it gets a branch here.
     */
    override fun createErrorDialog(errorType: FedexDeliverySchedulePresenter.RequestType, throwable: Throwable): ErrorHandler.ErrorScreenParams {
        val errorScreenParams: ErrorHandler.ErrorScreenParams
        when (errorType) {
            FedexDeliverySchedulePresenter.RequestType.SET_COORDINATES_REQUEST -> {
                errorScreenParams = ErrorHandler.ErrorScreenParams(this, throwable)
                errorScreenParams.requestCode = ERROR_REQUEST_CODE_SET_COORDINATES
                errorScreenParams.presentation = ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen
            }
            FedexDeliverySchedulePresenter.RequestType.GET_TIME_OPTIONS_REQUEST -> {
                errorScreenParams = ErrorHandler.ErrorScreenParams(this, throwable)
                errorScreenParams.requestCode = ERROR_REQUEST_CODE_GET_TIME_OPTIONS
                errorScreenParams.presentation = ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen
            }
            FedexDeliverySchedulePresenter.RequestType.GET_COORDINATE_INFO -> {
                errorScreenParams = ErrorHandler.ErrorScreenParams(this, throwable)
                errorScreenParams.requestCode = ERROR_REQUEST_CODE_GET_COORDINATE_INFO
                errorScreenParams.allowFeed = true
                errorScreenParams.presentation = ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen
            }
        }
        return errorScreenParams
    }

    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressView?.show()
        } else {
            progressView?.hide()
        }
    }

    /**
     * Builds a new dialog on each call and replaces any earlier reference. The
     * SlotListenerRegistry is constructed with this fragment, which implements
     * SlotSelectionListener, and the created object is not kept.
     */
    override fun showTimeOptions(timeOptionsList: MutableList<TimeOption>) {
        timeSlotDialog = ChooseTimeSlotDialog(context, timeOptionsList, getString(R.string.fedex_delivery_dialog_button_text))
        ChooseTimeSlotDialog.SlotListenerRegistry(this)
        timeSlotDialog?.show()
    }

    /**
     * Shown under TAG_FEDEX_WARNING_DIALOG, the tag createView uses to find it again. Its main
     * button leads to presenter.onStop and its extra button to presenter.openContactUs.
     */
    override fun showDeliveryWarning() {
        warningDialog = PepperAdvancedDialog.Builder(DialogType.FEDEX_DELIVERY_WARNING, R.string.fedex_delivery_warning_dialog_cta_btn)
            .apply {
                setTitleRes(R.string.fedex_delivery_warning_dialog_title)
                setMessageRes(R.string.fedex_delivery_warning_dialog_description)
                setExtraActionRes(R.string.fedex_delivery_warning_dialog_extra_btn)
                setIconRes(R.drawable.ic_fedex_delivery_warning)
            }
            .build()
        warningDialog?.setTargetFragment(this, 0)
        warningDialog?.show(requireFragmentManager(), TAG_FEDEX_WARNING_DIALOG)
    }

    /**
     * Nothing is displayed here; the date is passed on as epoch milliseconds to schedule a
     * reminder.
     */
    override fun showDeliveryDateTime(dateTime: DateTime) {
        FedexScheduleHelper.scheduleReminder(requireContext(), dateTime.millis)
    }

    override fun onIssueSelected(issueType: FedexIssueType) {
        presenter.onCityNotInListClicked()
    }

    override fun onHelpRequested() {
        presenter.onContactUsClicked()
    }

    override fun onSlotSelected(selectedTimeSlot: TimeSlot) {
        presenter.submitTimeSlot(selectedTimeSlot)
    }

    /**
     * @see FedexDeliverySchedulePresenter.onEditAddressClicked
     */
    override fun onChangeAddressRequested() {
        presenter.onEditAddressClicked()
    }

    /**
     * @see FedexDeliverySchedulePresenter.onAddressConfirmed
     */
    override fun onNewAddressSelected(addressDetails: FedexAddressDetails) {
        presenter.onAddressConfirmed(addressDetails)
    }

    /**
     * @see FedexDeliverySchedulePresenter.loadTimeOptions
     */
    override fun onChangeTimeRequested() {
        presenter.loadTimeOptions()
    }

    /**
     * Only the child at index 1 is consulted. With children [rescheduling, edit address], back
     * goes to the edit screen's own handler. With a single child, false is returned and the back
     * press is left to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.fragments.size > 1 && childFragmentManager.fragments[1] is FedexEditAddressFragment) {
            return (childFragmentManager.fragments[1] as FedexEditAddressFragment).onBackPressed()
        }
        return false
    }

    /**
     * The dismissed dialog is dropped before calling the presenter, so a later showDeliveryWarning
     * builds a fresh one.
     */
    override fun onDialogMainAction(dialogType: DialogType) {
        warningDialog?.dismiss()
        warningDialog = null
        presenter.onStop()
    }

    override fun onDialogExtraAction(dialogType: DialogType) {
        warningDialog?.dismiss()
        warningDialog = null
        presenter.openContactUs()
    }

    /**
     * Opposing and cancel actions are ignored, and warningDialog keeps its reference.
     */
    override fun onDialogOpposingAction(dialogType: DialogType) {
    }

    override fun onDialogCancelled(dialogType: DialogType) {
    }

    /**
     * Registers a continuation on the navigator's popped-fragment task: when the popped fragment
     * is FedexEditAddressFragment, it counts as a cancelled address change. The continuation
     * returns null because it produces no result. The slot dialog is then looked up by tag, and a
     * missing one leaves timeSlotDialog null.
     */
    private fun restoreDialogs() {
        presenter.fragmentNavigator.poppedFragmentTask().continueWith { task ->
            if (task.result is FedexEditAddressFragment) presenter.onChangeAddressCancelled()
            null
        }
        timeSlotDialog = fragmentManager?.findFragmentByTag(TAG_FEDEX_SLOT_DIALOG) as ChooseTimeSlotDialog?
    }

    companion object {
        private const val TAG_FEDEX_SLOT_DIALOG = "fedex_choose_time_dialog"
        private const val TAG_FEDEX_WARNING_DIALOG = "fedex_delivery_warning_dialog"
        /**
         * Distinct codes let results from the three error screens be told apart.
         */
        private const val ERROR_REQUEST_CODE_GET_COORDINATE_INFO = 3
        private const val ERROR_REQUEST_CODE_GET_TIME_OPTIONS = 4
        private const val ERROR_REQUEST_CODE_SET_COORDINATES = 5
    }
}
