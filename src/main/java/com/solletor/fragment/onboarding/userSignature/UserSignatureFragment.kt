/*
 * Onboarding screen where the user draws a signature and submits it. createView binds the views
 * with ButterKnife, sets up the toolbar and the signature pad, tracks the view event, and starts a
 * KYC import if none has succeeded yet. The pad listener enables the OK button only while a
 * signature is present. OK hands the bitmap to UserSignaturePresenter, which calls back setLoading
 * and showSignatureError and picks the next screen. A back press opens an abort dialog, whose
 * buttons either wipe the onboarding data and return to the intro screen or just close it.
 */
package com.solletor.fragment.onboarding.userSignature

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.AbortOnboardingDialog
import com.solletor.dialogs.PepperDialog
import com.solletor.model.OnboardingData
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.PreferencesStore
import com.solletor.util.RemoteConfig
import com.solletor.widget.PepperSignaturePad
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator
import bolts.Task

/**
 * The fragment is its own SignatureView, so presenter callbacks land here; it is also the toolbar
 * listener, back handler and target of the abort dialog's callbacks.
 */
class UserSignatureFragment : MvpFragment<SignatureView>(), SignatureView, PepperToolbar.ActionListener, BackPressHandler, PepperDialog.Callback2 {

    companion object {}

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null
    @JvmField
    @BindView(R.id.titleTextView)
    var titleTextView: TextView? = null
    @JvmField
    @BindView(R.id.hintTextView)
    var hintTextView: TextView? = null
    @JvmField
    @BindView(R.id.okButton)
    var okButton: Button? = null
    @JvmField
    @BindView(R.id.clearSignature)
    var clearSignature: ImageView? = null
    @JvmField
    @BindView(R.id.pepperProgressView)
    var pepperProgressView: PepperProgressView? = null
    @JvmField
    @BindView(R.id.signaturePad)
    var signaturePad: PepperSignaturePad? = null
    @Inject
    lateinit var analytics: AnalyticsManager
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    override lateinit var presenter: UserSignaturePresenter
    @Inject
    lateinit var navigator: ScreenNavigator
    @Inject
    lateinit var preferences: PreferencesStore
    @Inject
    lateinit var onboardingData: OnboardingData
    /**
     * Kept so the dialog callbacks can dismiss it; createView reattaches a dialog still held by
     * the FragmentManager under the same tag that onBackPressed uses.
     */
    private var abortDialog: AbortOnboardingDialog? = null

    private fun setupSignaturePad() {
        // OK and the clear icon follow the pad's state, so an empty pad cannot be submitted.
        signaturePad?.setOnSignedListener(object : PepperSignaturePad.OnSignedListener {
            override fun onSigned() {
                okButton?.isEnabled = true
                hintTextView?.visibility = View.GONE
                clearSignature?.visibility = View.VISIBLE
                clearSignature?.isClickable = true
            }

            override fun onClear() {
                okButton?.isEnabled = false
                hintTextView?.visibility = View.VISIBLE
                // INVISIBLE keeps the icon's layout space, so the layout does not shift when the
                // pad is cleared.
                clearSignature?.visibility = View.INVISIBLE
                clearSignature?.isClickable = false
            }

            // The start of a stroke changes nothing; only a finished signature or a clear toggles
            // the controls.
            override fun onStartSigning() = Unit
        })
    }

    private fun setupToolbar() {
        toolbar?.setTitle(R.string.user_signature_toolbar_title)
        toolbar?.setTitleTextColor(Color.BLACK)
        // Only the FAQ action is added; onToolbarAction handles its taps.
        toolbar?.setActions(arrayOf(ToolbarAction.Faq), this)
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            // Both branches need the progress view to be bound, so this must not be called before
            // createView.
            pepperProgressView!!.show()
        } else {
            pepperProgressView!!.hide()
        }
    }

    /**
     * The presenter receives this fragment as its view.
     */
    override val mvpView: SignatureView get() = asView()
    protected fun asView(): SignatureView = this

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_user_signature, container, false)
        unbinder = ButterKnife.bind(this, view)
        setupToolbar()
        // Young users get a different title string; the presenter also routes them to the
        // explainer video after upload.
        titleTextView?.setText(if (onboardingData.isYoung) R.string.user_signature_title_young else R.string.user_signature_title)
        setupSignaturePad()
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SIGNATURE_VIEW))
        // The cast is safe-typed, so a missing dialog or one of another type leaves abortDialog
        // null.
        abortDialog = fragmentManager?.findFragmentByTag("user_signature_abort_dialog") as? AbortOnboardingDialog
        // The presenter checks isKycImportSuccess after upload, so starting the import here lets
        // it finish while the user signs.
        if (!onboardingData.isKycImportSuccess) {
            presenter.importKyc()
        }

        return view
    }

    override fun onPositiveClicked(requestCode: Int) {
        // Onboarding data is cleared before navigating so the intro screen starts a fresh flow.
        onboardingData.clear()
        abortDialog?.dismiss()
        abortDialog = null
        navigator.pushScreen(preferences.introScreen)
    }

    override fun onNegativeClicked(requestCode: Int) {
        abortDialog?.dismiss()
        abortDialog = null
    }

    // Asks for confirmation before leaving the onboarding flow
    override fun onBackPressed(): Boolean {
        // Request code 0 is passed, but neither callback here reads requestCode.
        abortDialog = AbortOnboardingDialog().apply { setTargetFragment(this@UserSignatureFragment, 0) }
        abortDialog?.show(fragmentManager, "user_signature_abort_dialog")

        // Returning true consumes the back press, so only the dialog's positive button leaves the
        // screen.
        return true
    }

    /**
     * Both the signed-state overlay and the clear icon reset the pad.
     */
    @OnClick(R.id.viewWhenSigned, R.id.clearSignature)
    fun onClearClick() {
        signaturePad?.clear()
    }

    @OnClick(R.id.okButton)
    fun onOkButtonClick() {
        // Loading, error display and navigation after the upload are all driven by the presenter.
        val signatureBitmap = signaturePad!!.getSignatureBitmap()
        presenter.uploadSignature(signatureBitmap)
    }
    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Back navigation is refused here and left to onBackPressed and its dialog.
     */
    override fun canGoBack() = false
    
    /**
     * Returns true only for the FAQ action, which opens the FAQ with a back stack so the user can
     * come back to signing; any other action is reported as unhandled.
     */
    override fun onToolbarAction(action: Identifiable) = when (action) {

        ToolbarAction.Faq -> {
            navigator.showScreenWithBackStack(OnboardingFaqScreen())
            true
        }
        else -> false
    }

    override fun showSignatureError(task: Task<Void>) {
        Timber.e(task.error, "failed sending signature Bitmap")

        // The error screen is shown on top of this one, so the drawn signature stays available for
        // another try.
        val errorParams = ErrorHandler.ErrorScreenParams(this, task.error)
        errorParams.presentation = ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen
        errorHandler.handleError(errorParams)
    }
}
