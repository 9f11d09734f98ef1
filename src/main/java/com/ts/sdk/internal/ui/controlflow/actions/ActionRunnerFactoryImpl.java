/*
 * Routes each action type to the runner that handles it. The constructor stores the four injected
 * runners once, keyed by type, and each lookup reads that map.
 */
package com.ts.sdk.internal.ui.controlflow.actions;

import com.ts.common.internal.core.web.data.controlflow.Action;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class ActionRunnerFactoryImpl implements ActionRunnerFactory {
    /**
     * Values are typed Object, so the lookup casts them back; only ActionRunner instances are ever
     * put here.
     */
    private HashMap<Action.Type, Object> mRunnersMap = new HashMap<Action.Type, Object>();

    @Inject
    public ActionRunnerFactoryImpl(
            @Named("authentication") ActionRunner authenticationActionRunner,
            @Named("confirmation") ActionRunner confirmationActionRunner,
            @Named("information") ActionRunner informationActionRunner,
            @Named("reject") ActionRunner rejectActionRunner
    ) {

        mRunnersMap.put(Action.Type.AUTHENTICATION, authenticationActionRunner);
        mRunnersMap.put(Action.Type.CONFIRMATION, confirmationActionRunner);
        mRunnersMap.put(Action.Type.INFORMATION, informationActionRunner);
        mRunnersMap.put(Action.Type.REJECTION, rejectActionRunner);
    }


    @Override
    public ActionRunner getRunnerForActionType(Action.Type type) {
        // Returns null for any Action.Type other than the four registered in the constructor.
        return (ActionRunner) mRunnersMap.get(type);
    }
}
