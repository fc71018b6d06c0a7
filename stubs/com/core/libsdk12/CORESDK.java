package com.core.libsdk12;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK, which is not part of this project: it shows no ads, it logs each call
 * it gets under the tag CORESDK. showExit() ends the activity, as the SDK does once the player
 * confirms.
 */
public class CORESDK {
    public static final String TAG = "CORESDK";

    private final Activity activity;

    public CORESDK(Activity activity) {
        this.activity = activity;
        Log.i(TAG, "CORESDK " + activity.getClass().getSimpleName());
    }

    public void onResumeSDK() { Log.i(TAG, "onResumeSDK"); }
    public void onPauseSDK() { Log.i(TAG, "onPauseSDK"); }
    public void onDestroySDK() { Log.i(TAG, "onDestroySDK"); }
    public void showPopup() { Log.i(TAG, "showPopup"); }
    public void showVideo() { Log.i(TAG, "showVideo"); }
    public void hideBanner() { Log.i(TAG, "hideBanner"); }

    public void showBanner(GravityBanner gravity) {
        Log.i(TAG, "showBanner " + gravity);
    }

    public void showExit() {
        Log.i(TAG, "showExit");
        activity.finish();
    }
}
