/*
 * Shows FAQ categories with a search box and a chat button and forwards user actions to
 * FaqCategoriesPresenter. createView binds the views, sets up the list and search, gives the
 * presenter its arguments and attaches it; the presenter answers through showCategories,
 * showQuestions and setChatButtonVisible. One RecyclerView alternates between a categories adapter
 * and a questions adapter, and onDestroyView detaches the presenter and drops the parent's
 * listener.
 */
package com.solletor.contactUs.faq

import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import butterknife.ButterKnife
import com.jakewharton.rxbinding.widget.RxTextView
import com.solletor.R
import com.solletor.contactUs.ContactTopic
import com.solletor.contactUs.OnTopicClickedListener
import com.solletor.core.ToolbarAction
import com.solletor.fragment.TransitionFragment
import com.solletor.model.arguments.ContactUsProblemSolvingArguments
import com.solletor.util.MenuDividerDecoration
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.FontFamily
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.FontSpan
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setVisible

/**
 * FAQ categories of the contact-us screen. Typing two characters or more in the search shows the
 * matching questions of every category instead.
 */
class FaqCategoriesFragment :
        TransitionFragment(),
        FaqCategoriesView,
        FaqCategoriesAdapter.CategoryClickListener,
        FaqQuestionsAdapter.QuestionClickListener,
        PepperToolbar.ActionListener {

    /**
     * lateinit: reading presenter before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: FaqCategoriesPresenter

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    @JvmField var toolbar: PepperToolbar? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var chatButton: View? = null
    @JvmField var title: TextView? = null
    @JvmField var appBar: AppBarLayout? = null
    @JvmField var searchView: EditText? = null

    /**
     * Set from parentFragment in createView: the nullable cast gives null when there is no parent
     * and throws ClassCastException when the parent is not an OnTopicClickedListener.
     */
    private var contactUsNavigator: OnTopicClickedListener? = null

    /**
     * Both adapters live as long as the fragment and keep their lists; only the recycler's adapter
     * changes.
     */
    private val categoriesAdapter = FaqCategoriesAdapter(this)
    private val questionsAdapter = FaqQuestionsAdapter(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_faq_categories, container, false)
        // bind must run before the toolbar call and initViews, which read the bound views.
        this.unbinder = ButterKnife.bind(this, view)
        toolbar?.setActions(arrayOf(ToolbarAction.BackBlack), this)
        // Chat clicks go to the hosting contact-us screen.
        contactUsNavigator = parentFragment as OnTopicClickedListener?
        initViews()
        // The chat-button flag must reach the presenter before attachView reads it.
        presenter.readArguments(argumentsAs(ContactUsProblemSolvingArguments::class.java))
        // Attaching after initViews means the recycler already has its layout manager and adapter
        // when the presenter first shows data.
        presenter.attachView(this)
        return view
    }

    private fun initViews() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.addItemDecoration(MenuDividerDecoration(context))
        recyclerView?.adapter = categoriesAdapter

        // AppBarLayout without elevation shadow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBar?.outlineProvider = null
        }

        // searchView!! throws if the layout has no search view. textChanges emits the current text
        // on subscribe, so the presenter gets the starting query at once, then each edit, on the
        // main thread.
        RxTextView.textChanges(searchView!!).observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter.onSearchQueryChanged(it) }

        searchView?.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Search) {
            override fun onAction(): Boolean {
                // Results follow each text change, so the search key only hides the keyboard.
                softKeyboard.hide(searchView)
                return true
            }
        })

        val searchHint = SpannableString(getString(R.string.contact_us_faq_search_hint))
        // The span runs from 0 to the hint's length, so the whole hint gets the regular typeface.
        searchHint.setSpan(FontSpan("", FontFamily.Font.orionRegular.typeface), 0, searchHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        searchView?.hint = searchHint
    }

    override fun showCategories(faqCategories: List<FaqCategoryItem>) {
        categoriesAdapter.setItems(faqCategories)
        // The identity check swaps adapters only on a switch, e.g. back from questions; setting
        // the same adapter again would make the RecyclerView drop and rebuild its rows.
        if (recyclerView?.adapter !== categoriesAdapter) {
            recyclerView?.adapter = categoriesAdapter
        }
    }

    override fun showQuestions(faqQuestions: List<FaqQuestionItem>) {
        questionsAdapter.setItems(faqQuestions)
        if (recyclerView?.adapter !== questionsAdapter) {
            recyclerView?.adapter = questionsAdapter
        }
    }

    override fun setChatButtonVisible(visible: Boolean) {
        chatButton?.let { setVisible(it, visible) }
    }

    override fun onCategoryClicked(categoryItem: FaqCategoryItem) {
        // The keyboard is hidden before the presenter handles the category.
        softKeyboard.hide(searchView)
        presenter.onCategoryClicked(categoryItem)
    }

    override fun onQuestionClicked(questionItem: FaqQuestionItem) {
        presenter.onQuestionClicked(questionItem)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            ToolbarAction.BackBlack -> {
                // The close is tracked before onBackPressed; activity?. skips the back press when
                // the fragment is detached.
                presenter.trackFaqClosed()
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }

    internal fun onClickChatWithBanker() {
        presenter.trackChatWithBanker()
        // Passes ContactTopic.FAQ with null to the parent listener; when contactUsNavigator is
        // null only the tracking runs.
        contactUsNavigator?.onTopicClicked(ContactTopic.FAQ, null)
    }

    override fun onDestroyView() {
        // The presenter is detached and the parent listener dropped before super.onDestroyView.
        presenter.detachView()
        contactUsNavigator = null
        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
}
