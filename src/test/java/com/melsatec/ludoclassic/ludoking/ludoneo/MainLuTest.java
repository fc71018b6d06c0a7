package com.melsatec.ludoclassic.ludoking.ludoneo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.mideria.vinagood.KingFun;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainLuTest {
    /**
     * Used for its package name and its shadow, whose started-activity queue each store test
     * reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void release() {
        // Runs after every test, so each test ends in the released state that
        // callsBeforeInitAndAfterReleaseReachNothing checks.
        KingFun.release();
    }

    /**
     * Drains the startup entries ("CORESDK MainLu", "onResumeSDK") so that a test's first asked()
     * holds only its own calls; the last controller is the game activity.
     */
    private static ActivityController<? extends Activity> game() throws Exception {
        List<ActivityController<? extends Activity>> started = Launch.run();
        Launch.asked();
        return started.get(started.size() - 1);
    }

    @Test
    public void launcherStartsSplashThenGameWhosePauseShowsAPopup() throws Exception {
        List<ActivityController<? extends Activity>> started = Launch.run();
        assertEquals(2, started.size());
        assertTrue(started.get(0).get() instanceof SplashScreen && started.get(0).get().isFinishing());
        assertTrue(started.get(1).get() instanceof MainLu);
        assertEquals(asList("CORESDK MainLu", "onResumeSDK"), Launch.asked());
        KingFun.viewGamePause();
        assertEquals(asList("showPopup"), Launch.asked());
    }

    @Test
    public void lifecycleReachesTheAdSdk() throws Exception {
        // Five transitions give four entries, because stop asks the SDK for nothing.
        game().pause().resume().pause().stop().destroy();
        assertEquals(asList("onPauseSDK", "onResumeSDK", "onPauseSDK", "onDestroySDK"), Launch.asked());
    }

    @Test
    public void exitAsksTheAdSdkWhichEndsTheGame() throws Exception {
        Activity game = game().get();
        KingFun.viewExit();
        assertEquals(asList("showExit"), Launch.asked());
        assertTrue(game.isFinishing());
    }

    @Test
    public void rateMoreGamesAndShareOpenTheStore() throws Exception {
        game();
        // Only these three bits are compared through the mask, so any other flags on the intent
        // don't matter.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        for (Runnable call : new Runnable[] {KingFun::viewRate, KingFun::viewShowMore, () -> KingFun.viewShowAd("share")}) {
            call.run();
            // Each call must start exactly one intent; getNextStartedActivity removes it, so the
            // next pass reads its own.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=" + app.getPackageName(), intent.getDataString());
            assertEquals(flags, intent.getFlags() & flags);
        }
    }

    @Test
    public void rateWithoutAStoreAppOpensTheWebPage() throws Exception {
        game();
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // and only the web URL has a resolver here, so the market intent fails and the game must
        // fall back to the web page.
        shadowOf(app).checkActivities(true);
        KingFun.viewRate();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
        // Nothing else is queued, so the failed market attempt left no intent behind.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void everySecondInterstitialShowsThreePopupsThenAVideo() throws Exception {
        game();
        List<List<String>> asked = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            KingFun.viewShowInteristitial();
            asked.add(Launch.asked());
        }
        List<String> none = asList(), popup = asList("showPopup");
        // Only even-numbered calls show anything: calls 2, 4, 6 and 10 show a popup, and call 8,
        // the fourth that shows something, shows a video.
        assertEquals(asList(none, popup, none, popup, none, popup, none, asList("showVideo"), none, popup), asked);
    }

    @Test
    public void adByActionBannerAndVideoReachTheAdSdk() throws Exception {
        game();
        for (String action : new String[] {"bannertop", "bannerbot", "", "other"}) KingFun.viewShowAd(action);
        KingFun.viewShowBanner();
        KingFun.viewHideBanner();
        KingFun.viewShowVideo();
        // Seven calls give five entries, so some of these calls ask for nothing; the assertion
        // fixes only the order of what reaches the SDK.
        assertEquals(asList("hideBanner", "showBanner BOOTOM_CENTER", "showBanner BOOTOM_CENTER", "hideBanner", "showVideo"),
                Launch.asked());
        // None of these calls opens an activity, unlike the "share" action.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void callsBeforeInitAndAfterReleaseReachNothing() throws Exception {
        callEach();
        Activity game = game().get();
        // Released here rather than by the @After method, so the second callEach runs against a
        // released KingFun.
        KingFun.release();
        callEach();
        assertEquals(asList(), Launch.asked());
        assertNull(shadowOf(app).getNextStartedActivity());
        // viewExit after release did not finish the game.
        assertFalse(game.isFinishing());
    }

    /**
     * Makes every view call once, with viewShowInteristitial twice, since a single call shows
     * nothing.
     */
    private static void callEach() {
        KingFun.viewExit();
        KingFun.viewRate();
        KingFun.viewGamePause();
        KingFun.viewShowInteristitial();
        KingFun.viewShowInteristitial();
        KingFun.viewShowBanner();
        KingFun.viewHideBanner();
        KingFun.viewShowMore();
        KingFun.viewShowAd("share");
        KingFun.viewShowVideo();
    }
}
