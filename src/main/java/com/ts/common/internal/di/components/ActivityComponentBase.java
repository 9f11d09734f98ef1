package com.ts.common.internal.di.components;

import android.app.Activity;

import com.ts.common.internal.core.common.InternalActivityConnector;

/**
 * Component super class for additions to Base Component in the SDK
 */
public interface ActivityComponentBase {
    /**
     * The activity this component is bound to
     */
    Activity activity();

    /*
     * Connector to enable manipulation of the activity in services
     */
    InternalActivityConnector activityConnector();
}
