/*
 * Hosts the segmentation KYC flow as a parent fragment that shows child screens through
 * fragmentNavigator, while SegmentationKycParentPresenter decides which screen comes next. Answers
 * arrive through the public forwarding methods and go straight to the presenter, which calls back
 * openXScreen, setLoading and showError. onResume hands the child fragment manager to
 * fragmentNavigator and onPause clears its stack, and back presses pop child screens before the
 * activity handles them.
 */
package com.solletor.feature.segmentation.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ScreenViews
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.AdditionalInfoBottomDialog
import com.solletor.screen.SegmentationKycAmountScreen
import com.solletor.screen.SegmentationKycFreeTextScreen
import com.solletor.screen.SegmentationKycIntroScreen
import com.solletor.screen.SegmentationKycSingleSelectionScreen
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.BackPressHandler
import unnamed.FragmentRouter
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator

class SegmentationKycParentFragment : BaseScreenFragment(),
        ScreenViews,
        SegmentationKycParentView,
        PepperToolbar.ActionListener,
        BackPressHandler {

    /**
     * Returned by getSummaryView; onResume attaches childFragmentManager to it.
     */
    @Inject
    lateinit var fragmentNavigator: FragmentRouter

    override fun getSummaryView(): FragmentRouter = fragmentNavigator

    @BindView(R.id.segmentation_kyc_parent_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null
    @BindView(R.id.segmentation_kyc_parent_pv)
    @JvmField
    var progressView: PepperProgressView? = null

    /**
     * Activity-level navigator, exposed through getDetailView.
     */
    @Inject
    lateinit var activityNavigator: ScreenNavigator
    override fun getDetailView(): ScreenNavigator = activityNavigator

    override fun getProgressView(): PepperProgressView? = progressView

    @Inject
    lateinit var presenter: SegmentationKycParentPresenter

    @Inject
    lateinit var errorHandler: ErrorHandler

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_segmentation_kyc_parent, container, false)
        unbinder = ButterKnife.bind(this, view)
        // The saved state must reach the presenter before attachView, because attachView uses it
        // to decide whether to open the intro screen.
        presenter.setSavedState(savedInstanceState)
        presenter.attachView(this)
        return view
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        // Clears the child stack before pausing; onResume attaches the manager again.
        getSummaryView().clearStack()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getSummaryView().attachFragmentManager(childFragmentManager)
    }

    override fun setupToolbar() {
        toolbar?.setActions(arrayOf(ToolbarAction.BackBlack), this)
    }

    /**
     * Only the black back action is consumed, by delegating to the activity's back press; any
     * other action returns false so it is not treated as handled.
     */
    override fun onToolbarAction(item: Identifiable?): Boolean {
        return if (item == ToolbarAction.BackBlack) {
            requireActivity().onBackPressed()
            true
        } else {
            false
        }
    }

    /**
     * Each open method pushes a new screen instance through showScreenWithBackStack; the presenter
     * decides the order.
     */
    override fun openIntroScreen() {
        getSummaryView().showScreenWithBackStack(SegmentationKycIntroScreen())
    }

    override fun openAmountScreen() {
        getSummaryView().showScreenWithBackStack(SegmentationKycAmountScreen())
    }

    override fun openFreeTextScreen() {
        getSummaryView().showScreenWithBackStack(SegmentationKycFreeTextScreen())
    }

    override fun openSingleSelectionScreen() {
        getSummaryView().showScreenWithBackStack(SegmentationKycSingleSelectionScreen())
    }

    override fun showError(throwable: Throwable) {
        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, throwable))
    }

    override fun setLoading(value: Boolean) {

        // With no bound progress view this does nothing.
        val progress = getProgressView()
        if (value) {
            progress?.show()
        } else {
            progress?.hide()
        }
    }

    /**
     * These forwarding methods hand each answer to the presenter, which records it and opens the
     * next screen; an occupation instead triggers submission of all answers.
     */
    fun onClickStartKyc() {
        presenter.onIntroContinue()
    }

    fun onAmountChanged(amount: String) {
        presenter.onAmountEntered(amount)
    }

    fun onFieldValueChanged(fieldValue: String) {
        presenter.addMaidenNameAnswer(fieldValue)
    }

    fun onOccupationSelected(occupation: UserOccupation){
        presenter.onOccupationSelected(occupation)
    }

    override fun getFillButton(): Nothing? = null

    /**
     * Only MOM_SURNAME and MONTHLY_OUTCOME have explanation texts; any other step yields null and
     * no dialog is shown. The dialog targets this fragment with request code 0 and is shown on the
     * activity's fragment manager under a fixed tag.
     */
    fun showWhyWeAskDialog(state: SegmentationStep) {
        val dialog = when (state) {
            SegmentationStep.MOM_SURNAME -> {
                val title = getString(R.string.segmentation_kyc_mom_surname_why_we_ask_title)
                val content = getString(R.string.segmentation_kyc_mom_surname_why_we_ask_content)
                AdditionalInfoBottomDialog().newInstance(content, title)
            }
            SegmentationStep.MONTHLY_OUTCOME -> {
                val title = getString(R.string.segmentation_kyc_monthly_outcome_why_we_ask_title)
                val content = getString(R.string.segmentation_kyc_monthly_outcome_why_we_ask_content)
                AdditionalInfoBottomDialog().newInstance(content, title)
            }
            else -> null
        }
        dialog?.let {
            it.setTargetFragment(this, 0)
            it.show(activity?.supportFragmentManager,"kyc_why_we_asked")
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is intercepted only when the child manager holds more than one fragment: with two
        // screens the top one is popped and true is returned, while with one, false lets the back
        // press go further.
        val shouldInterceptBackPress = childFragmentManager.fragments.size > 1
        if (shouldInterceptBackPress) {
            childFragmentManager.popBackStack()
        }
        return shouldInterceptBackPress
    }

    /**
     * Reports false whatever the child stack holds; child navigation is handled in onBackPressed
     * instead.
     */
    override fun canGoBack(): Boolean = false
}
