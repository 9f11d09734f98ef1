// Stand-in for the AppDynamics Android agent runtime's BuildInfo (appdynamics-runtime 4.5.x): the
// flag the build plugin generates for the app's build.
package com.appdynamics.eumagent.runtime;

public final class BuildInfo {

    public static boolean appdynamicsGeneratedBuildId_6eefea6e_73b6_46d8_b62f_776d27e443bf;

    private BuildInfo() {
    }
}
