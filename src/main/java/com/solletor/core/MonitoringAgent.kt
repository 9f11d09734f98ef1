/*
 * Wraps the AppDynamics instrumentation. start builds the agent configuration with the application
 * context and launches it. setUserData and clear attach or remove user data under the fixed keys
 * chosen by keyOf.
 */
package com.solletor.core

import android.content.Context
import com.appdynamics.eumagent.runtime.AgentConfiguration
import com.appdynamics.eumagent.runtime.Instrumentation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MonitoringAgent @Inject constructor(private val context: Context) {

    companion object {
    }

    enum class UserDataType {
        PHONE, NAME, CUSTOMER_ID, ERROR
    }

    fun start() {
        val agentConfig = AgentConfiguration.builder()
            .withContext(context)
            .withAppKey("APP_KEY_PLACEHOLDER")
            .withCollectorURL("https://collector.example:443")
            .build()
        Instrumentation.start(agentConfig)
    }

    fun setUserData(type: UserDataType, value: String?) {
        Instrumentation.setUserData(keyOf(type), value)
    }

    /** Removes every kind of user data the agent was given. */
    fun clear() {
        // Passing null for each of the four keys removes any value that setUserData may have set.
        for (type in UserDataType.values()) {
            Instrumentation.setUserData(keyOf(type), null)
        }
    }

    /**
     * Maps each UserDataType to the key string reported to the agent. CUSTOMER_ID uses "id".
     */
    private fun keyOf(type: UserDataType): String {
        return when (type) {
            UserDataType.PHONE -> "phone"
            UserDataType.NAME -> "name"
            UserDataType.CUSTOMER_ID -> "id"
            UserDataType.ERROR -> "ErrorMessage"
        }
    }
}
