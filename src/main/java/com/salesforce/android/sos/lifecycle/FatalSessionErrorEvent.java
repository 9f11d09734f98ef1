package com.salesforce.android.sos.lifecycle;

/**
 * An error after which the session cannot go on. The bus delivers every event of a class that
 * implements this to the subscribers of this type.
 */
public interface FatalSessionErrorEvent {

    String getMessage();
}
