/*
 * A register-device response that adds the device ID read from the response, which its
 * deserializer fills through the setter.
 */
package com.ts.common.internal.core.web.data.register_device;

import com.ts.common.internal.core.web.data.ServiceResponseBase;

public class RegisterDeviceResponse extends ServiceResponseBase {

	private String mDeviceID;

	public String getDeviceID() {
		return mDeviceID;
	}

	public void setDeviceID(String mDeviceID) {
		this.mDeviceID = mDeviceID;
	}
}
