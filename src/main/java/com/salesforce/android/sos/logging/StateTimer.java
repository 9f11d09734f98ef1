/*
 * Measures one named span between two wall-clock instants; both record methods stamp the current
 * Date and return the timer for chaining.
 */
package com.salesforce.android.sos.logging;

import com.salesforce.android.sos.logging.event.TimerEvent;

import java.util.Date;

class StateTimer {

    private final String mDescription;
    private Date mStarted;
    private Date mEnded;

    public StateTimer(String description) {
        mDescription = description;
    }

    String getDescription() {
        return mDescription;
    }

    boolean isEnded() {
        return mEnded != null;
    }

    StateTimer recordEnd() {
        mEnded = new Date();
        return this;
    }

    StateTimer recordStart() {
        mStarted = new Date();
        return this;
    }

    /**
     * Either instant is null if its record call never ran.
     */
    TimerEvent toLogMessage(String correlationId) {
        return new TimerEvent(correlationId, mDescription, mStarted, mEnded);
    }
}
