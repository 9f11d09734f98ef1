/*
 * Screen for choosing an institute from a searchable list. createView binds the views, wires the
 * toolbar back action, the search box and the list, and only then attaches the presenter. Typed
 * text reaches the presenter after a pause. The presenter answers through showInstitutes,
 * setLoading, onSearchComplete or showError. A tap on a row travels from the adapter's listener to
 * onInstituteClick and on to the presenter's onInstituteSelected.
 */
package com.solletor.feature.mandates

import rx.android.schedulers.AndroidSchedulers
import android.animation.LayoutTransition
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.util.ErrorHandler
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmField
import rx.functions.Action1
import unnamed.ApplicationComponent
import unnamed.Identifiable
import rx.schedulers.Schedulers
import com.jakewharton.rxbinding.widget.RxTextView
import unnamed.setVisible
import unnamed.toVisible

class MandateInstituteSelectionFragment : BaseScreenFragment(), InstitutesView,
        MandateInstituteSuggestionAdapter.InstituteSelectionListener, PepperToolbar.ActionListener {
    @JvmField
    var toolbar: PepperToolbar? = null

    @JvmField
    var title: PepperTextView? = null

    @JvmField
    var subTitle: PepperTextView? = null

    @JvmField
    var cancelButton: PepperTextView? = null

    @JvmField
    var progressView: View? = null

    @JvmField
    var focusView: View? = null

    @JvmField
    var searchWrapper: ConstraintLayout? = null

    @JvmField
    var searchView: PepperEditText? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    @Inject
    lateinit var presenter: InstitutesPresenter

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    @Inject
    lateinit var errorHandler: ErrorHandler

    private lateinit var adapter: MandateInstituteSuggestionAdapter

    private var viewCache: HashMap<Any, Any>? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mandate_institution_selection, container, false)
        // Binding must come first because setupSearch dereferences searchView with !! and throws
        // if it is still null.
        unbinder = ButterKnife.bind(this, view)
        setupToolbar()
        setupSearch()
        // The adapter is created before attachView, so a showInstitutes call made during or after
        // attaching finds the lateinit adapter initialised rather than throwing.
        setupRecycler()
        presenter.attachView(this)
        return view
    }

    private fun setupRecycler() {
        adapter = MandateInstituteSuggestionAdapter(this)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Only the back action is handled and reported as consumed with true. Any other id, including
     * null, returns false.
     */
    override fun onToolbarAction(id: Identifiable?): Boolean {
        when (id) {
            ToolbarAction.BackBlack -> {
                requireActivity().onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * Clearing the text also fires a text change, so after the debounce the presenter receives an
     * empty query. Requesting focus on focusView moves focus out of the search box.
     */
    fun onClickCancelSearch() {
        cancelButton?.visibility = View.GONE

        searchView?.also {
            it.setText("")
        }

        focusView?.requestFocus()
    }

    override fun setLoading(isLoading: Boolean) {
        progressView?.also {
            it.setVisible(isLoading)
        }
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    override fun showError(throwable: Throwable) {
        val params = ErrorHandler.ErrorScreenParams(this, throwable)
        params.setAllowFeed(false)
        errorHandler.handleError(params)
    }

    /**
     * The cancel button is shown only when it is currently gone. A button that is already visible
     * or invisible is left as it is.
     */
    override fun onSearchComplete() {
        if (cancelButton != null && cancelButton?.visibility == View.GONE) {
            cancelButton?.also {
                it.toVisible()
            }
        }
    }

    /**
     * The presenter is detached before the base class tears the view down, so it lets go of this
     * view while the views are still bound.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
        clearCache()
    }

    override fun onInstituteClick(institute: InstituteData) {
        presenter.onInstituteSelected(institute)
    }

    override fun showInstitutes(items: List<InstituteData>) {
        adapter.setItems(items)
    }

    /**
     * Search text is ignored on its first emission, then debounced by 200 ms, so only the text
     * present after a 200 ms pause is sent. It is trimmed and lower-cased first. For example,
     * typing "Ab " quickly sends "ab" once. Clearing the box sends "".
     */
    private fun setupSearch() {
        searchWrapper?.apply {
            // CHANGING animates layout changes of the wrapper's children that are not additions or
            // removals.
            layoutTransition = LayoutTransition().apply {
                enableTransitionType(
                    LayoutTransition.CHANGING
                )
            }
        }

        searchView?.apply {
            // The keyboard's search action only hides the keyboard and consumes the event. The
            // query itself already goes out through the text-change stream.
            setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Search) {
                override fun onAction(): Boolean {
                    softKeyboard.hide(searchView)
                    return true
                }
            })
        }

        // The first emission is the current text, not a user edit
        RxTextView.textChanges(searchView!!)
            .skip(1)
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<CharSequence> { sequence ->
                presenter.onSearchQueryChanged(sequence.toString().trim().toLowerCase())
            })
    }

    /**
     * The toolbar shows only the back action, and its taps come back to onToolbarAction.
     */
    private fun setupToolbar() {
        toolbar?.setActions(arrayOf(ToolbarAction.BackBlack), this)
    }
}
