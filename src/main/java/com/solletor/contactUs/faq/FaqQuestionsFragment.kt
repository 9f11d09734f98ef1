/*
 * Shows the FAQ questions of one category in a list with a search box. createView binds the views,
 * builds the list, and only then hands the arguments and this view to FaqPresenter, which calls
 * back through FaqQuestionsView. Search text changes and question taps go to the presenter. The
 * chat button reaches the parent fragment through OnTopicClickedListener. onDestroyView detaches
 * the presenter.
 */
package com.solletor.contactUs.faq

import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.contactUs.ContactTopic
import com.solletor.contactUs.OnTopicClickedListener
import com.solletor.core.ToolbarAction
import com.solletor.fragment.TransitionFragment
import com.solletor.model.arguments.FaqArguments
import com.solletor.util.MenuDividerDecoration
import com.solletor.util.setColoredTitle
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.FontFamily
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.FontSpan
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.Identifiable
import rx.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding.widget.RxTextView
import unnamed.setVisible
class FaqQuestionsFragment :
        TransitionFragment(),
        FaqQuestionsView,
        FaqQuestionsAdapter.QuestionClickListener,
        PepperToolbar.ActionListener {

    @Inject
    lateinit var presenter: FaqPresenter

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    @JvmField
    @BindView(R.id.fcuFaqQuestionsList)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.fcuFaqQuestionsSearch)
    var searchView: EditText? = null

    @JvmField
    @BindView(R.id.fcuFaqQuestionsToolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.fcuFaqQuestionsTitle)
    var title: PepperTextView? = null

    @JvmField
    @BindView(R.id.fcuFaqQuestionsAppBarLayout)
    var appBar: AppBarLayout? = null

    @JvmField
    @BindView(R.id.fcuFaqQuestionsChatButton)
    var chatButton: View? = null

    private var contactUsNavigator: OnTopicClickedListener? = null

    private lateinit var faqQuestionsAdapter: FaqQuestionsAdapter

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contact_us_faq_questions, container, false)
        this.unbinder = ButterKnife.bind(this, view)
        if (toolbar != null) {
            toolbar!!.setActions(arrayOf(ToolbarAction.BackBlack), this)
        }
        // A null parent gives a null listener, which makes the chat action navigate nowhere. A
        // parent that does not implement the interface throws a ClassCastException here.
        contactUsNavigator = parentFragment as OnTopicClickedListener?
        initViews()
        // The arguments reach the presenter before it is given the view.
        presenter.applyArguments(this.argumentsAs(FaqArguments::class.java))
        presenter.attachView(this)
        return view
    }

    fun initViews() {
        // Must be set before attachView, because showQuestions uses this lateinit adapter and
        // throws if it is not yet set.
        faqQuestionsAdapter = FaqQuestionsAdapter(this)
        val itemAnimator = DefaultItemAnimator()
        // With change animations off, an updated item is redrawn in place instead of cross-fading.
        itemAnimator.setSupportsChangeAnimations(false)
        recyclerView?.setItemAnimator(itemAnimator)
        recyclerView?.setAdapter(faqQuestionsAdapter)
        recyclerView?.setLayoutManager(LinearLayoutManager(this.context))
        recyclerView?.addItemDecoration(MenuDividerDecoration(this.context))

        // AppBarLayout without elevation shadow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBar?.setOutlineProvider(null)
        }

        // RxTextView emits the current text on subscribe, so the presenter gets the starting query
        // right away. The !! throws if the search field was not bound.
        RxTextView.textChanges(searchView!!).observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter.onSearchQueryChanged(it) }

        searchView?.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Search) {
            // Returning true consumes the search action, so the only effect is hiding the
            // keyboard.
            override fun onAction(): Boolean {
                softKeyboard.hide(searchView)
                return true
            }
        })

        val searchHint = SpannableString(getString(R.string.contact_us_faq_search_hint))
        // The font span covers the whole hint, from 0 to its length.
        searchHint.setSpan(FontSpan("", FontFamily.Font.orionRegular.typeface), 0, searchHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        searchView?.setHint(searchHint)
    }

    override fun showQuestions(faqQuestionsList: List<FaqQuestionItem>) {
        faqQuestionsAdapter.setItems(faqQuestionsList)
    }

    override fun setChatButtonVisible(visible: Boolean) {
        // Does nothing when the chat button is not in the layout.
        chatButton?.let { setVisible(it, visible) }
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Only BackBlack is handled. Returning false leaves any other action unhandled.
        when (action) {
            ToolbarAction.BackBlack -> {
                activity?.onBackPressed()
                return true
            }
            else -> return false
        }
    }

    internal fun onClickChatWithBanker() {
        // Sends the analytics event first, then asks the parent to open the FAQ contact topic.
        presenter.trackNewChat()
        contactUsNavigator?.onTopicClicked(ContactTopic.FAQ, null)
    }

    override fun onDestroyView() {
        // Detached here so the presenter stops calling into this view once its views are gone.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showCategoryTitle(categoryName: String) {
        // The !! throws if the title view was not bound.
        setColoredTitle(categoryName, title!!)
    }

    override fun injectComponent(component: ApplicationComponent) {
        // Fills the @Inject fields, presenter and softKeyboard, which createView relies on.
        component.visit(this)
    }

    /**
     * Taps are forwarded unchanged to the presenter.
     */
    override fun onQuestionClicked(questionItem: FaqQuestionItem) {
        presenter.onQuestionClicked(questionItem)
    }
}
