// Stand-in for the AppDynamics Android agent runtime (com.appdynamics:appdynamics-runtime), which no
// registry here serves. The agent's build plugin rewrites listener setters into these calls; here
// they set the listener on the view, the only work the app relies on.
package com.appdynamics.eumagent.runtime;

import android.view.View;
import android.widget.AdapterView;

public class InstrumentationCallbacks {

    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnItemClickListenerCalled(AdapterView<?> view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }
}
