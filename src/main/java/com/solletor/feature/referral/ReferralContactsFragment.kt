/*
 * Shows the referral contact picker: a search field, a selectable contact list, a selection
 * counter and a continue button, with a presenter making the decisions. createView binds the
 * views, sets up search, toolbar and list, then attaches itself to the presenter. The presenter
 * pushes contacts, selection text, loading state and errors back through the ReferralContactsView
 * methods. Input flows the other way: debounced search text goes to setQuery, row taps to
 * toggleContact, and the continue button to openContactsSummary. onDestroyView detaches the
 * presenter before the base class tears down the view.
 */
package com.solletor.feature.referral

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.ReferralEvent
import com.solletor.analytics.ReferralEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.widget.ClearableEditText
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.AnimatingFillButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.functions.Action1
import unnamed.AnalyticsManager
import unnamed.DrawableHelper
import unnamed.ApplicationComponent
import unnamed.Identifiable
import rx.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding.widget.RxTextView

class ReferralContactsFragment : BaseScreenFragment(), ReferralContactsView, PepperToolbar.ActionListener, ContactsAdapter.ContactSelectionListener {

    @BindView(R.id.contacts_search)
    @JvmField
    var searchLayout: ClearableEditText? = null

    @BindView(R.id.contacts_recycler_view)
    @JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.contacts_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.contacts_selection)
    @JvmField
    var selectionText: PepperTextView? = null

    @BindView(R.id.contacts_continue_btn)
    @JvmField
    var continueBtn: AnimatingFillButton? = null

    @Inject lateinit var presenter: ReferralContactsPresenter
    @Inject lateinit var softKeyboard: SoftKeyboardHelper
    @Inject lateinit var analytics: AnalyticsManager

    /**
     * Created in setupRecyclerView, so showContacts must not run before createView or this
     * lateinit access throws.
     */
    private lateinit var adapter: ContactsAdapter
    private var toast: Toast? = null

    private fun setupToolbar() {
        toolbar?.apply {
            setActions(arrayOf(ToolbarAction.Back), this@ReferralContactsFragment)
            setTitle(this@ReferralContactsFragment.context!!.getString(R.string.contacts_list_fragment_title))
        }
    }

    private fun setupRecyclerView() {
        // The view fields are null-safe, but context!! throws if the fragment is not attached when
        // this runs.
        recyclerView?.layoutManager = LinearLayoutManager(context!!)

        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val horizontalDivider = ContextCompat.getDrawable(context!!, R.drawable.contacts_divider)
        dividerItemDecoration.setDrawable(horizontalDivider!!)
        recyclerView?.addItemDecoration(dividerItemDecoration)
        adapter = ContactsAdapter(this)
        recyclerView?.adapter = adapter
    }

    private fun setupSearch() {

        searchLayout?.apply {
            setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Search) {
                override fun onAction(): Boolean {
                    // The search key only hides the keyboard and returns true to consume the
                    // action. The query itself is sent by the text stream set up below.
                    this@ReferralContactsFragment.softKeyboard.hide(this@ReferralContactsFragment.searchLayout)
                    return true
                }
            })
        }

        searchLayout?.startIconDrawable = DrawableHelper.getDrawable(activity!!, R.drawable.ic_search)

        // searchLayout!! needs the views already bound, which is why createView calls
        // ButterKnife.bind before setupSearch.
        RxTextView.textChanges(searchLayout!!)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<CharSequence> { x ->
                presenter.setQuery(x.toString().trim().toLowerCase())
            })
    }

    /**
     * Back is forwarded to the activity's back handling. Any other action returns false so it can
     * be handled elsewhere.
     */
    override fun onToolbarAction(item: Identifiable): Boolean {
        var handled = true
        when (item) {
            ToolbarAction.Back -> activity?.onBackPressed()
            else -> handled = false
        }
        return handled
    }

    override fun setLoading(isLoading: Boolean) {
        continueBtn?.isEnabled = isLoading
    }

    /**
     * A new toast is shown only if none exists yet or the previous one is no longer on screen.
     * While one is visible, further limit errors show nothing and its text stays unchanged.
     */
    override fun showSelectionLimitError(message: String) {
        if (toast == null) {
            toast = Toast.makeText(context!!, message, Toast.LENGTH_SHORT)
            toast!!.show()
        } else {
            val view = toast!!.view
            if (!view!!.isShown) {
                toast = Toast.makeText(context!!, message, Toast.LENGTH_SHORT)
                toast!!.show()
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {

        val layout = inflater.inflate(R.layout.fragment_referral_contacts, container, false)
        // Keeps the Unbinder in the inherited unbinder field so the bindings can be released
        // later.
        unbinder = ButterKnife.bind(this, layout)

        setupSearch()
        setupToolbar()
        setupRecyclerView()

        // The presenter receives the activity before attachView, so it is already set when the
        // presenter starts pushing state to this view.
        presenter.setActivity(activity)
        presenter.attachView(this)

        return layout
    }

    @OnClick(R.id.contacts_continue_btn)
    fun onClickContinue() {
        // The analytics event is tracked before navigation begins.
        analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_CONTINUE_TO_SUMMARY))
        presenter.openContactsSummary()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun injectComponent(injector: ApplicationComponent) {
        injector.visit(this)
    }

    override fun showPermissionDenied() {
        // A denied permission closes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun showContacts(contacts: List<ContactListItem>) {
        adapter.setItems(contacts)
    }

    override fun onContactSelected(contact: PhoneContactMetaData) {
        // The fragment does not change selection itself. The presenter decides and later sends
        // updated items through showContacts.
        presenter.toggleContact(contact)
    }

    override fun setSelectionText(selectionStr: String, alpha: Float) {
        selectionText?.text = selectionStr
        // Alpha lets the presenter dim or fade the counter text without changing its wording.
        selectionText?.alpha = alpha
    }
}
