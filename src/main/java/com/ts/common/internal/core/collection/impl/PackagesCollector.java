/*
 * Puts the package names of installed applications, as listed by
 * PackageManager.getInstalledApplications, into the "installed_packages" list of an Information
 * record. Exceptions are logged and swallowed, and update returns true in every case.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reports the package names of the installed apps under "installed_packages".
 */
public class PackagesCollector extends CollectorBase {
    private static final String TAG = PackagesCollector.class.getName();

    private final PackageManager mPackageManager;

    @Inject
    public PackagesCollector(PackageManager packageManager) {
        mPackageManager = packageManager;
    }

    @Override
    public String getID() {
        return "installed_packages";
    }

    @Override
    public boolean update(Information information, CollectorCallback callback, Map<String, Object> hints) {
        try {
            List<String> packages = new ArrayList<>();
            // Flag 0 asks for plain ApplicationInfo entries with no extra data, and only
            // packageName is read from each.
            for (ApplicationInfo app : mPackageManager.getInstalledApplications(0)) {
                packages.add(app.packageName);
            }
            // An empty result writes nothing, so the key is left out rather than set to an empty
            // list.
            if (!packages.isEmpty()) {
                information.putList(getID(), packages);
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception caught: " + e.getMessage(), e);
        }
        return true;
    }

    @Override
    public String toString() {
        return PackagesCollector.class.getName();
    }
}
