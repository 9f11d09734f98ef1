/*
 * Holds the blocker to display and pushes it to the view as soon as one attaches. kycBlockerInfo
 * must be set before attachView is called.
 */
package com.solletor.features.kyc.blocker

import com.solletor.core.BasePresenter
import com.solletor.model.kyc.KycBlocker
import javax.inject.Inject

internal class KycBlockerPresenter @Inject constructor() : BasePresenter<KycBlockerView>() {

    lateinit var kycBlockerInfo: KycBlocker

    override fun attachView(mvpView: KycBlockerView) {
        super.attachView(mvpView)
        mvpView.showKycBlocker(kycBlockerInfo)
    }
}
