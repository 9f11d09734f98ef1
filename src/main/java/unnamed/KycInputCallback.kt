/*
 * Callback through which a KYC input entry is handed to its receiver.
 */
package unnamed

import com.solletor.core.CoreMarker
import com.solletor.model.kyc.KycInputEntry

interface KycInputCallback : CoreMarker {
    fun addKycInputEntry(entry: KycInputEntry)
}
