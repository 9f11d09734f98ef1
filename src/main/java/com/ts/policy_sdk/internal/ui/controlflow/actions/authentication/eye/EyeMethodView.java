/*
 * Eye-specific view type; it adds nothing to MethodView.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

public interface EyeMethodView extends MethodView {

}
