/*
 * Shows the onboarding age choice and forwards adult or young taps to
 * ChooseOnboardingAgePresenter. The presenter is attached in createView and detached in
 * onDestroyView. It calls back through setLoading and showError, and errors go to the injected
 * ErrorHandler.
 */
package com.solletor.fragment.onboarding.age

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import javax.inject.Inject
import unnamed.ApplicationComponent

class ChooseOnboardingAgeFragment : BaseScreenFragment(), AgeSelectionView {

    @Inject lateinit var presenter: ChooseOnboardingAgePresenter
    @Inject lateinit var errorHandler: ErrorHandler

    @JvmField
    var progressView: PepperProgressView? = null

    /**
     * Always reports that going back is not available from this screen.
     */
    override fun canGoBack(): Boolean {
        return false
    }

    override fun createView(
            inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
                R.layout.fragment_choose_onboarding_age,
                container, false)

        // Views are bound before the presenter is attached, and attaching also sends the age-group
        // view analytics event.
        unbinder = ButterKnife.bind(this, view)
        presenter.attachView(this)

        return view
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun setLoading(loading: Boolean) {
        // progressView may be null, and then neither show nor hide runs.
        if (loading) {
            progressView?.show()
        } else {
            progressView?.hide()
        }
    }

    fun onClickAdult() {
        presenter.selectAdult()
    }

    fun onClickYoung() {
        presenter.selectYoung()
    }

    /**
     * The presenter is detached before the base class tears down the view.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showError(error: Throwable) {
        errorHandler.handleError(
                ErrorHandler.ErrorScreenParams(this, error))
    }
}
