package com.ts.policy_sdk.api.core.policy;

import android.app.Activity;

import com.ts.policy_sdk.api.ui.ActionViewListener;

/**
 * typeName values come from ActionType. Check isViewable before getView, since only viewable
 * actions are documented to produce a view.
 */
public interface Action {

    /**
     * Returns a type name of the action
     *
     * @return Type name identifying action type. Should be taken from {@link ActionType} class.
     */
    String typeName();

    /**
     * Every action can be viewed - return true if there is view, or false if there is not.
     *
     * @return True if action can be viewed using {@link Action#getView(Activity, ActionViewListener)}, otherwise false.
     */
    boolean isViewable();

    /**
     * Creates a {@link ActionType#AUTHENTICATION} action view for the closest authenticator. Each action is viewed by one view by action type.
     * @param activity Parent {@link Activity} for the view. Some views need it in order to work properly, but the usage depends on implementation of a concrete view.
     * @param listener Listener receiving answer about success/failure of view creation.
     */
    void getView(Activity activity, ActionViewListener listener);

}
