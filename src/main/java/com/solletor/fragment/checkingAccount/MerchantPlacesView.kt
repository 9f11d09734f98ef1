/*
 * Callbacks the merchant places presenter uses to show expansion state, place details and a photo
 * with attribution.
 */
package com.solletor.fragment.checkingAccount

import com.solletor.core.CoreMarker
import com.solletor.model.transaction.GooglePlacesDataResult

interface MerchantPlacesView : CoreMarker {

    fun setExpanded(expanded: Boolean)

    fun showPlaceDetails(result: GooglePlacesDataResult)

    fun showPhotoAttribution(url: String, attribution: String?)

}
