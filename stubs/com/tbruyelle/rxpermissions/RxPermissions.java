// Stand-in for RxPermissions' com.tbruyelle.rxpermissions.RxPermissions (rxpermissions 0.9.x, the
// RxJava 1 line), with the short names some callers use (c = request, d = requestEach). The
// answers are the platform's: checkSelfPermission and shouldShowRequestPermissionRationale of the
// activity; no permission dialog is shown.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        if (activity == null) throw new IllegalArgumentException("activity must not be null");
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Permission state(String permission) {
        boolean granted = isGranted(permission);
        boolean rationale = !granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.shouldShowRequestPermissionRationale(permission);
        return new Permission(permission, granted, rationale);
    }

    /** One value: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        boolean all = true;
        for (String permission : permissions) all &= isGranted(permission);
        return Observable.just(all);
    }

    public Observable<Boolean> c(String... permissions) {
        return request(permissions);
    }

    /** One Permission per requested permission. */
    public Observable<Permission> requestEach(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        List<Permission> states = new ArrayList<>();
        for (String permission : permissions) states.add(state(permission));
        return Observable.from(states);
    }

    public Observable<Permission> d(String... permissions) {
        return requestEach(permissions);
    }
}
