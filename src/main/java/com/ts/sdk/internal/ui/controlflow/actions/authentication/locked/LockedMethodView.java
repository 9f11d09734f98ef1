/*
 * Marker interface for the locked-method view; it adds nothing to MethodView.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.locked;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

public interface LockedMethodView extends MethodView {
}
