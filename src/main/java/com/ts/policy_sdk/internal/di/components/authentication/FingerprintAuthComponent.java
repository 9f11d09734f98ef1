/*
 * Per-method component for fingerprint. It adds only the interactor bound under the name
 * fingerprint to the activity component and declares no inject targets of its own.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

@PerMethod
public interface FingerprintAuthComponent extends ActivityComponent {

    @Named("fingerprint")
    @PerMethod
    MethodInteractor interactor();

}
