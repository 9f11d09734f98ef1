// Stand-in for the EyeVerify service interface (com.eyeverify.evserviceinterface), a vendor SDK
// that no registry serves: the callbacks of the EyeVerify service.
package com.eyeverify.evserviceinterface.client;

import java.util.Map;

public interface EVServiceListener {
    void onServiceAvailable();

    void onWindowFailure();

    void onWindowAdded();

    void onWindowRemoved();

    void enrollmentCompleted(EVEnrollCompletion completion);

    void registrationCompleted(EVRegisterCompletion completion);

    void verificationCompleted(EVVerifyCompletion completion);

    void handleEvent(int event, Map<String, String> data);
}
