/*
 * Confirmation screen for closing the account. The user taps the call-to-action button, the
 * presenter performs the request, and the fragment shows progress or an error. createView binds
 * the views, hands the screen's arguments to the presenter and then attaches it; onDestroyView
 * detaches it.
 */
package com.solletor.fragment.accountClosure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.AccountClosureSummaryArguments
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import timber.log.Timber
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setVisible

class AccountClosureSummaryFragment : BaseScreenFragment(), AccountClosureSummaryView,
	PepperToolbar.ActionListener {

	@Inject lateinit var presenter: AccountClosurePresenter
	@Inject lateinit var errorHandler: ErrorHandler

	@BindView(R.id.closure_progress_view) @JvmField var progressView: PepperProgressView? = null
	@BindView(R.id.closure_summary_toolbar) @JvmField var toolbar: PepperToolbar? = null

	override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_account_closure_summary, container, false)
		unbinder = ButterKnife.bind(this, view)

		// The arguments are assigned before attachView, so they are already present for anything
		// that attaching does.
		presenter.arguments = argumentsAs(AccountClosureSummaryArguments::class.java)
		presenter.attachView(this)

		return view
	}

	override fun setupToolbar() {
		// Only a black back arrow is offered, and onToolbarAction handles just that action.
		toolbar?.setActions(arrayOf(ToolbarAction.BackBlack), this)
	}

	override fun onToolbarAction(action: Identifiable?): Boolean {
		when (action) {
			ToolbarAction.BackBlack -> {
				requireActivity().onBackPressed()
			}
			else -> return false
		}
		return true
	}

	@OnClick(R.id.closure_cta_button)
	fun onClickCloseAccount() {
		// The presenter owns the request; this fragment only reflects its progress and errors
		// through the view methods.
		presenter.requestClosure()
	}

	override fun onDestroyView() {
		presenter.detachView()
		super.onDestroyView()
	}

	override fun showProgress(visible: Boolean) {
		progressView?.setVisible(visible)
	}

	override fun showError(throwable: Throwable) {
		// The error screen is shown on top of this one rather than replacing it, and the failure
		// is also logged.
		val params = ErrorHandler.ErrorScreenParams(this, throwable).also {
			it.setPresentation(ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen)
		}
		errorHandler.handleError(params)
		Timber.e(throwable, "Failed to close account")
	}

	override fun injectComponent(component: ApplicationComponent) {
		component.visit(this)
	}

}
