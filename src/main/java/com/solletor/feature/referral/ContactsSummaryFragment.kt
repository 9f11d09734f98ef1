/*
 * Summarizes the contacts chosen for a referral and sends the invites. createView binds the views,
 * reads ContactsSummaryArguments, sets up the toolbar and list, and only then attaches the
 * presenter. The presenter calls back into setLoading and showError, and onDestroyView detaches
 * it. An invite click logs the contact count and passes the contacts to the presenter. A failure
 * opens the error screen under ERROR_REQUEST_CODE, and an OK result from that screen runs the
 * invite again as a retry.
 */
package com.solletor.feature.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.ReferralEvent
import com.solletor.analytics.ReferralEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.ContactsSummaryArguments
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.Identifiable

class ContactsSummaryFragment : BaseScreenFragment(), ContactsSummaryView, PepperToolbar.ActionListener {

    companion object {
        /**
         * Tags results from the error screen so onActivityResult can tell a retry apart from other
         * results.
         */
        private const val ERROR_REQUEST_CODE = 2
    }

    @Inject
    lateinit var presenter: ContactsSummaryPresenter

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var analytics: AnalyticsManager

    @BindView(R.id.contacts_summary_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.contacts_summary_recycler_view)
    @JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.contacts_summary_progress_view)
    @JvmField
    var progressView: PepperProgressView? = null

    /**
     * Assigned in createView. setupRecyclerView and onClickInvite read it, so neither may run
     * before that assignment.
     */
    private lateinit var arguments: ContactsSummaryArguments

    private var adapter: ContactsSummaryAdapter? = null

    private fun setupToolbar() {
        toolbar?.apply {
            setTitle(getString(R.string.contacts_summary_toolbar_title))
            // context!! throws if the fragment is not attached.
            setTitleTextColor(ContextCompat.getColor(this@ContactsSummaryFragment.context!!, R.color.black))
            setActions(
                arrayOf(ToolbarAction.BackBlack),
                this@ContactsSummaryFragment
            )
        }
    }

    private fun setupRecyclerView() {
        // Sets the same title that setupToolbar already applied.
        toolbar?.setTitle(context!!.getString(R.string.contacts_summary_toolbar_title))
        recyclerView?.layoutManager = LinearLayoutManager(context!!)

        val selectedContacts = arguments.selectedContacts
        adapter = ContactsSummaryAdapter(selectedContacts)
        recyclerView?.adapter = adapter
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_contacts_summary, container, false)
        unbinder = ButterKnife.bind(this, v)

        // Must come before setupRecyclerView, which builds the adapter from the selected contacts.
        arguments = argumentsAs(ContactsSummaryArguments::class.java)

        setupToolbar()
        setupRecyclerView()

        // Attaching after the views are bound lets the presenter's setLoading and showError calls
        // reach the bound views.
        presenter.attachView(this)

        return v
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            progressView?.show()
        } else {
            progressView?.hide()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A non-OK result is ignored. An OK result repeats onClickInvite, which tracks the
            // analytics event again.
            ERROR_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                onClickInvite()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @OnClick(R.id.contacts_summary_invite_button)
    fun onClickInvite() {
        analytics.track(
            ReferralEventFactory.create(
                ReferralEvent.AnalyticsName.REFERRAL_INVITE_FRIENDS,
                arguments.selectedContacts.size.toString()
            )
        )
        presenter.inviteContacts(arguments.selectedContacts)
    }

    override fun onDestroyView() {
        // Detaching first stops the presenter from calling into views that are about to be
        // released.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showError(error: Throwable) {
        val errorParams = ErrorHandler.ErrorScreenParams(this, error).apply {
            requestCode = ERROR_REQUEST_CODE
        }
        errorHandler.handleError(errorParams)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Returns true only for the black back action, to mark it as handled. Any other item returns
     * false.
     */
    override fun onToolbarAction(item: Identifiable): Boolean {
        return when (item) {
            ToolbarAction.BackBlack -> {
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }
}
