/*
 * Client for the documents API. It lists document metadata, fetches one document by id, and asks
 * the server to generate account activity, balance sheet and account approval documents. Each
 * public method builds any request body from its plain arguments, calls the Retrofit service
 * created from the injected NetworkConfig, and subscribes on the io scheduler. The three generator
 * calls return the raw Response instead of a parsed model. Singleton scope lets every injection
 * site share one service instance.
 */
package com.solletor.network.endpoint

import com.solletor.model.document.DocumentMetadata
import retrofit.client.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path as NamedParam
import unnamed.NetworkConfig
import rx.Observable
import retrofit2.http.POST
import rx.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DocumentEndpoint @Inject constructor(adapter: NetworkConfig) {
    private val service: DocumentService = adapter.createService(DocumentService::class.java)

    fun getDocuments(): Observable<List<DocumentMetadata>> {
        return service.getAllDocuments().subscribeOn(Schedulers.io())
    }

    fun getDocument(id: String): Observable<Document> {
        // The id is placed into the {documentId} path segment through Path, which is imported here
        // as NamedParam.
        return service.getDocument(id).subscribeOn(Schedulers.io())
    }

    fun generateAccountActivityDoc(accountId: String, startDate: String, endDate: String): Observable<Response> {
        // startDate and endDate are forwarded as strings with no parsing or ordering check, so any
        // format mismatch surfaces only as a server error.
        return service.generateAccountActivityDoc(GenerateAccountActivityDocRequest(accountId, startDate, endDate)).subscribeOn(Schedulers.io())
    }

    fun generateBalanceSheetDoc(accountId: String, date: String): Observable<Response> {
        return service.generateBalanceSheetDoc(GenerateBalanceSheetDocRequest(accountId, date)).subscribeOn(Schedulers.io())
    }

    fun generateAccountApprovalDoc(accountId: String): Observable<Response> {
        return service.generateAccountApprovalDoc(GenerateAccountApprovalDocRequest(accountId)).subscribeOn(Schedulers.io())
    }

    /**
     * Declared public, unlike the private service interfaces in CoordinationEndpoint and
     * TransactionEndpoint.
     */
    interface DocumentService {

        @GET("/documents")
        fun getAllDocuments(): Observable<List<DocumentMetadata>>

        @GET("/documents/{documentId}")
        fun getDocument(@NamedParam("documentId")documentId : String): Observable<Document>

        @POST("/documents/generator/accountActivity")
        fun generateAccountActivityDoc(@Body body : GenerateAccountActivityDocRequest) : Observable<Response>

        @POST("/documents/generator/balanceSheet")
        fun generateBalanceSheetDoc(@Body body: GenerateBalanceSheetDocRequest) : Observable <Response>

        @POST("/documents/generator/accountApproval")
        fun generateAccountApprovalDoc(@Body body: GenerateAccountApprovalDocRequest): Observable <Response>

    }
}
