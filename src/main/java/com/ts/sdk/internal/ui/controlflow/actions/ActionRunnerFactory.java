/*
 * Returns the runner registered to handle a given action type.
 */
package com.ts.sdk.internal.ui.controlflow.actions;

import com.ts.common.internal.core.web.data.controlflow.Action;

public interface ActionRunnerFactory {
    ActionRunner getRunnerForActionType(Action.Type type);
}
