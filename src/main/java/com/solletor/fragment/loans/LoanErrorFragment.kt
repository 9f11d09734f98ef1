/*
 * Shows a loan error screen. createView binds the layout and hands LoanErrorArguments to
 * LoanErrorPresenter. showLoanInfo is the LoanInfoView callback that fills in the title, subtitle,
 * help button and close-button text. Back press, close and help clicks all become presenter calls.
 */
package com.solletor.fragment.loans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.CoreMarker
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.LoanErrorArguments
import com.telreto.common.widget.PepperButton
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.setVisible
class LoanErrorFragment : MvpFragment<LoanInfoView>(), LoanInfoView, BackPressHandler {
    @JvmField
    var titleTextView: TextView? = null
    @JvmField
    var subtitleTextView: TextView? = null
    @JvmField
    var helpButton: PepperButton? = null
    @JvmField
    var closeButton: PepperButton? = null
    @Inject
    override lateinit var presenter: LoanErrorPresenter

    override val mvpView: LoanInfoView
        get() {
            getMvpViewImpl()
            return this
        }

    protected fun getMvpViewImpl(): LoanInfoView {
        return this
    }

    override fun injectComponent(visitor: ApplicationComponent) {
        visitor.visit(this)
    }

    /**
     * Consumes every back press by returning true. It makes the same presenter call as the close
     * button, so both exits act alike.
     */
    override fun onBackPressed(): Boolean {
        presenter.onCloseClicked()
        return true
    }

    fun onChatClick() {
        presenter.onContactUsClicked()
    }

    fun onCloseButtonClick() {
        presenter.onCloseClicked()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_loan_error, container, false)
        unbinder = ButterKnife.bind(this, view)
        presenter.applyArguments(argumentsAs(LoanErrorArguments::class.java))
        return view
    }

    override fun showLoanInfo(
        titleText: String,
        subtitleText: String?,
        helpVisible: Boolean,
        closeButtonText: String
    ) {
        titleTextView?.text = titleText
        // The subtitle is made visible only when text is given. A null subtitle leaves the view in
        // its layout state, and no later call hides it again.
        subtitleText?.let {
            subtitleTextView?.visibility = View.VISIBLE
            subtitleTextView?.text = it
        }
        // Help visibility is set both ways on every call, unlike the subtitle.
        helpButton?.let { setVisible(it, helpVisible) }
        closeButton?.text = closeButtonText
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
