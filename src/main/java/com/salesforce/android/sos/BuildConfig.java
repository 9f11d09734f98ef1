package com.salesforce.android.sos;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.salesforce.android.sos";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "4.0.4";
    public static final String GIT_SHA = "671b441a";
    public static final String BUILD_DATE = "14 December 2018";
}
