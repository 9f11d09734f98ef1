package com.ts.common.api.core;

/**
 * Returned by SDKBase.getRegisterDeviceContextData for device registration.
 */
public interface RegisterDeviceContextData extends TokenContextData {

    /**
     * Serialize the data
     * @return Serialized data
     */
    @Override
    public String encode();

    /**
     * Returns the purpose name of the call
     * @return
     */
    @Override
    public String getPurpose();
}
