/*
 * Holds one fixed RealTimeConfig.Config, built when the object is first used; getConfig returns
 * that same instance on every call, so all callers share it.
 */
package com.solletor.util

object DefaultConfigHolder {

    /**
     * The arguments are positional, so their meaning follows the SosConfiguration constructor's
     * parameter order.
     */
    private val sosConfiguration = RealTimeConfig.SosConfiguration(
            "Digital_Banking_TokenId__c",
            "SOS_Screen_Sharing_Token__c",
            "SOS_Screen_Sharing_Token2__c",
            "d.la1-c2-lo2.salesforceliveagent.com",
            "ORG_ID_PLACEHOLDER",
            "SERVICE_ID_1_PLACEHOLDER",
            "SERVICE_ID_2_PLACEHOLDER",
            "d.la1-c2-lo2.salesforceliveagent.com",
            "ORG_ID_2_PLACEHOLDER",
            "SERVICE_ID_1_PLACEHOLDER")

    private val config = RealTimeConfig.Config(
            true,
            184,
            20,
            true,
            emptyMap(),
            true,
            sosConfiguration,
            RealTimeConfig.EditablePersonalDetailsHolder(),
            emptyMap(),
            "")

    fun getConfig(): RealTimeConfig.Config {
        return config
    }
}
