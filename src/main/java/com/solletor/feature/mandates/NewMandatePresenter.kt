/*
 * Backs manual institute-code entry for a new mandate. On attach it sets the toolbar title and
 * loads the institute list. On each code change it looks up a matching institute and tells the
 * view the institute's title and whether confirm is enabled. openEditScreen acts only once a match
 * is stored in selectedInstitute: it logs an analytics event and opens the field edit screen with
 * that institute's code and title. Every lookup depends on the institutes list that the load
 * fills.
 */
package com.solletor.feature.mandates

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.network.endpoint.MandateItem
import com.solletor.screen.MandateEditFieldScreen
import com.solletor.util.ErrorHandler
import javax.inject.Inject
import unnamed.ScreenNavigator
import unnamed.AnalyticsTracker
import rx.schedulers.Schedulers
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers

class NewMandatePresenter @Inject constructor(

        private val stringsMapper: ResourceStrings,

        private val institutesManager: InstituteRepository,

        private val navigator: ScreenNavigator,

        errorHandler: ErrorHandler,

        private val analytics: AnalyticsTracker

) : BasePresenter<MandateEditView>(

) {

    /**
     * Set by onCodeChanged and read by openEditScreen; it is null when the last non-empty code
     * matched nothing.
     */
    private var selectedInstitute: InstituteData? = null

    override fun attachView(mvpView: MandateEditView) {
        super.attachView(mvpView)
        this.view?.setToolbarTitle(stringsMapper.getString(R.string.direct_debit_new_mandate_toolbar))
        addJob {
            this.view?.setLoading(true)
            // Fetches on io and delivers on main; both the success and error paths turn loading
            // off.
            institutesManager.getInstitutes().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(Action1 {
                        this.institutes = it
                        this.view?.setLoading(false)
                    }, Action1 {
                        this.view?.setLoading(false)
                        this.view?.showError(it)
                    })
        }
    }

    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    /**
     * Empty until the institute request succeeds, so a code typed before then matches nothing.
     */
    var institutes: List<InstituteData> = emptyList()

    private var disposables = CompositeSubscription()

    fun openEditScreen() {
        // Does nothing until a code has matched an institute.
        selectedInstitute?.let { selectedInstitute ->
            analytics.logEvent(
                DirectDebitEvent.DirectDebitEventBuilder(
                    DirectDebitEvent.DirectDebitEventType.DIRECT_DEBIT_INSTITUTE_CODE_MANUAL_CLICK
                ).build()
            )
            val item = MandateItem.create(selectedInstitute.code.toString(), selectedInstitute.title, true)
            navigator.pushScreen(MandateEditFieldScreen(item, MandateField.ID, false))
        }
    }

    fun onCodeChanged(code: CharSequence) {
        // An empty code clears the title and disables confirm but leaves selectedInstitute as it
        // was.
        if (code.isEmpty()) {
            view?.setConfirmEnabled(false)
            view?.setInstituteTitle("")
        } else {
            view?.setConfirmEnabled(true)
            // Takes the first institute whose code, as text, contains the typed text anywhere. For
            // example, typing "12" with codes 3120 and 1234 in that order picks 3120.
            selectedInstitute = institutes.firstOrNull { it.code.toString().contains(code) }
            if (selectedInstitute == null) {
                view?.setConfirmEnabled(false)
                view?.setInstituteTitle("")
            } else {
                view?.setConfirmEnabled(true)
                view?.setInstituteTitle(selectedInstitute!!.title)
            }
        }
    }

}
