/*
 * Declares a per-activity injection component that builds on the user and activity base
 * components. It exposes the authentication listener, the font provider, the method view factory
 * and two named external authenticators. It also injects fields into the policy managers, the
 * approvals manager and the font-aware widgets. Every method-specific component extends it, so all
 * of this is reachable from them as well.
 */
package com.ts.policy_sdk.internal.di.components;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.di.components.ActivityComponentBase;
import com.ts.common.internal.di.components.UserComponent;
import com.ts.common.internal.di.qualifiers.PerActivity;
import com.ts.policy_sdk.api.core.AuthenticationListener;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;

import javax.inject.Named;

@PerActivity
public interface ActivityComponent extends UserComponent, ActivityComponentBase {

    AuthenticationListener authenticationListener();
    TypeFaceProvider fontProvider();
    AuthenticationMethodViewFactory authMethodViewFactory();

    /**
     * The qualifiers FACE and EYE choose which bound authenticator comes back. The face one is
     * interactive, and the eye one is a plain UserAuthenticator.
     */
    @Named("FACE")
    InteractiveUserAuthenticator faceAuthenticator();

    @Named("EYE")
    UserAuthenticator eyeAuthenticator();

    void inject(AuthenticationPolicyManagerImpl manager);

    void inject(RegistrationPolicyManagerImpl registrationPolicyManager);

    void inject(ButtonWithFont mButtonWithFont);
    void inject(TextViewWithFont mTextViewWithFont);

    void inject(ApprovalsManagerImpl approvalsManager);
}
