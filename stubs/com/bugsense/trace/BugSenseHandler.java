package com.bugsense.trace;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the BugSense crash-report SDK, which no package registry serves. It opens and
 * closes a report session and writes what it is given to the Android log under "BugSense".
 */
public class BugSenseHandler {
    private static final String TAG = "BugSense";

    public static void initAndStartSession(Context context, String apiKey) {
        Log.i(TAG, "session started");
    }

    public static void closeSession(Context context) {
        Log.i(TAG, "session closed");
    }

    public static void sendExceptionMessage(String key, String value, Exception e) {
        Log.e(TAG, key + ": " + value, e);
    }
}
