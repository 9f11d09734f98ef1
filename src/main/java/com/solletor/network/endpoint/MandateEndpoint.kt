package com.solletor.network.endpoint

import com.solletor.feature.mandates.MandateChangeType
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.NetworkConfig
import unnamed.aq4
import unnamed.bq4
import unnamed.cx4
import unnamed.eq4
import unnamed.mq4
import unnamed.pp4
import unnamed.tp4

@Singleton
class MandateEndpoint  @Inject constructor(adapter: NetworkConfig) {

    private val service: MandateService = adapter.a(MandateService::class.java)

    fun getMandatePayments(mandateId: String): mq4<List<MandatePaymentItem>> {
        return service.getMandatePayments(mandateId)
                .b(cx4.d())
    }

    /**
     * Items arrive as MandateItemDto and are translated after the .b(cx4.d()) step. Loan and card
     * endpoints map before that step.
     */
    fun getMandates(accountNumber: String): mq4<List<MandateItem>> {
        return service.getMandates(accountNumber)
                .b(cx4.d())
                .g { list -> translateMandateList(list) }
    }

    /**
     * Both ids are path segments, and the single item goes through the same translateMandate as
     * the list.
     */
    fun getSingleMandate(accountNumber: String, mandateId: String): mq4<MandateItem> {
        return service.getSingleMandate(accountNumber, mandateId)
                .b(cx4.d())
                .g { translateMandate(it) }
    }

    /**
     * mandateId is sent twice, as the {mandateId} path segment and inside the MandateId body.
     */
    fun cancelMandate(mandateId: String): mq4<Void> {
        return service.cancelMandate(mandateId, MandateId(mandateId))
                .b(cx4.d())
    }

    /**
     * The path id is read from updateMandate.mandateId, so path and body always carry the same id.
     */
    fun updateMandate(updateMandate: UpdateMandate): mq4<Void> {
        return service.updateMandate(updateMandate.mandateId, updateMandate)
                .b(cx4.d())
    }

    fun createMandate(newDirectDebit: NewDirectDebit): mq4<Void> {
        return service.createMandate(newDirectDebit)
                .b(cx4.d())
    }

    ///////////////////////////////////////////////////////////////////////////
    // Helper
    ///////////////////////////////////////////////////////////////////////////

    private fun translateMandateList(list: List<MandateItemDto>): List<MandateItem> {
        val mandateItems = mutableListOf<MandateItem>()

        // Entries whose translation is null are skipped, and an empty input yields an empty list.
        list.forEach {
            translateMandate(it)?.let { item ->
                mandateItems.add(item)
            }
        }

        return mandateItems
    }

    private fun translateMandate(it: MandateItemDto): MandateItem? {
        // Only these three statuses lock a mandate, so AUTH_EXPIRED gives false. Any other status
        // gives true, including ones later added to MandateChangeType.
        val canMandateBeChanged = when (it.mandateStatus) {
            MandateChangeType.AUTH_CANCELLED,
            MandateChangeType.AUTH_EXPIRED,
            MandateChangeType.AUTH_CANCELLED_BANK -> false
            else -> true
        }

            return MandateItem(
                    instituteCode = it.instituteCode,
                    instituteName = it.instituteName,
                    mandateId = it.mandateId,
                    lastChargeDate = it.lastChargedAmount,
                    initiator = it.initiator,
                    expireDate = it.expireDate,
                    maxAmount = it.maxAmount,
                    referenceNum = it.referenceNum,
                    requestDate = it.requestDate,
                    canMandateBeChanged = canMandateBeChanged
            )

    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface MandateService {
        @tp4("/api/v1/customer/directDebit/{accountNumber}/allMandates")
        fun getMandates(@eq4("accountNumber") accountNumber: String): mq4<List<MandateItemDto>>

        @tp4("/api/v1/customer/directDebit/{accountNumber}/get/{mandateId}")
        fun getSingleMandate(@eq4("accountNumber") accountNumber: String, @eq4("mandateId") mandateId: String): mq4<MandateItemDto>

        @tp4("/api/v1/customer/directDebit/{mandateId}/mandatePayments")
        fun getMandatePayments(@eq4("mandateId") mandateId: String): mq4<List<MandatePaymentItem>>

        @bq4("/api/v1/customer/directDebit/cancel/{mandateId}")
        fun cancelMandate(@eq4("mandateId") mandateId: String, @pp4 request: MandateId): mq4<Void>

        @bq4("/api/v1/customer/directDebit/update/{mandateId}")
        fun updateMandate(@eq4("mandateId") mandateId: String, @pp4 updateMandate: UpdateMandate): mq4<Void>

        @aq4("/api/v1/customer/directDebit/create")
        fun createMandate(@pp4 directDebit: NewDirectDebit): mq4<Void>
    }

}
