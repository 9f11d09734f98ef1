/*
 * Wraps the savings backend, returning each operation as an Observable subscribed on the IO
 * scheduler. It covers the business-day check, available and detailed savings, and saving create,
 * approve, deposit, withdraw, close, penalty and schedule changes. Most methods build a request
 * body from plain arguments and delegate to the service. getAvailableSavings also post-processes
 * the response with AvailableSavingsMapper, which drops savings with no product type and orders
 * the rest by that type through the shared savingComparator. The business-day Observable is built
 * once at construction and reused.
 */
package com.solletor.network.endpoint

import com.solletor.model.savings.AvailableSavings
import com.solletor.model.savings.CreateSavingRequest
import com.solletor.model.savings.CreateSavingResponse
import com.solletor.model.savings.Saving
import com.solletor.model.savings.SavingDetails
import com.solletor.model.savings.WithdrawRequest
import com.solletor.model.utils.BusinessDay

import java.util.Comparator

import javax.inject.Inject

import retrofit2.http.Body
import rx.functions.Func1
import retrofit2.http.GET
import retrofit2.http.Path as NamedParam
import unnamed.NetworkConfig
import rx.Observable
import retrofit2.http.POST
import rx.schedulers.Schedulers
import unnamed.SavingOperationResponse

/**
 * Endpoint for accessing Savings backend
 */
class SavingsEndpoint @Inject constructor(adapter: NetworkConfig) {

    interface SavingsService {

        @GET("/utils/isBusinessDay")
        fun isBusinessDay(): Observable<BusinessDay>

        @GET("/api/v1/customer/savings/availableSavings/{accountNumber}")
        fun getAvailableSavings(@NamedParam("accountNumber") accountNumber: Long): Observable<AvailableSavings>

        @POST("/api/v1/customer/savings/create")
        fun createSaving(@Body request: CreateSavingRequest): Observable<CreateSavingResponse>

        @POST("/api/v1/customer/savings/withdraw")
        fun withdraw(@Body request: WithdrawRequest): Observable<SavingOperationResponse>

        @POST("/api/v1/customer/savings/calcPenalty")
        fun calculatePenalty(@Body request: CalculatePenaltyRequest): Observable<CalculatePenaltyResponse>

        @POST("/api/v1/customer/savings/close")
        fun closeSaving(@Body request: CloseSavingRequest): Observable<SavingOperationResponse>

        @POST("/api/v1/customer/savings/deposit")
        fun depositToSaving(@Body request: DepositToSavingRequest): Observable<SavingOperationResponse>

        @POST("/api/v1/customer/savings/scheduled/modify")
        fun modifyMonthlySaving(@Body request: ModifyMonthlySavingRequest): Observable<SavingOperationResponse>

        @POST("/api/v1/customer/savings/create/{approvalId}/approve")
        fun approveSaving(@NamedParam("approvalId") id: String): Observable<SavingOperationResponse>

        @GET("/api/v1/customer/savings/{customerSavingId}/account/{accountNumber}/details")
        fun getSavingDetails(
            @NamedParam("customerSavingId") customerSavingId: String,
            @NamedParam("accountNumber") accountNumber: String
        ): Observable<SavingDetails>
    }


    private val service: SavingsEndpoint.SavingsService = adapter.createService(SavingsEndpoint.SavingsService::class.java)

    /**
     * This initializer reads service, so it must stay declared after service, since Kotlin runs
     * property initializers in declaration order. The Observable is not cached, so each subscriber
     * of getBusinessDay triggers its own request.
     */
    private val businessDay = service.isBusinessDay().subscribeOn(Schedulers.io())

    fun getBusinessDay(): Observable<BusinessDay> {
        return businessDay
    }

    /**
     * Get available Savings
     *
     * @param accountNumber the checking account to use
     * @return available Savings
     */
    fun getAvailableSavings(accountNumber: Long): Observable<AvailableSavings> {
        // The mapper runs on the thread that emits the response, the IO scheduler, because
        // subscribeOn affects the whole chain regardless of its position.
        return service.getAvailableSavings(accountNumber)
            .map(SavingsEndpoint.AvailableSavingsMapper.instance)
            .subscribeOn(Schedulers.io())
    }

    fun getSavingDetails(customerSavingId: String, accountNumber: String): Observable<SavingDetails> {
        return service.getSavingDetails(customerSavingId, accountNumber)
            .subscribeOn(Schedulers.io())
    }

    fun modifyMonthlySaving(id: String, amount: String, frequency: String) =
        service.modifyMonthlySaving(ModifyMonthlySavingRequest(id, amount, frequency)).subscribeOn(Schedulers.io())

    fun createSaving(request: CreateSavingRequest): Observable<CreateSavingResponse> {
        return service.createSaving(request).subscribeOn(Schedulers.io())
    }

    /**
     * isFullWithdraw is forwarded unchanged, and the amount string is neither parsed nor checked
     * here.
     */
    fun withdraw(
        savingId: String,
        accountNumber: String,
        amount: String,
        isFullWithdraw: Boolean
    ): Observable<SavingOperationResponse> =
        service.withdraw(WithdrawRequest(savingId, accountNumber, amount, isFullWithdraw)).subscribeOn(Schedulers.io())

    fun closeSaving(savingId: String, isForced: Boolean) =
        service.closeSaving(CloseSavingRequest(savingId, isForced)).subscribeOn(Schedulers.io())

    /**
     * Sends approval request to open a saving account
     *
     * @param id approval id to use
     * @return the approval response
     */
    fun approveSaving(id: String): Observable<SavingOperationResponse> {
        return service.approveSaving(id).subscribeOn(Schedulers.io())
    }

    fun depositToSaving(
        savingId: String,
        accountNumber: String,
        amount: String
    ): Observable<SavingOperationResponse> =
        service.depositToSaving(
            DepositToSavingRequest(savingId, accountNumber, amount)
        ).subscribeOn(Schedulers.io())

    fun calculatePenalty(savingId: String, amount: String): Observable<CalculatePenaltyResponse> {
        return service.calculatePenalty(CalculatePenaltyRequest(savingId, amount)).subscribeOn(Schedulers.io())
    }

    /**
     * Filters out savings whose productType is null, then sorts the rest by productType ordinal;
     * for ordinals 2, 0, null and 1 the result is 0, 1, 2. savingMaxAllowedDepositValue is copied
     * unchanged into a new AvailableSavings built around a new list, so the input's list is not
     * modified.
     */
    private class AvailableSavingsMapper : Func1<AvailableSavings, AvailableSavings> {
        override fun call(savings: AvailableSavings): AvailableSavings {
            val savingsWithProductTypes = mutableListOf<Saving>()
            savings.savings.forEach { if (it.productType != null) savingsWithProductTypes.add(it) }

            // sortWith is stable, so savings that share a product type keep the server's order.
            savingsWithProductTypes.sortWith(savingComparator)

            return AvailableSavings(savings.savingMaxAllowedDepositValue, savingsWithProductTypes)
        }

        companion object {
            val instance = AvailableSavingsMapper()
        }
    }

    companion object {
        /**
         * Public so other code can order savings the same way; callers must pass only savings with
         * a non-null productType.
         */
        val savingComparator: Comparator<Saving> = SavingProductTypeComparator.instance
    }

    private class SavingProductTypeComparator<T> : Comparator<Saving> {
        /**
         * Subtracting ordinals gives a negative, zero or positive result as the first type comes
         * before, equals or follows the second, and small ordinals cannot overflow. A null
         * productType throws on the !! assertion, which the mapper's filter prevents.
         */
        override fun compare(saving: Saving, saving1: Saving): Int {
            return saving.productType!!.ordinal - saving1
                .productType!!.ordinal
        }

        companion object {
            val instance = SavingProductTypeComparator<Any>()
        }

    }
}
