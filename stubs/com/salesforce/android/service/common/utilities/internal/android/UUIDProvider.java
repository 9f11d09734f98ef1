/*
 * Stand-in for service-common's Android utilities (not served by any registry): hands out random
 * UUIDs (a class of its own so callers can be given fixed ones).
 */
package com.salesforce.android.service.common.utilities.internal.android;

import java.util.UUID;

public class UUIDProvider {

    public UUID randomUUID() {
        return UUID.randomUUID();
    }
}
