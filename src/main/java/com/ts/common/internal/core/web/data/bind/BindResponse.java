/*
 * Bind call response holding the device id, which BindResponseDeserializer fills in through
 * setDeviceID.
 */
package com.ts.common.internal.core.web.data.bind;

import com.ts.common.internal.core.web.data.ServiceResponseBase;

public class BindResponse extends ServiceResponseBase
{
    private String  mDeviceID;

    public String
    getDeviceID()
    {
        return mDeviceID;
    }

    public void
    setDeviceID(String deviceID)
    {
        mDeviceID = deviceID;
    }
}
