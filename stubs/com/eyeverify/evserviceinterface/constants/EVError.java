// Stand-in for the EyeVerify service interface (com.eyeverify.evserviceinterface), a vendor SDK
// that no registry serves: the errors its compliance check can report.
package com.eyeverify.evserviceinterface.constants;

public enum EVError {
    EVInvalidLicenseError,
    EvLicenseExpiredError,
    EvLicenseLimitedError,
    EVTimeout,
    EVUnsupportedDeviceError
}
