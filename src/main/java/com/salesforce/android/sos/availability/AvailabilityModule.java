/*
 * Supplies the poller's Gson and Handler on request.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import com.google.gson.Gson;

class AvailabilityModule {

    Gson provideGson() {
        return new Gson();
    }

    Handler provideHandler() {
        // Binds to the Looper of the calling thread, which must have one.
        return new Handler();
    }
}
