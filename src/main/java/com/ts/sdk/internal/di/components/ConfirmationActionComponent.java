/*
 * Adds a per-action graph on top of the control flow graph; its only new job is filling the
 * confirmation action view.
 */
package com.ts.sdk.internal.di.components;

import com.ts.common.internal.di.qualifiers.PerAction;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionViewImpl;

@PerAction
public interface ConfirmationActionComponent extends ControlFlowComponent {
    void inject(ConfirmationActionViewImpl confirmationActionView);
}
