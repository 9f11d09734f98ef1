/*
 * Hosts the onboarding video chat screen as the view half of an MVP pair. The injected
 * VideoChatPresenter drives it through VideoChatView, and the fragment passes toolbar, back press,
 * panel and reminder dialog events back to the presenter. Five panels share one layout, and
 * showState leaves exactly one of them visible. Each resume calls presenter.onLoadVideoChat and
 * each pause calls presenter.onDestroy, so presenter work is tied to the resumed period. Nearly
 * every view call goes through requireView, so those calls throw IllegalStateException unless the
 * fragment's view exists.
 */
package com.solletor.fragment.onboarding.video

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.TimeSlotReminderDialog
import com.solletor.model.OnboardingData
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import com.salesforce.android.sos.api.SosAvailability
import javax.inject.Inject
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator
import unnamed.exhaustive
import unnamed.toGone
import unnamed.toVisible

/**
 * Besides extending MvpFragment, it takes every listener role the screen needs. Panels, toolbar,
 * dialog and back handling all report to this one object, which holds no state beyond its injected
 * fields.
 */
class VideoChatFragment : MvpFragment<VideoChatView>(), VideoChatView, PepperToolbar.ActionListener, VideoChatControls, VideoChatEventListener, BackPressHandler, TimeSlotReminderDialog.Listener {


    /**
     * Each injected field is lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: VideoChatPresenter

    @Inject
    lateinit var onboardingData: OnboardingData

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * attachToRoot is false, so the container only supplies layout params. The ButterKnife binding
     * is kept in the inherited unbinder.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_video_chat, container, false)
        unbinder = ButterKnife.bind(this, v)
        return v
    }

    /**
     * The platform returns true after the user has denied CAMERA once without choosing not to be
     * asked again, and false before any request or after a permanent denial.
     */
    override fun shouldShowCameraPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Always returns true, so every back press counts as handled here. What the screen shows next
     * depends only on presenter.updateViewForState.
     */
    override fun onBackPressed(): Boolean {
        presenter.updateViewForState()
        return true
    }

    /**
     * background and text are color resource ids, resolved to ARGB values through ContextCompat.
     * Unlike the other view calls, view?. makes this a no-op when there is no view, rather than
     * throwing.
     */
    override fun setToolbarColors(background: Int, text: Int) {
        view?.findViewById<PepperToolbar>(R.id.videoChatContainerToolbar)?.apply {
            setBackground(ColorDrawable(ContextCompat.getColor(requireContext(), background)))
            setTitleTextColor(ContextCompat.getColor(requireContext(), text))
        }
    }

    /**
     * The fragment is its own MVP view, so the presenter talks to this same object.
     */
    override val mvpView: VideoChatView
        get() = this

    fun isRootScreen(): Boolean {
        return false
    }

    /**
     * Runs on every resume, including a return from background, so the chat state is reloaded each
     * time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        presenter.onLoadVideoChat()
    }

    /**
     * The presenter is torn down before super.onPause, on every pause. This pairs with the reload
     * in onResume.
     */
    override fun onPause() {
        presenter.onDestroy()
        super.onPause()
    }

    /**
     * Registers this fragment on all five panels. Each !! throws NullPointerException if the
     * layout lacks that id, and requireView throws if the view is not created yet.
     */
    override fun setViewListeners() {
        requireView().findViewById<VideoChatAvailableAgentView>(R.id.availableAgentView)!!.setListener(this)
        requireView().findViewById<VideoChatSummaryView>(R.id.summaryView)!!.setListener(this)
        requireView().findViewById<VideoChatWaitingView>(R.id.waitingView)!!.setListener(this)
        requireView().findViewById<VideoChatScheduleView>(R.id.scheduleView)!!.setListener(this)
        requireView().findViewById<VideoChatNightScheduleView>(R.id.nightScheduleView)!!.setListener(this)
    }

    /**
     * Each branch hides the other four panels and then shows one. For example, SCHEDULE leaves
     * only scheduleView visible and puts Faq and BackBlack on the toolbar.
     */
    override fun showState(state: VideoChatState) {
        // Clearing first means a state without its own actions (WAITING, AVAILABLE_AGENT, SUMMARY)
        // ends with an empty toolbar instead of keeping the previous state's buttons.
        requireView().findViewById<PepperToolbar>(R.id.videoChatContainerToolbar)!!.clearActions()
        when (state) {
            VideoChatState.WAITING -> {
                requireView().findViewById<VideoChatAvailableAgentView>(R.id.availableAgentView)!!.toGone()
                requireView().findViewById<VideoChatSummaryView>(R.id.summaryView)!!.toGone()
                requireView().findViewById<VideoChatScheduleView>(R.id.scheduleView)!!.toGone()
                requireView().findViewById<VideoChatNightScheduleView>(R.id.nightScheduleView)!!.toGone()
                requireView().findViewById<VideoChatWaitingView>(R.id.waitingView)!!.toVisible()
            }
            VideoChatState.AVAILABLE_AGENT -> {
                requireView().findViewById<VideoChatWaitingView>(R.id.waitingView)!!.toGone()
                requireView().findViewById<VideoChatSummaryView>(R.id.summaryView)!!.toGone()
                requireView().findViewById<VideoChatScheduleView>(R.id.scheduleView)!!.toGone()
                requireView().findViewById<VideoChatNightScheduleView>(R.id.nightScheduleView)!!.toGone()
                requireView().findViewById<VideoChatAvailableAgentView>(R.id.availableAgentView)!!.toVisible()
            }
            VideoChatState.SUMMARY -> {
                requireView().findViewById<VideoChatWaitingView>(R.id.waitingView)!!.toGone()
                requireView().findViewById<VideoChatAvailableAgentView>(R.id.availableAgentView)!!.toGone()
                requireView().findViewById<VideoChatScheduleView>(R.id.scheduleView)!!.toGone()
                requireView().findViewById<VideoChatNightScheduleView>(R.id.nightScheduleView)!!.toGone()
                requireView().findViewById<VideoChatSummaryView>(R.id.summaryView)!!.toVisible()
            }
            VideoChatState.SCHEDULE -> {
                requireView().findViewById<VideoChatWaitingView>(R.id.waitingView)!!.toGone()
                requireView().findViewById<VideoChatAvailableAgentView>(R.id.availableAgentView)!!.toGone()
                requireView().findViewById<VideoChatSummaryView>(R.id.summaryView)!!.toGone()
                requireView().findViewById<VideoChatNightScheduleView>(R.id.nightScheduleView)!!.toGone()
                requireView().findViewById<VideoChatScheduleView>(R.id.scheduleView)!!.toVisible()
                // These actions come back through onToolbarAction: Faq opens the FAQ screen and
                // BackBlack triggers the activity's back press.
                requireView().findViewById<PepperToolbar>(R.id.videoChatContainerToolbar)!!.setActions(arrayOf(ToolbarAction.Faq, ToolbarAction.BackBlack), this)
            }
            VideoChatState.NIGHT_SCHEDULE -> {
                requireView().findViewById<VideoChatWaitingView>(R.id.waitingView)!!.toGone()
                requireView().findViewById<VideoChatAvailableAgentView>(R.id.availableAgentView)!!.toGone()
                requireView().findViewById<VideoChatSummaryView>(R.id.summaryView)!!.toGone()
                requireView().findViewById<VideoChatScheduleView>(R.id.scheduleView)!!.toGone()
                requireView().findViewById<VideoChatNightScheduleView>(R.id.nightScheduleView)!!.toVisible()
                // The night schedule only gets plain Back, with no FAQ entry.
                requireView().findViewById<PepperToolbar>(R.id.videoChatContainerToolbar)!!.setActions(arrayOf(ToolbarAction.Back), this)
            }
        }.exhaustive
    }

    /**
     * This does not change the summary view's own visibility; showState does that.
     */
    override fun setSummaryFutureScheduleEnabled(enabled: Boolean) = requireView().findViewById<VideoChatSummaryView>(R.id.summaryView)!!.setFutureScheduleEnabled(enabled)

    /**
     * The flag goes to setAgentOrNightLabel, which picks the schedule panel's label text.
     */
    override fun setScheduleNightSlotsLabel(showNightSlots: Boolean) = requireView().findViewById<VideoChatScheduleView>(R.id.scheduleView)!!.setAgentOrNightLabel(showNightSlots)

    /**
     * Like the summary setter, this and the next setter change only a control inside one panel,
     * not whether that panel is on screen.
     */
    override fun setWaitingFutureScheduleVisible(visible: Boolean) = requireView().findViewById<VideoChatWaitingView>(R.id.waitingView)!!.setFutureScheduleVisible(visible)

    override fun setAvailableAgentFutureScheduleVisible(visible: Boolean) = requireView().findViewById<VideoChatAvailableAgentView>(R.id.availableAgentView)!!.setFutureScheduleVisible(visible)

    /**
     * The SOS availability status is passed to the summary panel, which renders it.
     */
    override fun setAgentAvailability(agentAvailabilityStatus: SosAvailability.Status) {
        requireView().findViewById<VideoChatSummaryView>(R.id.summaryView)!!.updateAgentStatus(agentAvailabilityStatus)
    }

    /**
     * The tip and its visibility flag go to the waiting panel, which is the only panel that shows
     * tips.
     */
    override fun showTip(tip: VideoChatWaitingTip, visible: Boolean) {
        requireView().findViewById<VideoChatWaitingView>(R.id.waitingView)!!.showTip(tip, visible)
    }

    override fun setScheduledCallInfo(scheduledCallInfo: CharSequence) {
        requireView().findViewById<VideoChatSummaryView>(R.id.summaryView)!!.setScheduledCallInfo(scheduledCallInfo)
    }

    /**
     * Sets the text color to black with no condition, which overwrites any text color from an
     * earlier setToolbarColors call.
     */
    override fun setToolbarTitle() {
        with(requireView().findViewById<PepperToolbar>(R.id.videoChatContainerToolbar)!!) {
            title = getString(R.string.start_video_chat_toolbar_title)
            setTitleTextColor(Color.BLACK)
        }
    }

    /**
     * GONE, not INVISIBLE, so a hidden progress view takes no layout space.
     */
    override fun setProgressVisible(visible: Boolean) {
        requireView().findViewById<PepperProgressView>(R.id.progressView)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Passes the fragment together with the throwable, so ErrorHandler has the screen on which the
     * error occurred.
     */
    override fun showError(throwable: Throwable) {
        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, throwable))
    }

    /**
     * A new dialog is built on each call, so two calls give two separate dialogs.
     */
    override fun showTimeSlotReminder() {
        val dialog = TimeSlotReminderDialog(requireContext())
        TimeSlotReminderDialog.ListenerHolder(this)
        dialog.show()
    }

    /**
     * The day schedule and the night schedule have separate panels; this one and
     * setScheduleControls act only on the day panel.
     */
    override fun showSchedule(dateTitle: String, timeSlots: List<TimeSlot>, currentTimeSlotIndex: Int) {
        requireView().findViewById<VideoChatScheduleView>(R.id.scheduleView)!!.showSchedule(dateTitle, timeSlots, currentTimeSlotIndex)
    }

    /**
     * The flags turn the previous and next arrows on or off independently, so at the first slot
     * previousAvailable can be false while next stays on.
     */
    override fun setScheduleControls(previousAvailable: Boolean, nextAvailable: Boolean) {
        requireView().findViewById<VideoChatScheduleView>(R.id.scheduleView)!!.setArrowsEnabled(previousAvailable, nextAvailable)
    }

    override fun showNightSchedule(dateTitle: String, timeSlots: List<TimeSlot>, currentTimeSlotIndex: Int) {
        requireView().findViewById<VideoChatNightScheduleView>(R.id.nightScheduleView)!!.showSchedule(dateTitle, timeSlots, currentTimeSlotIndex)
    }

    override fun setNightScheduleControls(previousAvailable: Boolean, nextAvailable: Boolean) {
        requireView().findViewById<VideoChatNightScheduleView>(R.id.nightScheduleView)!!.setArrowsEnabled(previousAvailable, nextAvailable)
    }

    /**
     * Each panel event maps to one presenter call with no logic of its own. This mapping decides
     * the action: for example, onSummaryRequested moves to the previous time slot and
     * onScheduleConfirmed to the next.
     */
    override fun onAgentRequested() {
        presenter.onRetryClicked()
    }

    override fun onRetryRequested() {
        presenter.onHelpClicked()
    }

    override fun onWaitForAgentRequested() {
        presenter.onRefreshClicked()
    }

    /**
     * Callback of TimeSlotReminderDialog.Listener; clearExisting is passed unchanged to
     * presenter.scheduleCall.
     */
    override fun onReminderChosen(clearExisting: Boolean) {
        presenter.scheduleCall(clearExisting)
    }

    override fun onTimeSlotSelected(timeSlot: TimeSlot) {
        presenter.setSelectedTimeSlot(timeSlot)
    }

    override fun onSummaryRequested() {
        presenter.previousTimeSlot()
    }

    override fun onScheduleConfirmed() {
        presenter.nextTimeSlot()
    }

    override fun onNightScheduleRequested() {
        presenter.onNightTimeClicked()
    }

    /**
     * VideoChatControls callbacks: a retry starts the video chat again, and a cancel takes the
     * same path as choosing another time.
     */
    override fun onRetryCall() {
        presenter.onStartVideoChat()
    }

    override fun onCancelCall() {
        presenter.onOtherTimeClicked()
    }

    /**
     * The return type narrows the interface's Activity to FragmentActivity. requireActivity throws
     * IllegalStateException when the fragment is detached.
     */
    override fun getHostActivity(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Returns true for each action it handles and false for anything else, including null, so
     * unknown actions are reported as unhandled.
     */
    override fun onToolbarAction(actionId: Identifiable?): Boolean {
        return when (actionId) {
            ToolbarAction.Faq -> {
                navigator.showScreenWithBackStack(OnboardingFaqScreen())
                true
            }
            // Both back variants go through the activity's back press.
            ToolbarAction.BackBlack, ToolbarAction.Back -> {
                requireActivity().onBackPressed()
                true
            }
            // Wipes the stored onboarding data and changes nothing on screen.
            ToolbarAction.ChangeEnvironment -> {
                onboardingData.clear()
                true
            }
            else -> false
        }
    }

    /**
     * finishAffinity finishes this activity and every activity below it in the task that shares
     * its affinity.
     */
    override fun finishAllActivities() {
        requireActivity().finishAffinity()
    }

}
