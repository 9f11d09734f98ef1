/*
 * Static shortcuts to Glide.with for a Context, a support FragmentActivity or a support Fragment,
 * casting the request manager to GlideRequestManager; the cast throws ClassCastException unless
 * Glide is set up to create that type.
 */
package com.solletor.util;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideUtil {

    public static GlideRequestManager with(Context context)  {
      return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager with(android.support.v4.app.FragmentActivity activity)  {
      return (GlideRequestManager) Glide.with(activity);
    }

    public static GlideRequestManager with(android.support.v4.app.Fragment fragment)  {
      return (GlideRequestManager) Glide.with(fragment);
    }
}
