/*
 * A static relay: game code calls these static methods, and each one forwards to the single
 * registered GoAbs, or does nothing while none is registered. init stores the receiver and release
 * clears it, and both use one shared field, so the last init wins. MainLu registers itself in
 * onCreate and, in onDestroy, clears the field only if it still holds itself.
 */
package com.mideria.vinagood;

public class KingFun {

    /**
     * Holds the registered receiver. It is null before init and after release, and every
     * forwarding method checks for null before calling it.
     */
    public static GoAbs absSDK = null;

    private void testAbc() {}

    public static void init(GoAbs abs_sdk)
    {
        absSDK = abs_sdk;
    }

    public static void release()
    {
        absSDK = null;
    }

    public static void viewExit() {
        if (absSDK != null) absSDK.viewExit();
    }

    public static void viewRate() {
        if (absSDK != null) absSDK.viewRate();
    }

    public static void viewGamePause() {
        if (absSDK != null) absSDK.viewGamePause();
    }

    public static void viewShowInteristitial() {
        if (absSDK != null) absSDK.viewShowInteristitial();
    }

    public static void viewShowBanner() {
        if (absSDK != null) absSDK.viewShowBanner();
    }
    public static void viewHideBanner() {
        if (absSDK != null) absSDK.viewHideBanner();
    }
    public static void viewShowMore() {
        if (absSDK != null) absSDK.viewShowMore();
    }
    public static void viewShowAd(String action) {
        if (absSDK != null) absSDK.viewShowAd(action);
    }
    public static void viewShowVideo() {
        if (absSDK != null) absSDK.viewShowVideo();
    }

    public static String TAG = null;
    private static final boolean DEBUG = false;
}
