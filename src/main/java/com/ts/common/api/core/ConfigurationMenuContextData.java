package com.ts.common.api.core;

/**
 * Token context data returned by SDKBase.getRegistrationMenuContextData.
 */
public interface ConfigurationMenuContextData extends TokenContextData {

    /**
     * Serializes the data to a string.
     * @return
     */
    @Override
    public String encode();

    /**
     * Returns the name of the purpose of the data.
     * @return
     */
    @Override
    public String getPurpose();
}
