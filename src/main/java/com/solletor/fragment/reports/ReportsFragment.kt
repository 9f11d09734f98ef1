/*
 * Runs the reports screen: a searchable list of documents and tabs, date pickers for new
 * documents, and opening of finished files. createView binds the views, sets up search, toolbar
 * and list, and then hands the arguments to the presenter and attaches it. The presenter drives
 * the screen through the ReportsView methods, and taps from the adapter and toolbar are forwarded
 * back to it. onDestroyView cancels the text stream and detaches the presenter before the view
 * goes away.
 */
package com.solletor.fragment.reports

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import butterknife.BindView
import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.ReportsArguments
import com.solletor.model.document.DocumentMetadata
import com.solletor.model.document.DocumentTab
import com.solletor.util.ErrorHandler
import com.solletor.util.MenuDividerDecoration
import com.solletor.widget.ClearableEditText
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.util.ToastUtils
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.BackPressHandler
import android.support.v4.content.ContextCompat
import unnamed.DrawableHelper
import unnamed.ApplicationComponent
import unnamed.Identifiable
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription
import com.jakewharton.rxbinding.widget.RxTextView
import unnamed.collapse
import unnamed.expand

class ReportsFragment : BaseScreenFragment(), ReportsView, PepperToolbar.ActionListener, ReportsAdapter.ReportsListener,
    BackPressHandler {

    @JvmField
    @BindView(R.id.reports_toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.reports_input)
    var search: ClearableEditText? = null

    @JvmField
    @BindView(R.id.reports_rv)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.reports_refresh)
    var progressView: PepperProgressView? = null

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var presenter: ReportsPresenter

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    /**
     * Created in setupRecyclerView; showItems would throw if called before createView has run.
     */
    private lateinit var adapter: ReportsAdapter

    /**
     * Tracks whether the search field is expanded, so repeated setSearchVisible calls with the
     * same value never rerun the expand or collapse animation.
     */
    private var searchVisible = true

    /**
     * Kept so onDestroyView can end the text-change stream.
     */
    private var searchSubscription: Subscription? = null

    private fun setupRecyclerView() {
        // LayoutManager
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        // Dividers
        val dividers = object : MenuDividerDecoration(activity) {
            // Dividers go only under document, new-document and tab rows; title and loading rows
            // get none.
            override fun shouldDrawDivider(holder: RecyclerView.ViewHolder): Boolean {
                return holder is DocumentReportItem.ViewHolder ||
                        holder is NewDocumentReportItem.ViewHolder ||
                        holder is DocumentTabItem.DocumentTabViewHolder
            }
        }
        // No divider is drawn below the final row.
        dividers.setShowLastDivider(false)
        recyclerView?.addItemDecoration(dividers)

        // Adapter
        adapter = ReportsAdapter(this)
        recyclerView?.adapter = adapter
    }

    /**
     * Search runs on two paths, focus changes and text changes. Text changes are debounced by
     * TEXT_DEBOUNCE, so typing "abc" quickly yields one search for "abc", not three. Both paths
     * trim and lowercase the text.
     */
    private fun setupSearch() {
        // If the field was not bound, no search listeners are attached.
        val editText = search ?: return

        editText.setOnEditorActionListener(SearchEditorActionListener(editText, EditorActionListener.ActionType.Search, this))

        // A focus change alone re-sends the current text with the new focus state.
        editText.setOnFocusChangeListener { _, hasFocus ->
            search?.let { presenter.search(it.text.toString().trim().toLowerCase(), hasFocus) }
        }

        editText.clearIconDrawable = DrawableHelper.getDrawable(requireActivity(), R.drawable.icon_close_grey)

        // listen to changes
        searchSubscription = RxTextView.textChanges(editText)
            .debounce(TEXT_DEBOUNCE.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text -> presenter.search(text.toString().trim().toLowerCase(), search!!.isFocused) }
    }

    private fun setupToolbar() {
        toolbar?.let {
            it.setTitle(R.string.reports_title)
            it.setTitleTextColor(Color.BLACK)
            // Taps on these actions come back through onToolbarAction.
            it.setActions(arrayOf(ToolbarAction.BackBlack, ToolbarAction.HelpGrey), this)
            toolbarChatManager.bindToolbar(it, true)
        }
    }

    /**
     * Runs after presenter.setArguments in createView, so the presenter gets the arguments stored
     * before this reset to ReportsArguments(null).
     */
    private fun loadDefaultArguments() {
        setArgumentsData(ReportsArguments(null).serialize())
    }

    // region [Core functions]
    override fun getContext() = activity

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * ButterKnife must bind first, because every setup step reads the bound views.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_reports, container, false).apply {
            unbinder = ButterKnife.bind(this@ReportsFragment, this)

            // Init values
            setupSearch()
            setupToolbar()
            setupRecyclerView()

            // Default
            presenter.setArguments(argumentsAs(ReportsArguments::class.java))
            // Attached only after the adapter exists, because a presenter callback such as
            // showItems uses the adapter.
            presenter.attachView(this@ReportsFragment)
            loadDefaultArguments()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pan mode moves the window for the keyboard instead of resizing the layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDestroyView() {
        // Cancelled before the presenter detaches, so a pending debounced search cannot reach the
        // presenter afterwards.
        searchSubscription?.unsubscribe()
        searchSubscription = null
        toolbarChatManager.unbind()
        presenter.detachView()
        super.onDestroyView()
    }
    // endregion

    // region [Events]
    override fun onDocumentSelected(document: DocumentMetadata) {
        // The spinner stays up until the presenter calls setLoading(false).
        presenter.openDocument(document, search?.text.toString())
        setLoading(true)
    }

    override fun onReportTypeSelected(type: NewDocumentReportItem.NewDocumentType) {
        presenter.generateDocument(type)
    }

    override fun onTabSelected(documentTab: DocumentTab) {
        presenter.selectTab(documentTab)
    }

    override fun onSearchTextChanged(text: String) {
        // setText also feeds the text-change stream, so after the debounce a search runs for this
        // text. The spinner covers the wait.
        search?.setText(text)
        setLoading(true)
    }

    override fun onSearchCleared() {
        presenter.openGenerateMode()
    }

    override fun onToolbarAction(action: Identifiable?): Boolean {
        // Returns true only for the back and help actions, which it handles here; any other action
        // returns false.
        return when (action) {
            ToolbarAction.BackBlack -> {
                activity?.onBackPressed()
                true
            }
            ToolbarAction.HelpGrey, ToolbarAction.HelpNewMessageGrey -> {
                presenter.openContactUs()
                true
            }
            else -> false
        }
    }
    // endregion

    // region [ReportsView]
    override fun setSearchFocused(focused: Boolean) {
        // The focus listener reports every change to the presenter.
        if (focused) {
            search?.requestFocus()
        } else {
            search?.clearFocus()
        }
    }

    override fun setSearchVisible(visible: Boolean) {
        if (visible) {
            if (!searchVisible) {
                searchVisible = true
                search?.expand(300)
            }
        } else if (searchVisible) {
            searchVisible = false
            search?.collapse(300)
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            progressView?.show()
        } else {
            progressView?.hide()
        }
    }

    override fun showItems(items: List<ReportItem>) {
        adapter.setItems(items)
    }

    override fun showFile(file: File) {
        // The authority is the package name plus ".fileprovider": for package a.b it is
        // "a.b.fileprovider".
        val packageName = context!!.packageName
        var authority: String
        packageName.let {
            val extension = "fileprovider"
            authority = String.format("%s.%s", it, extension)
        }

        val uri = FileProvider.getUriForFile(context!!, authority, file)

        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Lets the chosen app read the content URI without broader file access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, context?.getString(R.string.chat_open_file_with))

        // Opens the chooser only if some app can handle the view intent; otherwise it shows a
        // toast.
        if (intent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(chooser)
        } else {
            ToastUtils.showToast(activity!!, R.string.chat_no_app_available)
        }
    }

    /**
     * Picks a date range in two steps. The start picker defaults to one month ago and allows no
     * date after today. Choosing a start opens an end picker that defaults to today and is limited
     * to the span from the start to today. Picker months are 0-based, so 5 March arrives as month
     * 2 and is sent as 3.
     */
    override fun showOperationsDateRangePicker() {
        val calendar = Calendar.getInstance()
        val now = calendar.time
        // The start date defaults to one month ago
        calendar.add(Calendar.MONTH, -1)
        // Calendar clamps the day on this subtraction: on 31 March the default start becomes the
        // last day of February.
        val startYear = calendar[Calendar.YEAR]
        val startMonth = calendar[Calendar.MONTH]
        val startDay = calendar[Calendar.DAY_OF_MONTH]
        // Reset to today so that setMaxDate for the start picker caps it at the current date.
        calendar.time = now
        val startDatePicker = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { view, year1, month1, day1 ->
            calendar.time = now
            val endDatePicker = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { view2, year2, month2, day2 ->
                presenter.generateOperations(day1, month1 + 1, year1, day2, month2 + 1, year2)
            },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH])
            endDatePicker.setTitle(getString(R.string.reports_new_document_choose_date_range_end))
            endDatePicker.setAccentColor(ContextCompat.getColor(context!!, R.color.puke_pink))

            // Sets the year, month and day to the chosen start date and keeps the current time of
            // day; this becomes the end picker's minimum.
            calendar[year1, month1] = day1
            endDatePicker.setMinDate(calendar)
            // Reset to today again to serve as the end picker's maximum.
            calendar.time = now
            endDatePicker.setMaxDate(calendar)
            endDatePicker.show(activity!!.fragmentManager, "StartDatePicker")
        },
                startYear,
                startMonth,
                startDay)

        startDatePicker.setTitle(getString(R.string.reports_new_document_choose_date_range_start))
        startDatePicker.setAccentColor(ContextCompat.getColor(context!!, R.color.puke_pink))
        startDatePicker.setMaxDate(calendar)
        startDatePicker.show(activity!!.fragmentManager, "StartDatePicker")
    }

    override fun showBalancesDatePicker() {
        // Date Time Picker
        val calendar = Calendar.getInstance()
        // Defaults to today and allows no later date; the 0-based month gets +1, so a date in
        // December goes out as 12.
        val datePicker = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            presenter.generateBalances(dayOfMonth, monthOfYear + 1, year)
        },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH])

        datePicker.setTitle(getString(R.string.reports_new_document_choose_date))
        datePicker.setAccentColor(ContextCompat.getColor(context!!, R.color.puke_pink))
        datePicker.setMaxDate(calendar)
        datePicker.show(activity!!.fragmentManager, "DatePicker")
    }

    override fun showToolbarTitle(title: String) {
        toolbar?.setTitle(title)
    }

    override fun showError(error: Throwable) {
        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, error))
    }
    // endregion

    override fun onBackPressed(): Boolean {
        // The presenter decides whether back is consumed here; false leaves it to the default
        // handling.
        return presenter.handleBack()
    }

    companion object {
        /**
         * Debounce window for search text, in milliseconds.
         */
        private const val TEXT_DEBOUNCE = 200
    }
}
