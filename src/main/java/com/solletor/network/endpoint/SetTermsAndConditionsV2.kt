/*
 * Bundles nine fields: eight independent Boolean consent flags and the signed terms version
 * string, with nothing here linking one flag to another.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class SetTermsAndConditionsV2(
	val currentAccountLimit: Boolean,
	val creditCardLimit: Boolean,
	val foreignCurrency: Boolean,
	val lendingLoans: Boolean,
	val savings: Boolean,
	val isImported: Boolean,
	val tacMarketingCloudSms: Boolean,
	val tacMarketingCloudEmail: Boolean,
	val termsSignedVersion: String
)
