/*
 * Tracks whether the free-text answer is long enough, and mirrors that onto the view's continue
 * button and hint.
 */
package com.solletor.feature.segmentation.kyc

import com.solletor.core.BasePresenter
import javax.inject.Inject

class KycFreeTextPresenter @Inject constructor() : BasePresenter<KycFreeTextView>() {

    private var hasText: Boolean = false

    override fun attachView(mvpView: KycFreeTextView) {
        super.attachView(mvpView)
        view?.showInitialState()
    }

    fun refreshContinueHint() {
        if (hasText) view?.showHint()
    }

    fun onTextChanged(query: String) {
        // At least two characters are needed, so a single character keeps continue disabled.
        hasText = query.length > 1
        view?.setContinueEnabled(hasText)
    }
}
