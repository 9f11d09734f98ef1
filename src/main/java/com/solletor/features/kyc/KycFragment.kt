/*
 * Presents the KYC flow for KycPresenter, passing answers, back presses and dialog clicks to it.
 * The presenter gets its KycArguments and the view in createView and loses the view in
 * onDestroyView. The router is bound to the child fragment manager only between onResume and
 * onPause, and pending answers are sent each time the fragment stops.
 */
package com.solletor.features.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.dialogs.AbortOnboardingDialog
import com.solletor.dialogs.AdditionalInfoBottomDialog
import com.solletor.dialogs.PepperDialog
import com.solletor.model.arguments.KycArguments
import com.solletor.model.kyc.KycInputEntry
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.FragmentRouter
import unnamed.BackPressHandler

class KycFragment : BaseScreenFragment(), KycErrorView, KycView, BackPressHandler, PepperDialog.Callback2 {

    @Inject lateinit var presenter: KycPresenter
    @Inject lateinit var fragmentNavigator: FragmentRouter
    @Inject lateinit var errorHandler: ErrorHandler

    /**
     * Null-checked at each use, so loading calls made while it is unset do nothing.
     */
    @JvmField var progressBar: PepperProgressView? = null

    /**
     * Kept so the abort dialog's positive and negative callbacks can dismiss it.
     */
    private var abortDialog: AbortOnboardingDialog? = null

    override fun canGoBack() = false

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_kyc, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Arguments are set before attachView so they are in place when the presenter first gets
        // the view.
        presenter.setKycArguments(argumentsAs(KycArguments::class.java))
        presenter.attachView(this)
        return view
    }

    override fun showError(throwable: Throwable) {
        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, throwable))
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar?.show()
        } else {
            progressBar?.hide()
        }
    }

    override fun onRetry() {
        presenter.onFaqClicked()
    }

    /**
     * Called from the abort dialog: the dialog is closed before the presenter exits KYC, and the
     * id is ignored.
     */
    override fun onPositiveClicked(id: Int) {
        abortDialog?.dismiss()
        presenter.exitKyc()
    }

    override fun showAdditionalInfo(infoText: String, infoTitle: String) {
        AdditionalInfoBottomDialog().newInstance(infoText, infoTitle).apply {
            // Targeting this fragment lets the dialog call back here even though it is shown on
            // the activity's fragment manager.
            setTargetFragment(this@KycFragment, 0)
        }.show(activity?.supportFragmentManager, KYC_ADDITIONAL_INFO_DIALOG_TAG)
        presenter.onWhyWeAskClicked()
    }

    override fun onBackPressed(): Boolean {
        // If the presenter does not consume the press, an abort dialog is shown; true is always
        // returned, so back never leaves this screen directly.
        if (!presenter.onBackPressed()) {
            abortDialog = AbortOnboardingDialog().apply {
                setTargetFragment(this@KycFragment, 0)
            }
            abortDialog?.show(fragmentManager, KYC_ABORT_DIALOG_TAG)
        }
        return true
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        fragmentNavigator.clearStack()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so the window pans instead of resizing while this screen is shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        fragmentNavigator.attachFragmentManager(childFragmentManager)
    }

    override fun onStop() {
        // Runs before super.onStop, so answers are handed to the presenter whenever the screen
        // stops, not only on exit.
        presenter.sendAnswersSilently()
        super.onStop()
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun onNegativeClicked(id: Int) {
        abortDialog?.dismiss()
    }

    override fun submitEntry(inputEntry: KycInputEntry) {
        presenter.onAnswered(inputEntry)
    }

    override fun injectComponent(applicationComponent: ApplicationComponent) {
        applicationComponent.visit(this)
    }

    companion object {
        private const val KYC_ADDITIONAL_INFO_DIALOG_TAG = "kyc_why_we_asked"
        private const val KYC_ABORT_DIALOG_TAG = "kyc_abort_dialog"
    }
}
