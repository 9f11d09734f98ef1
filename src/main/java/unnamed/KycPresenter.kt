/*
 * Runs a KYC import with the loading view shown, then opens the KYC screen built from arguments.
 * The import runs on the io scheduler and results are handled on the main thread. On failure it
 * tracks an import error event, hides loading and logs the error.
 */
package unnamed

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.schedulers.Schedulers
import com.solletor.analytics.KycEvent
import com.solletor.core.StatefulPresenter
import com.solletor.features.kyc.KycImporter
import com.solletor.features.kyc.KycScreen
import com.solletor.model.arguments.KycArguments
import timber.log.Timber
import javax.inject.Inject

class KycPresenter @Inject constructor(
        val kycImporter: KycImporter,
        val navigator: ScreenNavigator,
        val analytics: AnalyticsManager
) : StatefulPresenter<LoadingView>() {

    /**
     * Must be set before the import completes, because success reads processType and phaseData
     * from it.
     */
    lateinit var arguments: KycArguments


    fun startKycImport() {
        // view is nullable, so each view call here is skipped while no view is attached.
        view?.setLoading(true)
        addJob {
                kycImporter.importKyc()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Action0 {
                                    // Loading is cleared before the next screen is pushed. On
                                    // error the user stays on this screen and no retry is started.
                                    view?.setLoading(false)
                                    navigator.pushScreen(KycScreen(arguments.processType, arguments.phaseData))
                                },
                                Action1 { error ->
                                    analytics.track(KycEvent.Builder(KycEvent.AnalyticsName.KYC_IMPORT_ERROR).build())
                                    view?.setLoading(false)
                                    Timber.e(error, "Error importing kyc")
                                })
        }
    }
}
