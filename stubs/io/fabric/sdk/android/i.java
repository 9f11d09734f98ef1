// Stand-in for Fabric's io.fabric.sdk.android.Kit (fabric 1.4.x) under the short name `i` the app
// uses: a kit that Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class i {

    private Context context;

    void start(Context context) {
        this.context = context;
        onStart();
    }

    protected void onStart() {
    }

    public Context getContext() {
        return context;
    }
}
