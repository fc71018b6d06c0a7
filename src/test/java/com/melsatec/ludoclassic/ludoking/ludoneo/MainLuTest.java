package com.melsatec.ludoclassic.ludoking.ludoneo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.mideria.vinagood.KingFun;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainLuTest {

    @After
    public void release() {
        KingFun.release();
    }

    @Test
    public void launcherStartsSplashThenGameWhichReachesTheAdSdk() throws Exception {
        List<ActivityController<? extends Activity>> started = Launch.run();
        assertEquals(2, started.size());
        assertTrue(started.get(0).get() instanceof SplashScreen);
        assertTrue(started.get(0).get().isFinishing());
        assertTrue(started.get(1).get() instanceof MainLu);
        assertEquals(Arrays.asList("CORESDK MainLu", "onResumeSDK"), Launch.asked());
        KingFun.viewGamePause();
        assertEquals(Arrays.asList("showPopup"), Launch.asked());
    }
}
