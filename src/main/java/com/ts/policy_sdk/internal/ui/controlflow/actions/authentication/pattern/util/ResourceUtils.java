/*
 * Resolves a theme attribute, following references, to the resource ID it points to, and returns a
 * default (0 in the short form) when the context's theme does not resolve it.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.util;

import android.content.Context;
import android.util.TypedValue;

public class ResourceUtils
{
    private ResourceUtils()
    {
    }

    public static int resolveAttribute(Context context, int attr)
    {
        return resolveAttribute(context, attr, 0);
    }

    public static int resolveAttribute(Context context, int attr, int defaultValue)
    {
        final TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true))
            return value.resourceId;
        return defaultValue;

    }
}
