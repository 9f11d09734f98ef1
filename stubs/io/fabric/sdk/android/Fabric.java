// Stand-in for Fabric's io.fabric.sdk.android.Fabric (fabric 1.4.x): starts the given kits once for
// the application; there is no Fabric service behind it.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Fabric {

    private static Fabric singleton;

    private final List<i> kits = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, i... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            Context app = context.getApplicationContext();
            for (i kit : kits) {
                kit.start(app != null ? app : context);
                singleton.kits.add(kit);
            }
        }
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }
}
