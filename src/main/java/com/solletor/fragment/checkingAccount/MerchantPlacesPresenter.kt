/*
 * Finds the Google place tied to a card transaction's merchant and shows its details and first
 * photo. On attach, the merchant number and acquirer code name a Firestore document, PlaceIdMapper
 * reads a place id from it, and the Places endpoint fetches the details on the io scheduler, which
 * are then delivered on the main thread. detachView unsubscribes the pending chain, and the
 * expanded flag is pushed to the view on each toggle.
 */
package com.solletor.fragment.checkingAccount

import com.solletor.core.StatefulPresenter
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.transaction.GooglePlacesData
import com.solletor.model.transaction.GooglePlacesDataResult
import com.solletor.network.endpoint.GooglePlacesEndpoint
import com.solletor.util.FirebaseSources
import com.google.firebase.firestore.FirebaseFirestore
import java.net.URLDecoder
import javax.inject.Inject
import rx.functions.Action1
import unnamed.AnalyticsManager
import rx.functions.Func1
import rx.Observable
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription

class MerchantPlacesPresenter @Inject constructor(
        analytics: AnalyticsManager,
        private val googlePlacesApi: GooglePlacesEndpoint
) : StatefulPresenter<MerchantPlacesView>() {
    /**
     * Must be assigned before attachView reads it, or the lateinit access throws.
     */
    lateinit var transaction: CreditCardTransaction
    private var subscription: Subscription? = null
    /**
     * Starts collapsed; each toggle flips it.
     */
    private var expanded = false
    private val apiKey = "YOUR_GOOGLE_PLACES_API_KEY"

    fun toggleExpanded() {
        expanded = !expanded
        view?.setExpanded(expanded)
    }

    override fun detachView() {
        subscription?.unsubscribe()
        super.detachView()
    }

    override fun attachView(mvpView: MerchantPlacesView) {
        super.attachView(mvpView)
        val merchantNumber = transaction.merchant?.number
        val acquirerCode = transaction.creditCardTransaction.acquirerCode

        // If either key part is null or empty, nothing is loaded and the view gets no data
        // callbacks.
        if (!merchantNumber.isNullOrEmpty() && !acquirerCode.isNullOrEmpty()) {
            // Firestore maps "<merchant number>_<acquirer code>" to a Google place id
            val merchantPlaceDoc = FirebaseFirestore.getInstance()
                    .collection("google_merchants")
                    .document("${merchantNumber}_$acquirerCode")

            subscription = FirebaseSources.firestoreSingle(merchantPlaceDoc).toObservable()
                    .map(PlaceIdMapper)
                    .flatMap(Func1 {
                        // A missing document or field yields null, which skips the network call
                        // and emits null downstream.
                        if (it != null) googlePlacesApi.getPlaceDetails(it, apiKey).subscribeOn(Schedulers.io()) else Observable.just(null)
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<GooglePlacesData?> {
                        // A null response or result shows nothing; the website is URL-decoded
                        // before display.
                        it?.result?.let { result ->
                            view?.showPlaceDetails(decodeWebsite(result))
                            // Only the first photo is used; with no photos there is no attribution
                            // call.
                            result.photos?.firstOrNull()?.let { photo ->
                                val url = "https://maps.googleapis.com/maps/api/place/photo?maxwidth=1600&key=$apiKey&photoreference=${photo.reference}"
                                // Attributions are comma-joined, so two entries "a" and "b" become
                                // "a, b"; a null list passes null.
                                val attribution = photo.htmlAttributions?.joinToString(", ")
                                view?.showPhotoAttribution(url, attribution)
                            }
                        }
                    }, ErrorLogger)
        }
    }

    /**
     * Returns a copy in which a null website stays null.
     */
    private fun decodeWebsite(result: GooglePlacesDataResult): GooglePlacesDataResult {
        return result.copy(website = result.website?.let {
            URLDecoder.decode(it, "UTF-8")
        })
    }
}
