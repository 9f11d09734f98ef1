/*
 * Screen that lists a user's mandates and is driven by a presenter through the MandateListView
 * callbacks. createView inflates and binds the layout, builds the adapter, and only then attaches
 * the presenter. The presenter then switches between loading, the mandate list, the empty intro,
 * the toolbar title and error screens. User actions flow back to the presenter: the add button,
 * and row taps arriving through the adapter's ItemClickListener. The toolbar's Back action goes to
 * the activity, and Help opens the contact-us screen. The presenter is detached when the view is
 * destroyed.
 */
package com.solletor.feature.mandates

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.network.endpoint.MandateItem
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.FragmentRouter
import unnamed.Identifiable
import unnamed.toGone
import unnamed.toVisible

class MandatesMenuFragment : BaseScreenFragment(), MandateListView, PepperToolbar.ActionListener, MandateAdapter.ItemClickListener {
    companion object

    @Inject
    lateinit var presenter: MandatesListPresenter

    @Inject
    lateinit var navigator: FragmentRouter

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @Inject
    lateinit var errorHandler: ErrorHandler

    @JvmField
    @BindView(R.id.mandates_wrapper)
    var mandatesWrapper: CardView? = null

    @JvmField
    @BindView(R.id.mandates_intro)
    var introWrapper: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.fragment_mandates_toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.mandates_progress)
    var progressView: PepperProgressView? = null

    @JvmField
    @BindView(R.id.mandates_add)
    var continueButton: PepperButton? = null

    @JvmField
    @BindView(R.id.mandates_list)
    var recyclerView: RecyclerView? = null

    /**
     * Created in setupRecyclerView. Calling showMandates before createView would throw because
     * this is still uninitialized.
     */
    private lateinit var adapter: MandateAdapter

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_mandates_menu, container, false)
        unbinder = ButterKnife.bind(this, rootView)

        // The adapter must exist before attachView, because once attached the presenter may call
        // showMandates, which writes to it.
        setupRecyclerView()
        presenter.attachView(this)

        return rootView
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        adapter = MandateAdapter(this)
        recyclerView?.adapter = adapter
    }

    /**
     * While loading, the add button is hidden, so a new mandate cannot be requested until loading
     * ends.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            progressView?.toVisible()
            continueButton?.toGone()
        } else {
            progressView?.toGone()
            continueButton?.toVisible()
        }
    }

    @OnClick(R.id.mandates_add)
    fun onClickAddMandate() {
        presenter.onCreateMandateClick()
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks from reaching views that are being torn
        // down.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * showMandates and showEmptyState toggle the same two containers in opposite directions, so
     * exactly one of them is visible after either call.
     */
    override fun showMandates(mandates: List<MandateRowDelegate>) {
        introWrapper?.toGone()
        mandatesWrapper?.toVisible()
        adapter.setItems(mandates)
    }

    override fun showToolbarTitle(title: String) {
        toolbar?.title = title
        toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.Back), this)
        // The !! throws if the toolbar is not bound, so showToolbarTitle is only valid after
        // createView.
        toolbarChatManager.bindToolbar(toolbar!!)
    }

    override fun onItemClick(mandate: MandateItem) {
        presenter.openMandateDetails(mandate)
    }

    override fun showEmptyState() {
        mandatesWrapper?.toGone()
        introWrapper?.toVisible()
    }

    override fun showError(throwable: Throwable) {
        // The params carry this fragment and the throwable, with a fixed request code and the
        // inherited tabController as the navigator for the error screen.
        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, throwable).apply {
            requestCode = 111
            navigator = tabController
        })
    }

    override fun onToolbarAction(item: Identifiable?): Boolean {
        // Returns true only for handled actions. HelpNewMessage behaves like Help, and null or any
        // other action returns false.
        return when (item) {
            ToolbarAction.Back -> {
                requireActivity().onBackPressed()
                true
            }
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                navigator.showScreenWithBackStack(ContactUsScreen("DD_MANDATES"))
                true
            }
            else -> false
        }
    }
}
