/*
 * Shows the summary of a new saving before approval and forwards the user's choices to
 * SavingSummaryPresenter. The presenter fills the screen through showSavingAmount,
 * showSavingDetails and setLoading, and it turns failures into error screen parameters through
 * mapError. A NewSavingWarningSubFragment hosted as a child of this fragment reports its buttons
 * through WarningActions, and this fragment turns them into retryApproval or cancelAndGoHome. The
 * presenter's fragment navigator receives childFragmentManager on every resume and has its stack
 * cleared on pause. The toolbar's Screenshot action first asks for permission to write to external
 * storage and takes the screenshot only if that is granted.
 */
package com.solletor.fragment.savings

import android.Manifest
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.NewSavingSummaryArguments
import com.solletor.util.ErrorHandler
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.ScreenshotUtils
import com.telreto.common.util.SpanFormatter
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.tbruyelle.rxpermissions.RxPermissions
import javax.inject.Inject
import kotlin.jvm.JvmField
import timber.log.Timber
import rx.functions.Action1
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setVisible

class NewSavingSummaryFragment : BaseScreenFragment(), SavingSummaryView,
        NewSavingWarningSubFragment.WarningActions, PepperToolbar.ActionListener {

    @BindView(R.id.fargment_saving_open_summary_toolbar) @JvmField var toolbar: PepperToolbar? = null
    @BindView(R.id.fragment_saving_open_summary_loader) @JvmField var pepperProgressView: PepperProgressView? = null

    @BindView(R.id.fragment_saving_open_summary_title) @JvmField var titleTextView: PepperTextView? = null
    @BindView(R.id.saving_open_summary_item_content_beginning_date_title) @JvmField var beginningDateTextView: PepperTextView? = null
    @BindView(R.id.saving_open_summary_item_content_ending_date_title) @JvmField var endingDateTextView: PepperTextView? = null
    @BindView(R.id.saving_open_summary_item_content_exit_point_title) @JvmField var exitPointTextView: PepperTextView? = null
    @BindView(R.id.saving_open_summary_item_content_deposit_frequency_title) @JvmField var depositFrequencyTextView: PepperTextView? = null
    @BindView(R.id.saving_open_summary_item_content_interest_title) @JvmField var interestTextView: PepperTextView? = null
    @BindView(R.id.saving_open_summary_item_exit_point_wrapper) @JvmField var exitPointWrapper: RelativeLayout? = null

    @Inject lateinit var toolbarChatManager: HelpIconController
    @Inject lateinit var presenter: SavingSummaryPresenter

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_saving_open_summary, container, false)
        unbinder = ButterKnife.bind(this, view)

        toolbar?.let {
            it.setTitle(R.string.fragment_saving_open_summary_toolbar_title)
            // Compared with the purpose screen, this toolbar adds a Screenshot action, which
            // onToolbarAction handles.
            it.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Screenshot, ToolbarAction.Help), this)
            toolbarChatManager.bindToolbar(it)
        }

        // initFromArguments runs before attachView, so the presenter has read the screen arguments
        // before it first gets this view.
        presenter.initFromArguments(argumentsAs(NewSavingSummaryArguments::class.java))
        presenter.attachView(this)

        return view
    }

    /**
     * When the fragment has no activity, nothing is requested and no screenshot is taken.
     * Otherwise RxPermissions asks for the permission against that activity.
     */
    private fun requestStoragePermission() {
        activity?.let {
            with(RxPermissions(it)) {
                // The granted flag goes to PermissionGrantedCallback, and any error in the request
                // goes to PermissionErrorLogger.
                request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(PermissionGrantedCallback(it, this@NewSavingSummaryFragment), PermissionErrorLogger)
            }
        }
    }

    @OnClick(R.id.fragment_saving_open_summary_approve_button)
    fun onContinueButtonClick() {
        presenter.onCompleteClicked()
    }

    @OnClick(R.id.fragment_saving_open_summary_terms_expend)
    fun showTerms() {
        presenter.onTermsClicked()
    }

    override fun onDestroyView() {
        toolbarChatManager.unbind()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        // Clear the sub fragment navigation stack while paused
        presenter.getFragmentNavigator().clearStack()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Hand the current child fragment manager to the sub fragment navigator on every resume
        presenter.getFragmentNavigator().attachFragmentManager(childFragmentManager)
    }

    // ------------------------------- [NewSavingWarningSubFragment.WarningActions] ---------------

    override fun onContinueClicked() {
        // The warning's main button retries the approval through the presenter.
        presenter.retryApproval()
    }

    override fun onIWillPassClicked() {
        // The warning's secondary text abandons the flow and returns home through the presenter.
        presenter.cancelAndGoHome()
    }

    // ------------------------------- [SavingSummaryView] ----------------------------------------

    override fun setLoading(loading: Boolean) {
        pepperProgressView?.setVisible(loading)
    }

    /**
     * Pairs this fragment with the throwable, so the error screen parameters refer to this screen.
     */
    override fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams {
        return ErrorHandler.ErrorScreenParams(this, throwable)
    }

    /**
     * titleFormat receives the coloured price as its first argument and savingName as its second.
     * For example, with a format of "%1$s for %2$s" and savingName "Car", the title reads as the
     * pink price followed by " for Car".
     */
    override fun showSavingAmount(amount: Double, titleFormat: String, savingName: String) {
        // The price is formatted, coloured warm_pink, and passed as the first argument to
        // titleFormat, with savingName as the second.
        val strongText = PriceFormatter.formatPrice(amount, 0.8f)
        // Formatting "%s" with a colour wraps only the price text in the warm_pink span, so the
        // rest of the title keeps its normal colour.
        val spanned = SpanFormatter.formatWithColor("%s", strongText, ContextCompat.getColor(requireContext(), R.color.warm_pink))
        titleTextView?.setText(SpanFormatter.format(titleFormat, spanned, savingName))
    }

    override fun showSavingDetails(beginningDate: String, endingDate: String, exitPoint: String,
                                   depositFrequency: String, interest: String) {
        beginningDateTextView?.text = beginningDate
        endingDateTextView?.text = endingDate
        exitPointTextView?.text = exitPoint
        depositFrequencyTextView?.text = depositFrequency
        interestTextView?.text = interest
        // The exit point row is shown only for non-empty text. For example, exitPoint "" sets an
        // empty text and hides exitPointWrapper, while any other value shows it.
        exitPointWrapper?.setVisible(exitPoint.isNotEmpty())
    }

    // ------------------------------- [PepperToolbar.ActionListener] --------------

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Returns true for Back, Screenshot and both Help actions, and false for any other action
        // to report it unhandled.
        return when (action) {
            ToolbarAction.Back -> {
                activity?.onBackPressed()
                true
            }
            ToolbarAction.Screenshot -> {
                requestStoragePermission()
                true
            }
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                presenter.openContactUs()
                true
            }
            else -> false
        }
    }

    /**
     * Runs with the permission result. The screenshot is taken with the bank name and terms title
     * strings and two drawables only when the result is true, and a denial does nothing.
     */
    private class PermissionGrantedCallback(private val activity: FragmentActivity,
                                            private val fragment: NewSavingSummaryFragment) : Action1<Boolean> {
        override fun call(granted: Boolean) {
            if (granted) {
                val bank = fragment.getString(R.string.bank_name_pepper_text)
                val title = fragment.getString(R.string.saving_summary_terms_title)
                ScreenshotUtils.takeScreenshot(activity, bank, title, R.drawable.ic_icon_pepper_notification, R.drawable.ic_launcher)
            }
        }
    }

    /**
     * Being a single object, this logger is shared by every permission request and only logs the
     * error, leaving the screen as it is.
     */
    private object PermissionErrorLogger : Action1<Throwable> {
        override fun call(error: Throwable) {
            Timber.e(error, "Request WRITE_EXTERNAL_STORAGE permission failed")
        }
    }

}
