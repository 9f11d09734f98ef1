/*
 * Wraps a Retrofit service for the user coordination resource. It exposes its reads and writes as
 * RxJava Observables that are subscribed on the io scheduler. The service is built once per
 * instance from the injected NetworkConfig. Coordinate info that is read passes through
 * resetInvalidTimeOption before it reaches subscribers. Unlike the singleton endpoints, this class
 * has no Singleton annotation.
 */
package com.solletor.network.endpoint

import retrofit2.http.Body
import org.joda.time.DateTime
import retrofit2.http.GET
import unnamed.NetworkConfig
import rx.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import rx.schedulers.Schedulers
import javax.inject.Inject

class CoordinationEndpoint  @Inject constructor(adapter: NetworkConfig) {
    private val service: CoordinationService = adapter.createService(CoordinationService::class.java)

    fun getCoordinateInfo(): Observable<CoordinateInfo> {
        return service.getCoordinateInfo()
                .map { resetInvalidTimeOption(it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Parses timeOption.from with Joda's DateTime.parse. If that string cannot be parsed, the map
     * step throws and the Observable from getCoordinateInfo ends in error. For example, a from
     * value whose year parses as 1900 yields a copy with timeOption set to null. Any other year,
     * or a null timeOption, returns the same info object unchanged.
     */
    private fun resetInvalidTimeOption(info: CoordinateInfo): CoordinateInfo {
        var newInfo = info
        val timeOption = newInfo.timeOption
        if (timeOption != null) {
            val dateTimeStart = DateTime.parse(timeOption.from)
            val year = dateTimeStart.year
            // A time option starting in 1900 is treated as unset
            if (year == 1900) {
                newInfo = newInfo.copy(timeOption = null)
            }
        }
        return newInfo
    }

    fun setCoordinateInfo(coordinateInfoRequest: CoordinateInfo): Observable<Void> {
        return service.setCoordinateInfo(coordinateInfoRequest).subscribeOn(Schedulers.io())
    }

    fun getTimeOptions(cityCode: String): Observable<TimeOptionsResponse> {
        // Always asks for page "1" with page size "20", passed as strings, so only that first page
        // of time options can be fetched through this method.
        return service.getTimeOptions(cityCode, "1", "20").subscribeOn(Schedulers.io())
    }

    private interface CoordinationService {
        @GET("/user/coordination")
        fun getCoordinateInfo(): Observable<CoordinateInfo>

        @POST("/user/coordination")
        fun setCoordinateInfo(@Body coordinateInfo: CoordinateInfo): Observable<Void>

        @GET("/user/coordination/time-options")
        fun getTimeOptions(@Query("cityCode") cityCode: String, @Query("pageNumber") page: String, @Query("pageSize") pageSize: String): Observable<TimeOptionsResponse>
    }
}
