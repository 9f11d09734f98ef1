package com.solletor.fragment.feed

import timber.log.Timber
import unnamed.Action1

object SignedTermsUpdateSuccessLogger : Action1<Void> {
    override fun call(v: Void?) {
        Timber.a("updated user signed terms version successfully")
    }
}
