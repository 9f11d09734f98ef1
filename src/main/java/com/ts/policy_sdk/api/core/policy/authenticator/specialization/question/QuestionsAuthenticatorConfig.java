/*
 * Configuration counterpart of QuestionsAuthenticator: inherits list-based question registration
 * and marks the parent's String-based validation and registration overloads as deprecated.
 */
package com.ts.policy_sdk.api.core.policy.authenticator.specialization.question;

import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorConfig;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;

public interface QuestionsAuthenticatorConfig extends QuestionsRegistrator, AuthenticatorConfig {

    @Override
    @Deprecated
    int validateRegistrationData(String data);

    @Override
    @Deprecated
    void register(String thisValueIsDeleted, RegistrationObjectListener listener);

}
