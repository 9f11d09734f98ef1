package com.salesforce.android.sos.client;

import com.salesforce.android.sos.component.Component;

/**
 * The session with the live-agent service, seen from the rest of the SDK.
 */
public interface SessionClient extends Component {

    ClientState getState();
}
