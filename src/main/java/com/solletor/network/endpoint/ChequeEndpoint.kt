/*
 * Exposes cheque operations as Observables backed by a private service interface: ordering,
 * validating, depositing, activating checkbooks, listing orders and fetching a cheque image.
 * Public methods build the request bodies from plain arguments, call the service and move
 * subscription to the IO scheduler. Only orderCheck reshapes the result, reducing the order
 * response to its order id through a shared stateless mapper.
 */
package com.solletor.network.endpoint

import com.solletor.network.FileUploadEndpoint

import javax.inject.Inject

import retrofit2.http.Body
import rx.functions.Func1
import retrofit2.http.GET
import retrofit2.http.Path as NamedParam
import unnamed.NetworkConfig
import rx.Observable
import retrofit2.http.POST
import rx.schedulers.Schedulers

class ChequeEndpoint @Inject
constructor(adapter: NetworkConfig) {

    private interface ChequeService {
        @POST("/cheque/order")
        fun orderCheck(@Body request: CheckOrderRequest): Observable<CheckOrderResponse>

        @GET("/cheque/order/{accountNumber}/validate")
        fun validate(@NamedParam("accountNumber") accountNumber: String): Observable<CheckValidateResponse>

        @POST("/cheque/deposit")
        fun depositCheck(@Body req: DepositCheckRequest): Observable<Void>

        @POST("/cheque/activate")
        fun activateCheckbook(@Body req: ActivateCheckbookRequest): Observable<Void>

        @GET("/cheque/order/{accountNumber}/list")
        fun listOrders(@NamedParam("accountNumber") accountNumber: String): Observable<List<OrderDetails>>

        @POST("/cheque/fetchImageAndDetails")
        fun getChequeImage(@Body req: GetChequeImageRequest): Observable<ChequeImageResponse>
    }

    private val service: ChequeService = adapter.createService(ChequeService::class.java)

    // Copies the account IBAN, the amount and five fields of the cheque details into the request
    // body by position, so the argument order here must match DepositCheckRequest's constructor.
    fun depositCheck(accountIban: String, amount: String, details: FileUploadEndpoint.ChequeDetails): Observable<Void> {
        val req = DepositCheckRequest(
            accountIban, amount, details.chequeMagneticStripe,
            details.chequeBank, details.chequeBranch, details.chequeAccountNumber, details.chequeNumber
        )
        return service.depositCheck(req).subscribeOn(Schedulers.io())
    }

    fun validateCheck(accountNumber: String): Observable<CheckValidateResponse> {
        return service.validate(accountNumber).subscribeOn(Schedulers.io())
    }

    fun activateCheckbook(orderIds: List<String>): Observable<Void> {
        return service.activateCheckbook(ActivateCheckbookRequest(orderIds)).subscribeOn(Schedulers.io())
    }


    // The quantity is sent as its decimal string, so 3 becomes "3". The id mapper runs on the
    // thread that emits the response, which is the IO scheduler, because subscribeOn applies to
    // the whole chain wherever it appears.
    fun orderCheck(accountNumber: String, quantity: Int): Observable<String> {
        return service.orderCheck(CheckOrderRequest(accountNumber, quantity.toString()))
                .subscribeOn(Schedulers.io())
                .map(CheckOrderIdMapper.instance)
    }

    fun listCheckOrders(accountNumber: String): Observable<List<OrderDetails>> {
        return service.listOrders(accountNumber).subscribeOn(Schedulers.io())
    }

    fun getChequeImage(accountId: String, transactionId: String): Observable<ChequeImageResponse> {
        return service.getChequeImage(GetChequeImageRequest(accountId, transactionId)).subscribeOn(Schedulers.io())
    }

    // The mapper holds no state, so every orderCheck call shares the single companion instance.
    private class CheckOrderIdMapper : Func1<CheckOrderResponse, String> {
        override fun call(response: CheckOrderResponse): String {
            return response.orderId
        }

        companion object {
            val instance = CheckOrderIdMapper()
        }
    }
}
