/*
 * Per-action graph over the control flow graph; its only addition is filling the information
 * action view.
 */
package com.ts.sdk.internal.di.components;

import com.ts.common.internal.di.qualifiers.PerAction;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionViewImpl;

@PerAction
public interface InformationActionComponent extends ControlFlowComponent {
    void inject(InformationActionViewImpl informationActionView);
}
