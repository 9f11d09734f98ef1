// Stand-in for the EyeVerify service interface (com.eyeverify.evserviceinterface), a vendor SDK
// that no registry serves: the result of an operation the service never runs here.
package com.eyeverify.evserviceinterface.client;

public class EVEnrollCompletion {
}
