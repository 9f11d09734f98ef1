/*
 * Drives a documents screen: it keeps the repository's document list, sorted newest first and
 * split into three tab lists, and turns it into the item list the view shows. The mode flags for
 * generate, tab and search choose what is shown, and handleBack leaves them one at a time before
 * letting the back press through. Opening a document first asks for storage write permission, then
 * downloads the document through the endpoint and saves it to the public Downloads folder.
 * Generating a document takes the first bank account and asks the repository for a document, with
 * optional dates from pickers the view shows. Every stream is held in one CompositeSubscription
 * that detachView clears.
 */
package com.solletor.fragment.reports

import android.Manifest
import android.os.Environment
import android.util.Base64
import com.solletor.R
import com.solletor.analytics.DocumentsEvent
import com.solletor.analytics.DocumentsEventFactory
import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.ReportsArguments
import com.solletor.model.document.DocumentMetadata
import com.solletor.model.document.DocumentTab
import com.solletor.model.successScreen.SuccessCta
import com.solletor.network.endpoint.Document
import com.solletor.network.endpoint.DocumentEndpoint
import com.solletor.screen.SuccessScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.tbruyelle.rxpermissions.RxPermissions
import io.realm.Realm
import io.realm.Sort
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import retrofit.client.Response
import timber.log.Timber
import unnamed.AnalyticsManager
import rx.schedulers.Schedulers
import unnamed.DocumentRepository
import rx.Observable
import rx.functions.Func1
import unnamed.RealmManager
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription
import rx.exceptions.Exceptions
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import unnamed.FileUtils

/**
 * Callbacks reach the view through view?, so results that arrive after detachView do nothing to
 * the screen; the calls that use view?.getContext()!! assume an attached view.
 */
class ReportsPresenter @Inject constructor(private val documentsManager: DocumentRepository,
                                           private val activityNavigator: ScreenNavigator,
                                           private val documentsEndpoint: DocumentEndpoint,
                                           private val analytics: AnalyticsManager,
                                           private val stringsMapper: ResourceStrings,
                                           private val database: RealmManager,
                                           private val bankAccountsManager: BankAccountsStore)
    : BasePresenter<ReportsView>() {

    /**
     * True while the list of new-document types is shown; handleBack clears it before any other
     * mode.
     */
    private var generateMode: Boolean = false
    /**
     * Set by selectTab and read only by handleBack; refreshView ignores it.
     */
    private var tabMode: Boolean = false
    /**
     * Document to open once it appears in an emission; set by setArguments and cleared when that
     * document is opened.
     */
    private var reportId: String? = null
    /**
     * Set only by search when a call comes from typing; only handleBack clears it.
     */
    private var searchMode: Boolean = false
    private var searchQuery: String? = null

    /**
     * Full list from the repository, sorted by DocumentTimeComparator; the three lists below are
     * rebuilt from it on each emission.
     */
    private var documents: List<DocumentMetadata> = emptyList()
    private val investDocuments: MutableList<DocumentMetadata> = ArrayList()
    private val generalDocuments: MutableList<DocumentMetadata> = ArrayList()
    private val ftDocuments: MutableList<DocumentMetadata> = ArrayList()
    /**
     * documents narrowed by searchQuery; it is the same list as documents when the query is null
     * or empty.
     */
    private var filteredDocuments: List<DocumentMetadata> = emptyList()
    /**
     * Holds every stream started here; detachView clears it rather than unsubscribing it, so it
     * can take new subscriptions after the next attachView.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * True until the first document emission arrives; while it is true, refreshView appends a
     * LoadingReportItem.
     */
    private var showGenerateItem: Boolean = true

    /**
     * Only the display name is lower-cased and the query is used as given; for example, the query
     * "tax" matches the name "Tax Report" because that name becomes "tax report".
     */
    private fun filterDocuments() {
        filteredDocuments = if (searchQuery.isNullOrEmpty())
            documents
        else
            documents.filter { it.getDisplayName(view?.getContext()!!).toLowerCase().contains(searchQuery!!) }

        refreshView()
    }

    /**
     * Pushes a success screen whose button leads back to the main tabs; each of the three generate
     * requests calls it after it succeeds.
     */
    private fun showGenerateSuccess() {
        val builder = SuccessScreen.Builder(view?.getContext()!!.getString(R.string.reports_new_document_success_title))
        builder.setSubtitleText(view?.getContext()!!.getString(R.string.reports_new_document_success_text))
        builder.setButtonText(view?.getContext()!!.getString(R.string.close))
        builder.setCtaHandler(SuccessCta.BACK_MAIN_TABS_SCREEN)
        activityNavigator.pushScreen(builder.build())
    }

    /**
     * Rebuilds the whole item list from the flags. Generate mode comes before everything else,
     * then search mode. tabMode is not read here, so a call made while a tab is open replaces the
     * tab list.
     */
    private fun refreshView() {
        if (generateMode) {
            view?.showToolbarTitle(stringsMapper.getString(R.string.reports_generate_new_document_title))
            val items = NewDocumentReportItem.NewDocumentType.values().map { NewDocumentReportItem(it) }
            view?.setSearchVisible(false)
            view?.showItems(items)
        } else {
            view?.setSearchVisible(true)
            view?.showToolbarTitle(stringsMapper.getString(R.string.reports_title))

            val reportItems = ArrayList<ReportItem>()
            if (!searchMode) {
                // The generate entry leads the list. The title and tab entries follow only when
                // there are documents, and each tab only when its own list is non-empty; for
                // example, documents only in FT give just the FT tab.
                reportItems.add(GenerateNewDocumentReportItem())
                if (documents.isNotEmpty()) {
                    reportItems.add(DocumentsTitleItem(stringsMapper.getString(R.string.reports_all_docs_title)))
                    if (generalDocuments.isNotEmpty()) reportItems.add(DocumentTabItem(DocumentTab.GENERAL))
                    if (ftDocuments.isNotEmpty()) reportItems.add(DocumentTabItem(DocumentTab.FT))
                    if (investDocuments.isNotEmpty()) reportItems.add(DocumentTabItem(DocumentTab.INVEST))
                }
            } else if (searchQuery.isNullOrEmpty()) {
                // Recent searches, newest first
                val query = database.realm.b(ReportRecord::class.java)
                query.a("createdDate", Sort.DESCENDING)
                query.a("title")
                val list = query.d()

                // At most four recent searches are shown, and each displayTitle is expected to be
                // non-null.
                reportItems.addAll(list.take(4).map { SearchItem(it.displayTitle!!) })
            } else {
                // Matches keep the newest-first order of documents.
                filteredDocuments.mapTo(reportItems) { DocumentReportItem(it) }
            }

            // Appended in every branch outside generate mode until the first document emission
            // arrives.
            if (showGenerateItem) {
                reportItems.add(LoadingReportItem())
            }

            view?.showItems(reportItems)
        }
    }

    /**
     * Returns true when it used the back press to leave a mode, and false to let the caller handle
     * it. Each press leaves only one mode, checked in the order generate, tab, search.
     */
    fun handleBack(): Boolean {
        return if (generateMode) {
            generateMode = false
            refreshView()
            true
        } else if (tabMode) {
            tabMode = false
            refreshView()
            true
        } else if (searchMode) {
            searchMode = false
            refreshView()
            view?.setSearchFocused(false)
            true
        } else {
            false
        }
    }

    fun openContactUs() {
        activityNavigator.pushScreen(ContactUsScreen("DOCUMENTS"))
    }

    fun openGenerateMode() {
        generateMode = true
        refreshView()
    }

    /**
     * refreshDocuments is asked before subscribing. Each emission of observeAllDocuments is then
     * handled on the main thread: the list is re-sorted, re-split and re-filtered, so the current
     * mode and query apply to the new data.
     */
    override fun attachView(mvpView: ReportsView) {
        super.attachView(mvpView)
        documentsManager.refreshDocuments()
        subscriptions.add(documentsManager.observeAllDocuments()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showGenerateItem = false
                    documents = it.sortedWith(DocumentTimeComparator())
                    categorizeDocuments(documents)
                    filterDocuments()
                    // A pending reportId is opened on the first emission that contains it and then
                    // cleared, so later emissions don't open it again; if the document is missing,
                    // the id stays pending for the next emission.
                    if (reportId != null) {
                        val document = findDocumentById(reportId!!)
                        if (document != null) {
                            reportId = null
                            openDocument(document)
                        }
                    }
                })
    }

    private fun findDocumentById(documentId: String): DocumentMetadata? {
        return documents.firstOrNull { it.documentId == documentId }
    }


    /**
     * Clearing first stops the streams before the base class drops the view.
     */
    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    /**
     * Each call replaces the three lists. Every document goes into exactly one list by its tab,
     * and the newest-first order is kept inside each list.
     */
    private fun categorizeDocuments(documents: List<DocumentMetadata>) {
        investDocuments.clear()
        ftDocuments.clear()
        generalDocuments.clear()
        documents.forEach {
            when (it.tab) {
                DocumentTab.INVEST -> investDocuments.add(it)
                DocumentTab.FT -> ftDocuments.add(it)
                DocumentTab.GENERAL -> generalDocuments.add(it)
            }
        }
    }

    /**
     * Only stores the id; it takes effect on the next document emission handled in attachView.
     */
    fun setArguments(reportsArguments: ReportsArguments) {
        reportId = reportsArguments.reportId
    }

    /**
     * A call with triggeredByTextChange false updates the query and the list but leaves searchMode
     * as it was.
     */
    fun search(query: String, triggeredByTextChange: Boolean) {
        searchQuery = query
        if (triggeredByTextChange) {
            searchMode = true
        }

        this.filterDocuments()
    }

    /**
     * textSearch is stored as a recent search only when it is non-empty and the database is open.
     */
    fun openDocument(documentMetaData: DocumentMetadata, textSearch: String? = null) {
        if (textSearch != null && database.isOpen() && textSearch.isNotEmpty()) {
            database.realm.a(RecentQueryWriter(textSearch))
        }
        view?.setLoading(true)

        analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_DOCUMENT_OPEN, documentMetaData.getDisplayName(view?.getContext()!!)))

        // The permission result flows into PermissionGrantedFunc, which downloads and saves the
        // file, or yields null when permission is denied. The work is subscribed on the IO
        // scheduler and the result comes back on the main thread.
        subscriptions.add(RxPermissions(view?.getContext()!!)
                .c(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .flatMap(PermissionGrantedFunc(documentMetaData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<File> {
                    view?.setLoading(false)
                    // Null means permission was denied; loading is already hidden, so nothing else
                    // happens.
                    if (it != null) {
                        view?.showFile(it)
                    }
                }, Action1<Throwable> {
                    // Failures from the download or the save, including the IOException wrapped in
                    // DownloadDocumentFunc, end here and are only logged.
                    view?.setLoading(false)
                    Timber.e(it, "Failed opening file")
                }))
    }

    /**
     * Only ACCOUNT_APPROVAL sends a request here. The other two types ask the view for dates, and
     * the view is expected to pass them to generateBalances or generateOperations.
     */
    fun generateDocument(type: NewDocumentReportItem.NewDocumentType) {
        analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_REQUEST, type.label))
        when (type) {
            NewDocumentReportItem.NewDocumentType.ACCOUNT_APPROVAL -> {
                view?.setLoading(true)
                // first() takes one emission of bank accounts, and the request uses the id of the
                // first account in it. An empty account list makes first() throw, and that
                // exception ends in the error action below.
                subscriptions.add(bankAccountsManager.createObservable().first().flatMap { bankAccounts ->
                    documentsManager.fetchDocuments(bankAccounts.first().id.toString())
                }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Action1<Response> {
                            // The response body is not read; any successful response counts as a
                            // generated document.
                            override fun call(response: Response?) {
                                view?.setLoading(false)
                                analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_SUCCESS,
                                        NewDocumentReportItem.NewDocumentType.ACCOUNT_APPROVAL.label))
                                showGenerateSuccess()
                            }
                        }, Action1<Throwable> {
                            Timber.e(it, "Error generating account approval document")
                            analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_FAILED,
                                    NewDocumentReportItem.NewDocumentType.ACCOUNT_APPROVAL.label))
                            view?.setLoading(false)
                            view?.showError(it)
                        }))
            }

            // No request is made for this type; only the view is asked for a date. The dated
            // request goes through generateBalances.
            NewDocumentReportItem.NewDocumentType.BALANCES -> {
                view?.showBalancesDatePicker()
            }

            NewDocumentReportItem.NewDocumentType.OPERATIONS -> {
                view?.showOperationsDateRangePicker()
            }
        }
    }

    /**
     * Shows one tab's documents directly, without refreshView. The search field stays hidden and
     * the tab title stays until handleBack clears tabMode and refreshView restores them.
     */
    fun selectTab(documentTab: DocumentTab) {
        tabMode = true
        val items: List<ReportItem> = when (documentTab) {
            DocumentTab.INVEST -> {
                view?.showToolbarTitle(stringsMapper.getString(R.string.reports_document_tab_invest_text))
                investDocuments.map { DocumentReportItem(it) }
            }
            DocumentTab.FT -> {
                view?.showToolbarTitle(stringsMapper.getString(R.string.reports_document_tab_ft_text))
                ftDocuments.map { DocumentReportItem(it) }
            }
            DocumentTab.GENERAL -> {
                view?.showToolbarTitle(stringsMapper.getString(R.string.reports_document_tab_general_text))
                generalDocuments.map { DocumentReportItem(it) }
            }
        }

        view?.setSearchVisible(false)
        view?.showItems(items)
    }

    /**
     * Each part is zero-padded, the year to four digits and the month and day to two, so month 3
     * and day 7 become "0307" after the year.
     */
    fun generateBalances(day: Int, month: Int, year: Int) {
        // yyyyMMdd
        val selectedDate = String.format("%04d%02d%02d", year, month, day)

        view?.setLoading(true)
        subscriptions.add(bankAccountsManager.createObservable().first().flatMap { bankAccounts ->
            documentsManager.fetchDocuments(bankAccounts.first().id.toString(), selectedDate)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Response> {
                    override fun call(response: Response?) {
                        view?.setLoading(false)
                        analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_SUCCESS, NewDocumentReportItem.NewDocumentType.BALANCES.label))
                        showGenerateSuccess()
                    }
                }, Action1<Throwable> {
                    Timber.e(it, "Error generating balance document")
                    analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_FAILED, NewDocumentReportItem.NewDocumentType.BALANCES.label))
                    view?.setLoading(false)
                    view?.showError(it)
                }))
    }

    /**
     * Both ends use the same yyyyMMdd padding as generateBalances, and the two dates are passed on
     * in the order given.
     */
    fun generateOperations(fromDay: Int, fromMonth: Int, fromYear: Int, toDay: Int, toMonth: Int, toYear: Int) {
        // yyyyMMdd
        val fromDate = String.format("%04d%02d%02d", fromYear, fromMonth, fromDay)
        val toDate = String.format("%04d%02d%02d", toYear, toMonth, toDay)

        view?.setLoading(true)
        subscriptions.add(bankAccountsManager.createObservable().first().flatMap { bankAccounts ->
            documentsManager.fetchDocuments(bankAccounts.first().id.toString(), fromDate, toDate)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Response> {
                    override fun call(response: Response?) {
                        view?.setLoading(false)
                        analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_SUCCESS, NewDocumentReportItem.NewDocumentType.OPERATIONS.label))
                        showGenerateSuccess()
                    }
                }, Action1<Throwable> {
                    Timber.e(it, "Error generating operations document")
                    analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_FAILED, NewDocumentReportItem.NewDocumentType.OPERATIONS.label))
                    view?.setLoading(false)
                    view?.showError(it)
                }))
    }

    // Newest documents first
    private class DocumentTimeComparator<T> : Comparator<T> {
        /**
         * The arguments are swapped into compareValues so the sort runs descending. With lhs time
         * 100 and rhs time 200 the result is positive, so 200 comes first. The casts assume every
         * element is a DocumentMetadata.
         */
        override fun compare(lhs: T, rhs: T) = compareValues((rhs as DocumentMetadata).getTime(), (lhs as DocumentMetadata).getTime())
    }

    /**
     * Maps the permission result to a file stream: granted leads to the download, and denied leads
     * to a single null.
     */
    private inner class PermissionGrantedFunc(private val metadata: DocumentMetadata) : Func1<Boolean, Observable<out File>> {
        override fun call(granted: Boolean): Observable<out File> {
            if (granted) {
                return documentsEndpoint.getDocument(metadata.documentId).map(DownloadDocumentFunc())
            } else {
                return Observable.just(null)
            }
        }

        // Saves the downloaded document into the public Downloads folder
        private inner class DownloadDocumentFunc : Func1<Document, File> {
            override fun call(document: Document): File {
                // fileData is Base64 text; the DEFAULT flag decodes it into the raw bytes that are
                // written to disk.
                val bytes = Base64.decode(document.fileData, Base64.DEFAULT)

                // The name is the document name plus the extension from the response; for example,
                // "statement" and "pdf" give "statement.pdf".
                val fileName = String.format("%s.%s", metadata.getDocumentName(view?.getContext()!!), document.extension)
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(directory, fileName)
                val stream = bytes.inputStream()
                try {
                    // The added separator keeps a sibling folder from passing the prefix test. A
                    // name such as "../Downloads2/x" resolves under Downloads2, whose path starts
                    // with the Downloads path but not with that path plus a separator.
                    if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                        throw IOException("Document file name resolves outside the downloads folder")
                    }
                    FileUtils.copy(stream, file)
                    return file
                } catch (exc: IOException) {
                    // propagate wraps the checked IOException so it can leave Func1.call and reach
                    // the subscriber's error action in openDocument.
                    throw Exceptions.propagate(exc)
                }
            }
        }
    }

    /**
     * Stores a search text as a record with the current time; these records feed the
     * recent-searches list in refreshView.
     */
    private class RecentQueryWriter(private val textSearch: String) : Realm.Transaction {
        override fun execute(realm: Realm) {
            val id = realm.b(ReportRecord::class.java).b("id")?.toInt()
            // When the lookup on "id" returns null, the new record gets id 1; otherwise it gets
            // that value plus one.
            realm.a(ReportRecord((id ?: 0) + 1, textSearch, Date()))
        }

    }
}
