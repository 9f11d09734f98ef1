package com.solletor.network.endpoint

import com.solletor.core.fromEligibility
import com.solletor.fragment.loans.AllLoansEligibilityResponse
import javax.inject.Inject
import unnamed.NetworkConfig
import unnamed.aq4
import unnamed.cx4
import unnamed.eq4
import unnamed.mq4
import unnamed.pp4
import unnamed.tp4
import unnamed.wr4

class LoanEndpoint @Inject constructor(adapter: NetworkConfig) {

    private val service: LoanService = adapter.a(LoanService::class.java)

    /**
     * This is the only loan call whose response is mapped. The service returns
     * AllLoansEligibilityResponseDto, and LoanEligibilityMapper turns it into
     * AllLoansEligibilityResponse.
     */
    fun checkAllLoansEligibility(): mq4<AllLoansEligibilityResponse> {
        return service.checkAllLoansEligibility()
                .g(LoanEligibilityMapper)
                .b(cx4.d())
    }

    /**
     * loanId fills the {loanId} path segment, and the list is returned as the server sends it.
     */
    fun getFuturePayments(loanId: String): mq4<List<LoanFuturePayment>> {
        return service.getFuturePayments(loanId)

                .b(cx4.d())
    }

    fun createLoan(request: CreateLoanRequest): mq4<CreateLoanResponse> {
        return service.createLoan(request)
                .b(cx4.d())
    }

    /**
     * accountId fills the {accountNumber} segment of the details path, so the two names differ on
     * purpose.
     */
    fun getLoanDetails(loanId: String, accountId: String): mq4<LoanDetails> {
        return service.getDetails(loanId,accountId)
                .b(cx4.d())
    }
    /**
     * approvalId is sent only as the {approvalId} path segment; this request has no body.
     */
    fun approveLoan(approvalId: String): mq4<Void> {
        return service.approveLoan(approvalId)
                .b(cx4.d())
    }
    fun decreaseLoan(request: DecreaseLoanRequest): mq4<DecreaseLoanResponse> {
        return service.decreaseLoan(request)
                .b(cx4.d())
    }
    fun closeLoan(request: CloseLoanRequest): mq4<Void> {
        return service.closeLoan(request)
                .b(cx4.d())
    }
    ///////////////////////////////////////////////////////////////////////////
    // Mappers
    ///////////////////////////////////////////////////////////////////////////

    private object LoanEligibilityMapper : wr4<AllLoansEligibilityResponseDto, AllLoansEligibilityResponse> {
        /**
         * Holds no state, so one object serves every call. The conversion itself lives in
         * fromEligibility.
         */
        override fun call(dto: AllLoansEligibilityResponseDto): AllLoansEligibilityResponse {
            return fromEligibility(dto)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface LoanService {
        @tp4("api/v1/customer/loans/checkEligibilityAllLoans")
        fun checkAllLoansEligibility(): mq4<AllLoansEligibilityResponseDto>

        @tp4("/customer/loans/{loanId}/futurePayments")
        fun getFuturePayments(@eq4("loanId") loanId:String): mq4<List<LoanFuturePayment>>

        @aq4("/customer/loans/create")
        fun createLoan(@pp4 request: CreateLoanRequest): mq4<CreateLoanResponse>

        @tp4("/customer/loans/{loanId}/account/{accountNumber}/details")
        fun getDetails(@eq4("loanId") loanId: String, @eq4("accountNumber") accountNumber: String): mq4<LoanDetails>

        @aq4("/customer/loans/create/{approvalId}/approve")
        fun approveLoan(@eq4("approvalId") approvalId: String): mq4<Void>

        @aq4("/customer/loans/decrease")
        fun decreaseLoan(@pp4 request: DecreaseLoanRequest): mq4<DecreaseLoanResponse>

        @aq4("/customer/loans/close")
        fun closeLoan(@pp4 request: CloseLoanRequest): mq4<Void>
    }

}
