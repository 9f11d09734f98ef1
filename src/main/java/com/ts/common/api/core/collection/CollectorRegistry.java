/*
 * Collector key strings kept in one place; Information uses such keys as case-sensitive map keys
 * for its sections.
 */
package com.ts.common.api.core.collection;

public class CollectorRegistry {

    /* Collector names registered in a single class. */

    public static final String OWNER_DETAILS = "owner_details";
    /**
     * The string for BT_DEVICES is bt_accessories, not the constant's name.
     */
    public static final String BT_DEVICES = "bt_accessories";
    public static final String DEVICE_DETAILS = "device_details";

    public static final String CONTACTS = "contacts";
    public static final String PACKAGES = "installed_packages";
    public static final String ACCOUNTS = "accounts";
    public static final String LOCATION = "location";

    /**
     * These two keys are uppercase, unlike the lowercase keys above.
     */
    public static final String FACEBOOK = "FACEBOOK";
    public static final String USER_PROFILE = "USER_PROFILE";

}
