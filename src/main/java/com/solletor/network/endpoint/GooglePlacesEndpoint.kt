package com.solletor.network.endpoint

import com.solletor.model.transaction.GooglePlacesData
import unnamed.fq4
import unnamed.mq4
import unnamed.tp4

interface GooglePlacesEndpoint {
    /**
     * The language is fixed to "iw" in the path, while place id and key are supplied per call.
     */
    @tp4("maps/api/place/details/json?language=iw")
     fun getPlaceDetails(@fq4("placeid") placeId: String,
                         @fq4("key") key: String) : mq4<GooglePlacesData>

}
