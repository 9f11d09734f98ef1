/*
 * Question-based authenticator that joins list-based question registration with authentication,
 * and deprecates the String-based authenticate, register and validate forms inherited from its
 * parent types.
 */
package com.ts.policy_sdk.api.core.policy.authenticator.specialization.question;

import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;

public interface QuestionsAuthenticator extends QuestionsRegistrator, Authenticator{

    /**
     * Deprecated in favour of the multistep overload below.
     */
    @Override
    @Deprecated
    void authenticate(String thisValueIsDeleted, AuthenticationObjectListener listener);
    /**
     * Replaces the String overload and takes a listener that adds a step callback to the usual
     * outcome callbacks.
     */
    void authenticate(MultistepAuthObjectListener listener);

    String getCurrentQuestion();

    @Override
    @Deprecated
    void register(String thisValueIsDeleted, RegistrationObjectListener listener);

    @Override
    @Deprecated
    int validateRegistrationData(String data);

    void setCurrentAnswer(String answer);

}
