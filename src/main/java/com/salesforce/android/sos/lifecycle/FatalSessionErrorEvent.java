package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.sos.logging.LoggableErrorEvent;

/**
 * An error after which the session cannot go on; it is logged like any error. The bus delivers
 * every event of a class that implements this to the subscribers of this type.
 */
public interface FatalSessionErrorEvent extends LoggableErrorEvent {
}
