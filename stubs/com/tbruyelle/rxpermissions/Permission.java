// Stand-in for RxPermissions' com.tbruyelle.rxpermissions.Permission (rxpermissions 0.9.x, the
// RxJava 1 line); the fields are also under the short names a, b, c that some callers read.
package com.tbruyelle.rxpermissions;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public final String a;
    public final boolean b;
    public final boolean c;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        this.a = name;
        this.b = granted;
        this.c = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
