/*
 * Exposes loan operations: checking eligibility for all loans, reading future payments and
 * details, and creating, approving, decreasing and closing loans. Each method forwards its
 * arguments to the Retrofit-generated LoanService and subscribes on the io scheduler. Only the
 * eligibility check transforms its reply, converting the DTO through fromEligibility inside
 * LoanEligibilityMapper. The other methods return the server's types as they arrive. approveLoan
 * carries its approvalId only as a path segment.
 */
package com.solletor.network.endpoint

import com.solletor.core.fromEligibility
import com.solletor.fragment.loans.AllLoansEligibilityResponse
import javax.inject.Inject
import unnamed.NetworkConfig
import retrofit2.http.POST
import rx.schedulers.Schedulers
import retrofit2.http.Path
import rx.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import rx.functions.Func1

class LoanEndpoint @Inject constructor(adapter: NetworkConfig) {

    private val service: LoanService = adapter.createService(LoanService::class.java)

    /**
     * The map step sits before subscribeOn, but subscribeOn still moves the whole chain,
     * fromEligibility included, onto an io thread.
     */
    fun checkAllLoansEligibility(): Observable<AllLoansEligibilityResponse> {
        return service.checkAllLoansEligibility()
                .map(LoanEligibilityMapper)
                .subscribeOn(Schedulers.io())
    }

    fun getFuturePayments(loanId: String): Observable<List<LoanFuturePayment>> {
        return service.getFuturePayments(loanId)

                .subscribeOn(Schedulers.io())
    }

    fun createLoan(request: CreateLoanRequest): Observable<CreateLoanResponse> {
        return service.createLoan(request)
                .subscribeOn(Schedulers.io())
    }

    /**
     * The accountId argument fills the {accountNumber} path segment.
     */
    fun getLoanDetails(loanId: String, accountId: String): Observable<LoanDetails> {
        return service.getDetails(loanId,accountId)
                .subscribeOn(Schedulers.io())
    }
    /**
     * The approval id travels only in the path, so this POST has no body.
     */
    fun approveLoan(approvalId: String): Observable<Void> {
        return service.approveLoan(approvalId)
                .subscribeOn(Schedulers.io())
    }
    fun decreaseLoan(request: DecreaseLoanRequest): Observable<DecreaseLoanResponse> {
        return service.decreaseLoan(request)
                .subscribeOn(Schedulers.io())
    }
    fun closeLoan(request: CloseLoanRequest): Observable<Void> {
        return service.closeLoan(request)
                .subscribeOn(Schedulers.io())
    }
    ///////////////////////////////////////////////////////////////////////////
    // Mappers
    ///////////////////////////////////////////////////////////////////////////

    private object LoanEligibilityMapper : Func1<AllLoansEligibilityResponseDto, AllLoansEligibilityResponse> {
        override fun call(dto: AllLoansEligibilityResponseDto): AllLoansEligibilityResponse {
            return fromEligibility(dto)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface LoanService {
        /**
         * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
         * leading-slash paths here replace that path instead.
         */
        @GET("api/v1/customer/loans/checkEligibilityAllLoans")
        fun checkAllLoansEligibility(): Observable<AllLoansEligibilityResponseDto>

        @GET("/customer/loans/{loanId}/futurePayments")
        fun getFuturePayments(@Path("loanId") loanId:String): Observable<List<LoanFuturePayment>>

        @POST("/customer/loans/create")
        fun createLoan(@Body request: CreateLoanRequest): Observable<CreateLoanResponse>

        @GET("/customer/loans/{loanId}/account/{accountNumber}/details")
        fun getDetails(@Path("loanId") loanId: String, @Path("accountNumber") accountNumber: String): Observable<LoanDetails>

        @POST("/customer/loans/create/{approvalId}/approve")
        fun approveLoan(@Path("approvalId") approvalId: String): Observable<Void>

        @POST("/customer/loans/decrease")
        fun decreaseLoan(@Body request: DecreaseLoanRequest): Observable<DecreaseLoanResponse>

        @POST("/customer/loans/close")
        fun closeLoan(@Body request: CloseLoanRequest): Observable<Void>
    }

}
