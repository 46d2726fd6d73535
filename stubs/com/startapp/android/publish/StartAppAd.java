package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's interstitial: it shows no ad, and writes each show and load to the
 * Android log under "StartAppAd".
 */
public class StartAppAd {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        loaded = true;
        Log.i("StartAppAd", "ad loaded");
    }

    public boolean showAd() {
        Log.i("StartAppAd", loaded ? "ad shown" : "no ad ready");
        boolean shown = loaded;
        loaded = false;
        return shown;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
