/*
 * Connects the Unity game activity to an ad, exit and rate SDK. onCreate registers this activity
 * with KingFun's static dispatcher and builds a CORESDK. The lifecycle callbacks pass through to
 * that SDK, and the GoAbs methods turn game requests into SDK calls or Play Store intents. Every
 * SDK call checks for null, because construction sits in a try block that swallows exceptions. Two
 * counters decide which interstitial requests actually show something.
 */
package com.melsatec.ludoclassic.ludoking.ludoneo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mideria.vinagood.GoAbs;
import com.mideria.vinagood.KingFun;
import com.core.libsdk12.CORESDK;
import com.core.libsdk12.GravityBanner;
import com.unity3d.player.UnityPlayerNativeActivity;

public class MainLu extends UnityPlayerNativeActivity implements GoAbs {

    private CORESDK mCORESDK;

    /**
     * Counts interstitial requests; only even values reach showQC.
     */
    int countIn = 0;
    /**
     * Counts showQC calls within the current popup-and-video cycle, from 1 to 4, then resets to 0.
     */
    int countQC = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the dispatcher only if it still points at this instance, so an instance that
        // registered later keeps its registration.
        if (KingFun.absSDK == this) KingFun.release();
        if (mCORESDK != null) {
            mCORESDK.onDestroySDK();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCORESDK != null) {
            mCORESDK.onResumeSDK();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCORESDK != null) {
            mCORESDK.onPauseSDK();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Registers before building the SDK, so if the CORESDK constructor throws, game calls
            // still reach this activity and the null checks skip the SDK.
            KingFun.init(this);
            this.mCORESDK = new CORESDK(this);

        } catch (Exception e) {}
    }

    @Override
    public void viewExit() {
        if (mCORESDK != null) {
            mCORESDK.showExit();
        }
    }

    @Override
    public void viewRate() {
        // The market scheme opens a store app directly; when none handles it, the catch below
        // falls back to the web page.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // no store app installed, fall back to the browser
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void viewGamePause() {
        if (mCORESDK != null) {
            mCORESDK.showPopup();
        }
    }

    @Override
    public void viewShowInteristitial() {

        // only every second request shows an ad
        countIn ++;
        // Only even counts call showQC, so requests 2, 4, 6 and 8 reach it. Request 8 is the
        // fourth showQC call, which plays the video.
        if(countIn % 2 == 0){
            showQC();
        }
    }

    // shows a popup three times, then a video, and starts over
    private void showQC(){
        countQC ++ ;
        // Trace: countQC 1, 2 and 3 show a popup; 4 resets the counter and shows a video.
        if(countQC <= 3){
            if (mCORESDK != null) {
                mCORESDK.showPopup();
            }
        }else if(countQC > 3){
            // Reset to 0 so the next call increments to 1 and starts a new cycle of three popups.
            countQC = 0;
            if (mCORESDK != null) {
                mCORESDK.showVideo();
            }
        }
    }

    @Override
    public void viewShowBanner() {
        if (mCORESDK != null) {
            mCORESDK.showBanner(GravityBanner.BOOTOM_CENTER);
        }
    }

    @Override
    public void viewHideBanner() {
        if (mCORESDK != null) {
            mCORESDK.hideBanner();
        }
    }

    @Override
    public void viewShowMore() {
        // Reuses the store-page logic, so "more" opens this app's own listing.
        viewRate();
    }

    @Override
    public void viewShowAd(String action) {
        // action must be non-null, since equals is called on it. Each known string is checked on
        // its own, and unknown strings do nothing.
        if(action.equals("share")){

            viewRate();

        }
        if(action.equals("bannertop")){

            // "bannertop" hides the banner here rather than showing one.
            if (mCORESDK != null) {
                mCORESDK.hideBanner();
            }
        }

        if(action.equals("bannerbot")){

              if (mCORESDK != null) {
                  mCORESDK.showBanner(GravityBanner.BOOTOM_CENTER);
              }
        }

    }

    @Override
    public void viewShowVideo() {
        if (mCORESDK != null) {
            mCORESDK.showVideo();
        }
    }

}
