/*
 * Manages direct-debit mandates: listing an account's mandates, reading one mandate and its
 * payments, and cancelling, updating and creating mandates. Calls go through a Retrofit-generated
 * MandateService on the io scheduler. Mandate reads pass each MandateItemDto through
 * translateMandate, which copies its fields into a MandateItem and derives isMandateActive from
 * the status. Payment lists and write calls return the server's types unchanged.
 */
package com.solletor.network.endpoint

import com.solletor.feature.mandates.MandateChangeType
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.NetworkConfig
import retrofit2.http.POST
import retrofit2.http.PUT
import rx.schedulers.Schedulers
import retrofit2.http.Path
import rx.Observable
import retrofit2.http.Body
import retrofit2.http.GET

@Singleton
class MandateEndpoint  @Inject constructor(adapter: NetworkConfig) {

    private val service: MandateService = adapter.createService(MandateService::class.java)

    fun getMandatePayments(mandateId: String): Observable<List<MandatePaymentItem>> {
        return service.getMandatePayments(mandateId)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Items arrive as MandateItemDto and are translated after the .subscribeOn(Schedulers.io()) step. Loan and card
     * endpoints map before that step.
     */
    fun getMandates(accountNumber: String): Observable<List<MandateItem>> {
        return service.getMandates(accountNumber)
                .subscribeOn(Schedulers.io())
                .map { list -> translateMandateList(list) }
    }

    fun getSingleMandate(accountNumber: String, mandateId: String): Observable<MandateItem> {
        return service.getSingleMandate(accountNumber, mandateId)
                .subscribeOn(Schedulers.io())
                .map { translateMandate(it) }
    }

    fun cancelMandate(mandateId: String): Observable<Void> {
        // The mandate id is sent twice: once as the path segment and once wrapped in the MandateId
        // body.
        return service.cancelMandate(mandateId, MandateId(mandateId))
                .subscribeOn(Schedulers.io())
    }

    fun updateMandate(updateMandate: UpdateMandate): Observable<Void> {
        // The path segment is taken from the request object's own mandateId, so path and body
        // always name the same mandate.
        return service.updateMandate(updateMandate.mandateId, updateMandate)
                .subscribeOn(Schedulers.io())
    }

    fun createMandate(newDirectDebit: NewDirectDebit): Observable<Void> {
        return service.createMandate(newDirectDebit)
                .subscribeOn(Schedulers.io())
    }

    ///////////////////////////////////////////////////////////////////////////
    // Helper
    ///////////////////////////////////////////////////////////////////////////

    private fun translateMandateList(list: List<MandateItemDto>): List<MandateItem> {
        val mandateItems = mutableListOf<MandateItem>()

        // translateMandate as written returns a value for every DTO, so the result keeps the
        // input's length and order. An empty list yields an empty list.
        list.forEach {
            translateMandate(it)?.let { item ->
                mandateItems.add(item)
            }
        }

        return mandateItems
    }

    private fun translateMandate(it: MandateItemDto): MandateItem? {
        // Only these three statuses mark a mandate as unchangeable, and every other status yields
        // true. For example, AUTH_EXPIRED gives isMandateActive = false, while any status outside
        // the three gives true.
        val canMandateBeChanged = when (it.mandateStatus) {
            MandateChangeType.AUTH_CANCELLED,
            MandateChangeType.AUTH_EXPIRED,
            MandateChangeType.AUTH_CANCELLED_BANK -> false
            else -> true
        }

            // Fields are copied one to one. isMandateActive is the only derived value, and
            // mandateStatus itself is not passed on.
            return MandateItem(
                    instituteCode = it.instituteCode,
                    instituteName = it.instituteName,
                    mandateId = it.mandateId,
                    lastChargedAmount = it.lastChargedAmount,
                    initiator = it.initiator,
                    expireDate = it.expireDate,
                    maxAmount = it.maxAmount,
                    referenceNum = it.referenceNum,
                    requestDate = it.requestDate,
                    isMandateActive = canMandateBeChanged
            )

    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface MandateService {
        @GET("/api/v1/customer/directDebit/{accountNumber}/allMandates")
        fun getMandates(@Path("accountNumber") accountNumber: String): Observable<List<MandateItemDto>>

        @GET("/api/v1/customer/directDebit/{accountNumber}/get/{mandateId}")
        fun getSingleMandate(@Path("accountNumber") accountNumber: String, @Path("mandateId") mandateId: String): Observable<MandateItemDto>

        @GET("/api/v1/customer/directDebit/{mandateId}/mandatePayments")
        fun getMandatePayments(@Path("mandateId") mandateId: String): Observable<List<MandatePaymentItem>>

        @PUT("/api/v1/customer/directDebit/cancel/{mandateId}")
        fun cancelMandate(@Path("mandateId") mandateId: String, @Body request: MandateId): Observable<Void>

        @PUT("/api/v1/customer/directDebit/update/{mandateId}")
        fun updateMandate(@Path("mandateId") mandateId: String, @Body updateMandate: UpdateMandate): Observable<Void>

        @POST("/api/v1/customer/directDebit/create")
        fun createMandate(@Body directDebit: NewDirectDebit): Observable<Void>
    }

}
