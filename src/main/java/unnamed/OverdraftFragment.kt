/*
 * Shows overdraft information as a stack of cards and forwards user actions to an injected
 * OverdraftInfoPresenter. The presenter drives the screen by calling the OverdraftView methods
 * here. Each of these finds a card by id, sets its listener and binds the data given; the card
 * listeners and toolbar actions call back into the presenter. onViewCreated passes the info type
 * from the fragment arguments to the presenter before the base class's setup, then wires the
 * toolbar, which onDestroyView releases. Most methods use requireView and !!, so they throw when
 * no view exists; updateExpandableCardState instead does nothing.
 */
package unnamed

import android.support.v4.content.ContextCompat
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.CoreMarker
import com.solletor.core.HelpIconController
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.OverdraftArguments
import com.solletor.util.ErrorHandler
import com.solletor.util.copyToClipboard
import com.solletor.util.syncElevationWith
import com.solletor.widget.ExpandableCard
import com.solletor.widget.ExpandableTextCard
import com.solletor.widget.MultipleListsCard
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject

class OverdraftFragment : MvpFragment<OverdraftView>(), OverdraftView, PepperToolbar.ActionListener {

    /**
     * Filled after construction, and reading it before then throws
     * UninitializedPropertyAccessException; onViewCreated is the first lifecycle method here that
     * reads it.
     */
    @Inject
    override lateinit var presenter: OverdraftInfoPresenter

    /**
     * Bound to the toolbar in onViewCreated and unbound in onDestroyView, giving each view
     * instance one bind and unbind pair.
     */
    @Inject
    lateinit var toolbarChatManager: HelpIconController

    override val mvpView: OverdraftView get() = asView()

    /**
     * attachToRoot is false: the container only supplies layout params, and the fragment machinery
     * attaches the returned view.
     */
    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup,
                            savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_overdraft, container, false)

    /**
     * messageData may be null here, unlike in showMultipleListsCard. This always leaves
     * the present-info card VISIBLE.
     */
    override fun showDetailedInfoCard(headerData: MultipleListsCard.HeaderData,
                                      messageData: MultipleListsCard.MessageData?,
                                      additionalItemsDataList: List<MultipleListsCard.ListSectionData>) {
        // Each call looks the card up again by id, and !! turns a missing id into a
        // NullPointerException rather than a silent skip.
        requireView().findViewById<MultipleListsCard>(R.id.fragment_overdraft_present_detailed_info_card)!!.visibility = View.VISIBLE
        requireView()
                .findViewById<MultipleListsCard>(R.id.fragment_overdraft_present_detailed_info_card)!!
                .bindCard(headerData, messageData, additionalItemsDataList)
    }

    override fun copyToClipboard(label: String, text: String) {
        // requireContext throws if the fragment is detached, and view!! throws once the view is
        // destroyed, so this works only while the view exists.
        copyToClipboard(requireContext(), label, text, R.string.profile_clipboard_copy, view!!)
    }

    override fun onDestroyView() {
        // Unbinds before super.onDestroyView, while the toolbar bound in onViewCreated still
        // belongs to a live view.
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The info type reaches the presenter before the base class's onViewCreated runs, so it is
        // already set when that setup continues.
        presenter.setOverdraftInfoType(argumentsAs(OverdraftArguments::class.java).overdraftInfoType)
        super.onViewCreated(view, savedInstanceState)

        // The toolbar actions set here are the ones onToolbarAction handles.
        with(requireView().findViewById<PepperToolbar>(R.id.fragment_overdraft_toolbar)!!) {
            // Passing this registers the fragment as the listener, so taps arrive in
            // onToolbarAction.
            setActions(arrayOf(ToolbarAction.HelpGrey, ToolbarAction.BackBlack), this@OverdraftFragment)
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        requireView().findViewById<AppBarLayout>(R.id.fragment_overdraft_app_bar)!!
                .syncElevationWith(requireView().findViewById<NestedScrollView>(R.id.fragment_overdraft_scroll_view)!!)

        toolbarChatManager.bindToolbar(requireView()
                .findViewById<PepperToolbar>(R.id.fragment_overdraft_toolbar)!!)
    }

    override fun showMultipleListsCard(headerData: MultipleListsCard.HeaderData,
                                       messageData: MultipleListsCard.MessageData,
                                       additionalItemsDataList: List<MultipleListsCard.ListSectionData>) {
        // Same steps as showDetailedInfoCard, but on the future card, and messageData cannot be
        // null here.
        requireView().findViewById<MultipleListsCard>(R.id.fragment_overdraft_future_detailed_info_card)!!.visibility = View.VISIBLE
        requireView()
                .findViewById<MultipleListsCard>(R.id.fragment_overdraft_future_detailed_info_card)!!
                .bindCard(headerData, messageData, additionalItemsDataList)
    }

    override fun updateExpandableCardState(visible: Boolean,
                                           headerData: ExpandableCard.HeaderData,
                                           bodyData: ExpandableCard.BodyData) {
        // Uses view? rather than requireView, so with no view the whole method does nothing
        // instead of throwing. With a view, the card is looked up three times: for visibility, for
        // the listener and for the data.
        view?.findViewById<ExpandableCard>(R.id.fragment_overdraft_increase_osh_card)?.let {
            setVisible(it, visible)
        }

        view?.findViewById<ExpandableCard>(R.id.fragment_overdraft_increase_osh_card)?.let {
            // Button taps and collapsing go to two different presenter callbacks, and entry taps
            // are ignored.
            it.setListener(object : ExpandableCard.Listener {
                override fun onButtonClick() {
                    presenter.onIncreaseOshActionClick()
                }

                override fun onCollapse() {
                    presenter.onIncreaseOshCardClick()
                }

                override fun onEntryClick(data: ExpandableCard.EntryData) {
                }
            })
        }

        view?.findViewById<ExpandableCard>(R.id.fragment_overdraft_increase_osh_card)?.bindData(headerData, bodyData)
    }

    override fun showStepType(overdraftInfoType: OverdraftInfoType, accountNumber: String?) {
        // The expand listener is set for every info type, including types the when below leaves
        // alone.
        requireView().findViewById<ExpandableTextCard>(R.id.fragment_overdraft_general_info_card)!!.setListener(object : ExpandableTextCard.OnExpandListener {
            override fun onExpand() {
                presenter.onOverdraftInfoCardClick()
            }
        })

        // Only EXPLANATION and COMPUTATION set the toolbar title and card text; any other type
        // leaves both as they were.
        when (overdraftInfoType) {
            OverdraftInfoType.EXPLANATION -> {
                requireView().findViewById<PepperToolbar>(R.id.fragment_overdraft_toolbar)!!.setTitle(R.string.overdraft_what_is_it_toolbar)
                // Only this branch checks context, and getString needs an attached fragment. When
                // context is null, the title is set but the card keeps its old content.
                if (context != null) {
                    requireView().findViewById<ExpandableTextCard>(R.id.fragment_overdraft_general_info_card)!!
                            .setContent(getString(R.string.overdraft_what_is_it_title),
                                    getString(R.string.overdraft_what_is_it_content_short),
                                    getString(R.string.overdraft_what_is_it_content_long))
                }
            }
            OverdraftInfoType.COMPUTATION -> {
                requireView().findViewById<PepperToolbar>(R.id.fragment_overdraft_toolbar)!!.setTitle(R.string.overdraft_how_to_compute_it_toolbar)
                // Unlike the EXPLANATION branch, getString here runs without a context check and
                // throws if the fragment is detached.
                requireView().findViewById<ExpandableTextCard>(R.id.fragment_overdraft_general_info_card)!!
                        .setContent(getString(R.string.overdraft_how_to_compute_it_title),
                                getString(R.string.overdraft_how_to_compute_it_content_short),
                                getString(R.string.overdraft_how_to_compute_it_content_long))
            }
            else -> {
            }
        }
    }

    override fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams {
        val errorParams = ErrorHandler.ErrorScreenParams(this, throwable)
        // Every throwable mapped here gets the same request code on its error screen params.
        errorParams.requestCode = 2
        return errorParams
    }

    override fun showOtherMethodsCard(headerData: ExpandableCard.HeaderData,
                                      bodyData: ExpandableCard.BodyData) {
        // Only the button tap reaches the presenter; collapsing and entry taps do nothing on this
        // card.
        requireView().findViewById<ExpandableCard>(R.id.fragment_overdraft_other_methods_card)!!
                .setListener(object : ExpandableCard.Listener {
                    override fun onButtonClick() {
                        presenter.onOtherMethodsCardClick()
                    }

                    override fun onCollapse() {
                    }

                    override fun onEntryClick(data: ExpandableCard.EntryData) {
                    }
                })
        // onAnimationEnd runs after the card is hidden and scrolls the scroll view to its bottom.
        requireView().findViewById<ExpandableCard>(R.id.fragment_overdraft_other_methods_card)!!
                .bindData(headerData, bodyData, onAnimationEnd = {
                    requireView().findViewById<NestedScrollView>(R.id.fragment_overdraft_scroll_view)!!.fullScroll(View.FOCUS_DOWN)
                })
    }

    override fun showExpandableCardWithItems(accountNumber: String?,
                                             headerData: ExpandableCard.HeaderData,
                                             bodyData: ExpandableCard.BodyData,
                                             additionalItemsDataList: List<ExpandableCard.EntryData>) {
        requireView().findViewById<ExpandableCard>(R.id.fragment_overdraft_transfer_funds_card)!!
                .setListener(object : ExpandableCard.Listener {
                    override fun onButtonClick() {
                        presenter.onTransferFundsCardClick()
                    }

                    override fun onCollapse() {
                    }

                    override fun onEntryClick(data: ExpandableCard.EntryData) {
                        // The entry's description, as a string, is what the presenter receives as
                        // the account number.
                        presenter.onAccountNumberClick(data.description.toString())
                    }
                })
        requireView().findViewById<ExpandableCard>(R.id.fragment_overdraft_transfer_funds_card)!!
                .bindData(headerData, bodyData, additionalItemsDataList)
    }

    override fun setExpandableCardState(visible: Boolean,
                                        headerData: ExpandableCard.HeaderData,
                                        bodyData: ExpandableCard.BodyData) {
        // GONE rather than INVISIBLE, so a hidden card takes no space; the listener and data below
        // are still set while it is hidden.
        requireView().findViewById<ExpandableCard>(R.id.fragment_overdraft_take_loan_card)!!.visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<ExpandableCard>(R.id.fragment_overdraft_take_loan_card)!!
                .setListener(object : ExpandableCard.Listener {
                    override fun onButtonClick() {
                        presenter.onLoanActionClick()
                    }

                    override fun onCollapse() {
                        presenter.onLoanCardClick()
                    }

                    override fun onEntryClick(data: ExpandableCard.EntryData) {
                    }
                })
        requireView().findViewById<ExpandableCard>(R.id.fragment_overdraft_take_loan_card)!!
                .bindData(headerData, bodyData)
    }

    override fun showExpandableCard(headerData: ExpandableCard.HeaderData,
                                    bodyData: ExpandableCard.BodyData) {
        // Unlike the take-loan card, this method never changes the card's visibility; it only sets
        // the listener and binds data.
        requireView().findViewById<ExpandableCard>(R.id.fragment_overdraft_transfer_payroll_card)!!
                .setListener(object : ExpandableCard.Listener {

                    override fun onButtonClick() {
                        presenter.onTransferPayrollActionClick()
                    }

                    override fun onCollapse() {
                        presenter.onTransferPayrollCardClick()
                    }

                    override fun onEntryClick(data: ExpandableCard.EntryData) {
                    }
                })
        requireView().findViewById<ExpandableCard>(R.id.fragment_overdraft_transfer_payroll_card)!!
                .bindData(headerData, bodyData)
    }

    override fun setLoading(loading: Boolean) {
        // GONE hides the progress view and frees its space when loading ends.
        requireView().findViewById<PepperProgressView>(R.id.fragment_overdraft_progress_bar)!!.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Returns true when the action is handled here, and BackBlack does nothing if there is no
        // activity. HelpNewMessageGrey is not among the actions set in onViewCreated but leads to
        // the same contact call as HelpGrey. Any other action returns false, leaving it to the
        // caller.
        when (action) {
            ToolbarAction.BackBlack -> activity?.onBackPressed()
            ToolbarAction.HelpGrey, ToolbarAction.HelpNewMessageGrey -> presenter.onContactUsClick()
            else -> return false
        }
        return true
    }

    /**
     * Typed as OverdraftView so mvpView hands out the fragment through its view interface.
     */
    private fun asView(): OverdraftView = this

}
