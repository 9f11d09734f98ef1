package com.salesforce.android.sos.screen;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;


/**
 * Binds the screen sources to the trackers that implement them, and gives the default display.
 */
public class ScreenModule {

    Display provideDefaultDisplay(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    DisplaySizeSource provideDisplaySizeSource(DisplaySizeTracker tracker) {
        return tracker;
    }

    OrientationSource provideOrientationSource(OrientationReceiver receiver) {
        return receiver;
    }

    WindowSizeSource provideWindowSizeSource(WindowSizeTracker tracker) {
        return tracker;
    }
}
