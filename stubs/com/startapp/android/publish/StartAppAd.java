package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's interstitial: it shows no real ad, and writes each show and load to
 * the Android log under "StartAppAd".
 */
public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        Log.i("StartAppAd", "ad loaded");
    }

    public boolean showAd() {
        Log.i("StartAppAd", "ad shown");
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
