/*
 * Static helpers: an Android permission check, an MD5 hex digest of a UTF-8 string, a normalized
 * variant that trims and lowercases first, and a read of a boolean manifest meta-data flag that
 * defaults to true. The hash helpers return null instead of throwing, both for null input and for
 * a failed digest, so callers cannot tell the two apart.
 */
package com.ts.common.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Formatter;
import java.util.Locale;

public class Utils {

    private static final String TAG = Utils.class.getName();

    public static boolean hasPermission(Context context, String permissionStr) {
        return ContextCompat.checkSelfPermission(context, permissionStr) == PackageManager.PERMISSION_GRANTED;
    }

    public static String hash(String data) {
        if (data == null) {
            return null;
        }

        String hash = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_ALGORITHM);
            messageDigest.reset();
            messageDigest.update(data.getBytes(Charset.forName("utf-8")));
            byte[] resultBytes = messageDigest.digest();

            // Each digest byte becomes two hex digits, so MD5's 16 bytes give a 32-character
            // string; "%02x" pads 0x0a to "0a" and renders the byte -1 as "ff".
            final StringBuilder stringBuilder = new StringBuilder(resultBytes.length * 2);
            final Formatter formatter = new Formatter(stringBuilder);
            for (byte b : resultBytes) {
                formatter.format("%02x", b);
            }
            hash = stringBuilder.toString();
        } catch (Exception e) {
            Log.e(TAG, "hash failed: " + e.getMessage());
        }

        return hash;
    }

    /*
        Normalized hash function.
        Normalized by trimming surrounding whitespace and lower casing
     */
    public static String nhash(String uid) {
        // Locale.US keeps lowercasing independent of the device locale, so " Foo Bar " and "foo
        // bar" yield the same hash on every device.
        return uid == null ? null : hash(uid.trim().toLowerCase(Locale.US));
    }

    private static final String USE_READ_PHONE_STATE_META_NAME = "com.ts.permissions.USE_READ_PHONE_STATE";

    public static boolean useReadPhoneState(Context context) {
        try {
            int flags = PackageManager.GET_META_DATA;
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), flags);
            Bundle metaData = info.metaData;
            // A missing key gives the default true; if the app declares no meta-data at all,
            // metaData is null and the resulting exception lands in the catch, which also returns
            // true.
            return metaData.getBoolean(USE_READ_PHONE_STATE_META_NAME, true);
        } catch (Throwable e) {
            // if anything goes wrong, we become permissive.
            return true;
        }
    }

    /**
     * This is a compile-time constant, so declaring it after hash() has no effect on
     * initialization order.
     */
    private static final String HASH_ALGORITHM = "MD5";
}
