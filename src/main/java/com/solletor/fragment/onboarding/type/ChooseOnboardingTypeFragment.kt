/*
 * Shows the screen where the user picks a single or joint account, and acts as its own MVP view.
 * Taps are passed to OnboardingTypePresenter, which calls back into showLoading, setTitleText and
 * showError. Views are inflated and bound in createView. Back navigation is refused on this
 * screen.
 */
package com.solletor.fragment.onboarding.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.util.ErrorHandler
import com.solletor.widget.GenderTextView
import com.telreto.common.widget.PepperProgressView
import javax.inject.Inject
import unnamed.ApplicationComponent

class ChooseOnboardingTypeFragment : MvpFragment<OnboardingTypeView>(), OnboardingTypeView {

    @Inject
    override lateinit var presenter: OnboardingTypePresenter

    @Inject
    lateinit var errorHandler: ErrorHandler

    @JvmField
    var obTypeTitle: GenderTextView? = null

    @JvmField
    var progressView: PepperProgressView? = null

    /**
     * The fragment is its own view, so the presenter's callbacks land on this object.
     */
    override val mvpView: OnboardingTypeView
        get() = this

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_choose_onboarding_type, container, false)
        // The unbinder is kept so the base fragment can release the bindings later.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun showLoading(shown: Boolean) {
        if (shown) {
            // progressView is nullable, so show and hide do nothing until it has been set.
            progressView?.show()
        } else {
            progressView?.hide()
        }
    }

    fun onClickJoint() {
        presenter.onJointAccountSelected()
    }

    fun onClickSingle() {
        presenter.onSingleAccountSelected()
    }

    override fun setTitleText(text: String) {
        obTypeTitle?.text = text
    }

    override fun showError(e: Throwable) {
        // Errors go to the shared handler, with this fragment as the screen they are shown on.
        errorHandler.handleError(
            ErrorHandler.ErrorScreenParams(
                this,
                e
            )
        )
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Returning false keeps the user on this step when they try to go back.
     */
    override fun canGoBack(): Boolean {
        return false
    }
}
