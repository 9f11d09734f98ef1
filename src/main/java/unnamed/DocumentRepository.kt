/*
 * Caches the user's document metadata and publishes it through three BehaviorSubjects: transfer
 * confirmations, all other documents, and the full list. refreshDocuments fetches the list, sorts
 * it by time and hands it to onDocumentsAcquired, which splits and publishes it. clear pushes
 * empty lists into all three. The fetchDocuments overloads pass straight to the endpoint and leave
 * the cached lists alone.
 */
package unnamed

import android.content.Context
import com.solletor.model.document.DocumentMetadata
import com.solletor.network.endpoint.DocumentEndpoint
import retrofit.client.Response
import rx.Observable
import rx.subjects.BehaviorSubject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DocumentRepository @Inject constructor(
    val context: Context,
    private val endpoint: DocumentEndpoint
) {
    /**
     * Each subject holds the latest list and replays it to every new subscriber.
     */
    private val transferDocuments = BehaviorSubject.create<List<DocumentMetadata>>()
    private val otherDocuments = BehaviorSubject.create<List<DocumentMetadata>>()
    private val allDocuments = BehaviorSubject.create<List<DocumentMetadata>>()
    
    /**
     * distinctUntilChanged compares lists with equals, so publishing an equal list twice, e.g.
     * calling clear twice, emits only once.
     */
    fun observeAllDocuments(): Observable<List<DocumentMetadata>> = allDocuments.asObservable().distinctUntilChanged()

    fun refreshDocuments() {
        // Flattens the list and sorts it ascending by getTime, e.g. times 5, 2, 9 become 2, 5, 9;
        // first takes the single sorted list.
        val documentsObservable = endpoint.getDocuments()
            .flatMapIterable { it }
            .toSortedList { doc1, doc2 ->  doc1.getTime().compareTo(doc2.getTime())}
            .first()

        // Errors are only logged, so the subjects keep the lists they held before.
        documentsObservable.subscribe({documents -> onDocumentsAcquired(documents) }, { error -> Timber.e(error, "Error loading documents")})
    }

    /**
     * Drops the documents of the user who was signed in: every list is published again as empty.
     */
    fun clear() {
        transferDocuments.onNext(emptyList())
        otherDocuments.onNext(emptyList())
        allDocuments.onNext(emptyList())
    }

    fun fetchDocuments(accountId: String): Observable<Response> {
        return endpoint.generateAccountApprovalDoc(accountId)
    }

    /**
     * The overload is picked by argument count: an id alone gives the account approval, a date
     * adds the balance sheet, two dates give account activity.
     */
    fun fetchDocuments(accountId: String, date: String): Observable<Response> {
        return endpoint.generateBalanceSheetDoc(accountId, date)
    }

    fun fetchDocuments(accountId: String, startDate: String, endDate: String): Observable<Response> {
        return endpoint.generateAccountActivityDoc(accountId, startDate, endDate)
    }

    // Splits the documents into transfer confirmations and the rest, then publishes all three lists
    private fun onDocumentsAcquired(documents: List<DocumentMetadata>) {
        val transfers = mutableListOf<DocumentMetadata>()
        val others = mutableListOf<DocumentMetadata>()
        for (document: DocumentMetadata in documents) {
            // The name is lowercased before the lowercase prefix is compared, so letter case in
            // document names does not matter.
            if (document.getDocumentName(context).toLowerCase().startsWith(TRANSFER_CHECK_PREFIX)) {
                transfers.add(document)
            } else {
                others.add(document)
            }
        }
        // Each partition keeps the sorted order, and allDocuments receives the unsplit list.
        transferDocuments.onNext(transfers)
        otherDocuments.onNext(others)
        allDocuments.onNext(documents)
    }

    companion object {
        private const val TRANSFER_CHECK_PREFIX: String = "transfer transaction"
    }
}
