/*
 * Logs at debug level that the signed terms version was updated successfully.
 */
package com.solletor.fragment.feed

import timber.log.Timber
import rx.functions.Action1

object SignedTermsUpdateSuccessLogger : Action1<Void> {
    override fun call(v: Void?) {
        Timber.d("updated user signed terms version successfully")
    }
}
