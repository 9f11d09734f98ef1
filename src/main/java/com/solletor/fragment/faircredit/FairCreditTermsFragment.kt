package com.solletor.fragment.faircredit

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.AdditionalInfoBottomDialog
import com.solletor.model.arguments.FairCreditTermsArguments
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator

/**
 * The fair-credit disclosure of a loan or of a checking account credit limit, built by the
 * presenter as a flat list of term rows.
 */
class FairCreditTermsFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    /**
     * Which credit the terms describe: an existing loan, a raised account limit, or the limit
     * offered while opening the account.
     */
    enum class CaseType {
        LOAN,
        INCREASE_CA,
        OB_CA
    }

    @Inject
    lateinit var presenter: FairCreditTermsPresenter

    @Inject
    lateinit var navigator: ScreenNavigator

    @JvmField var toolbar: PepperToolbar? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var progressView: PepperProgressView? = null

    private val adapter = FairCreditTermAdapter(object : FairCreditTermAdapter.Callback2 {
        override fun onEvent(item: FairCreditTermItem) {
            presenter.onTermItemClicked(item)
        }
    })

    /**
     * The view contract is internal to this package, so the fragment hands the presenter this
     * object instead of itself.
     */
    private val termsView = object : FairCreditView {
        override fun setToolbarTitle(title: String) {
            toolbar?.title = title
        }

        override fun showMessage(title: String, message: String) {
            AdditionalInfoBottomDialog().newInstance(message, title).apply {
                setTargetFragment(this@FairCreditTermsFragment, 0)
            }.show(requireFragmentManager(), FAIR_CREDIT_INFO_DIALOG_TAG)
        }

        override fun setLoading(loading: Boolean) {
            if (loading) {
                progressView?.show()
            } else {
                progressView?.hide()
            }
        }

        override fun toErrorResult(throwable: Throwable): ErrorHandler.ErrorScreenParams =
                ErrorHandler.ErrorScreenParams(this@FairCreditTermsFragment, throwable)

        override fun hideContent() {
            recyclerView?.visibility = View.INVISIBLE
        }

        override fun showItems(items: List<FairCreditTermAdapterItem>) {
            adapter.setItems(items)
            recyclerView?.visibility = View.VISIBLE
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_fair_credit_terms, container, false)
        unbinder = ButterKnife.bind(this, view)

        toolbar?.setActions(arrayOf(ToolbarAction.Back), this)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        // The arguments must be set before attachView, which picks the data source from them.
        presenter.arguments = argumentsAs(FairCreditTermsArguments::class.java)
        presenter.attachView(termsView)
        return view
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onToolbarAction(item: Identifiable): Boolean {
        if (item == ToolbarAction.Back) {
            requireActivity().onBackPressed()
            return true
        }
        return false
    }

    companion object {
        private const val FAIR_CREDIT_INFO_DIALOG_TAG = "fair_credit_info_dialog"
    }
}
