/*
 * Per-action graph over the control flow graph that declares the same single inject method as the
 * information action component, for the information action view.
 */
package com.ts.sdk.internal.di.components;

import com.ts.common.internal.di.qualifiers.PerAction;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionViewImpl;

@PerAction
public interface RejectActionComponent extends ControlFlowComponent {
    void inject(InformationActionViewImpl informationActionView);
}
