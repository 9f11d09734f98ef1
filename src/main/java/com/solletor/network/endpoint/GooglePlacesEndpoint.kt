/*
 * Retrofit interface for one place-details GET. The path fixes language=iw, while placeId and key
 * fill the placeid and key query parameters, and the details arrive as an Observable of
 * GooglePlacesData.
 */
package com.solletor.network.endpoint

import com.solletor.model.transaction.GooglePlacesData
import retrofit2.http.Query
import rx.Observable
import retrofit2.http.GET

interface GooglePlacesEndpoint {
    @GET("maps/api/place/details/json?language=iw")
     fun getPlaceDetails(@Query("placeid") placeId: String,
                         @Query("key") key: String) : Observable<GooglePlacesData>

}
