/*
 * Fetches user data and a storage key and creates an OB token, each through a Retrofit-generated
 * UserService on the io scheduler. Replies reach the caller unmapped. As an injected singleton, it
 * builds the service once.
 */
package com.solletor.network.endpoint

import com.solletor.model.user.UserDto
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.NetworkConfig
import retrofit2.http.POST
import rx.schedulers.Schedulers
import retrofit2.http.Query
import rx.Observable
import retrofit2.http.GET

@Singleton
class UserEndpoint @Inject constructor(adapter: NetworkConfig) {

    private val service: UserService = adapter.createService(UserService::class.java)

    /**
     * refresh is sent as a query parameter, so true produces /user/getUserData?refresh=true.
     */
    fun getUserData(refresh: Boolean): Observable<UserDto> {
        return service.getUserData(refresh)
                .subscribeOn(Schedulers.io())
    }

    fun getStorageKey(): Observable<StorageResponse> {
        return service.getStorageKey()
                .subscribeOn(Schedulers.io())
    }


   fun createOBToken(): Observable<ObTokenResponse> {
        return service.createOBToken()
                .subscribeOn(Schedulers.io())
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface UserService{
        @GET("/user/getUserData")
        fun getUserData(@Query("refresh") refresh: Boolean): Observable<UserDto>

        //this will create obtoken
        @POST("/user/createOBToken")
        fun createOBToken(): Observable<ObTokenResponse>

        /**
         * With no leading slash, Retrofit resolves this path relative to the base URL's path.
         */
        @GET("api/v1/user/storage")
        fun getStorageKey(): Observable<StorageResponse>
    }
}
