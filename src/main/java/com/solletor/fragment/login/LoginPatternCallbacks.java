/*
 * Callback set that extends the onboarding contract with three hooks: continue, choosing an
 * authentication method, and finishing login with a boolean flag.
 */
package com.solletor.fragment.login;

import com.solletor.fragment.onboarding.OnboardingContract;
import com.solletor.model.AuthenticationMethod;

interface LoginPatternCallbacks extends OnboardingContract {

    void onContinue();

    void onAuthenticationMethodSelected(AuthenticationMethod method);

    void finishLogin(boolean redirectToContactUs);

}
