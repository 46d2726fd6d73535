package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics SDK, which no package registry serves. Sessions and events
 * are recorded in the Android log under "Flurry" instead of being sent anywhere.
 */
public class FlurryAgent {
    private static final String TAG = "Flurry";

    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "session started");
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "session ended");
    }

    public static void onPageView() {
        Log.i(TAG, "page view");
    }

    public static void logEvent(String event) {
        Log.i(TAG, "event: " + event);
    }
}
