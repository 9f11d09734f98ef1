package com.solletor.network.endpoint

import com.solletor.model.user.UserDto
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.NetworkConfig
import unnamed.aq4
import unnamed.cx4
import unnamed.fq4
import unnamed.mq4
import unnamed.tp4

/**
 * One shared instance per injector, so the service below is created once.
 */
@Singleton
class UserEndpoint @Inject constructor(adapter: NetworkConfig) {

    private val service: UserService = adapter.a(UserService::class.java)

    /**
     * The refresh flag is sent unchanged under the name "refresh", and the UserDto comes back
     * without mapping.
     */
    fun getUserData(refresh: Boolean): mq4<UserDto> {
        return service.getUserData(refresh)
                .b(cx4.d())
    }

    fun getStorageKey(): mq4<StorageResponse> {
        return service.getStorageKey()
                .b(cx4.d())
    }


   fun createOBToken(): mq4<ObTokenResponse> {
        return service.createOBToken()
                .b(cx4.d())
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface UserService{
        @tp4("/user/getUserData")
        fun getUserData(@fq4("refresh") refresh: Boolean): mq4<UserDto>

        //this will create obtoken
        @aq4("/user/createOBToken")
        fun createOBToken(): mq4<ObTokenResponse>

        @tp4("api/v1/user/storage")
        fun getStorageKey(): mq4<StorageResponse>
    }
}
