package com.melsatec.ludoclassic.ludoking.ludoneo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.mideria.vinagood.KingFun;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, then makes the KingFun calls in -Dcalls as the game's scripts
 * would (see README). Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        List<ActivityController<? extends Activity>> started = Launch.run();
        for (ActivityController<? extends Activity> activity : started) {
            System.out.println("launched " + activity.get().getClass().getSimpleName());
        }
        ActivityController<? extends Activity> game = started.get(started.size() - 1);
        report(game.get());
        // Calls are separated by whitespace, as in -Dcalls="viewRate viewShowAd:share"; a missing
        // or blank property splits to one empty string, which the next line skips.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) continue;
            System.out.println(call);
            // The limit of 2 keeps later colons in the argument, so viewShowAd:a:b passes "a:b";
            // with no colon, the no-argument method is called, and an unknown name throws
            // NoSuchMethodException.
            String[] word = call.split(":", 2);
            if (word.length == 1) KingFun.class.getMethod(call).invoke(null);
            else KingFun.class.getMethod(word[0], String.class).invoke(null, word[1]);
            report(game.get());
        }
        System.out.println("player leaves");
        // Leaving pauses, stops and destroys the game, so the final report shows which of these
        // reached the ad SDK.
        game.pause().stop().destroy();
        report(game.get());
    }

    private static void report(Activity game) {
        System.out.println("  ad SDK asked: " + Launch.asked());
        // Drains the game activity's started-intent queue, so each intent is printed once.
        for (Intent intent; (intent = shadowOf(game).getNextStartedActivity()) != null; ) {
            System.out.println("  started: " + intent.getAction() + " " + intent.getData());
        }
        System.out.println("  game finishing: " + game.isFinishing());
    }
}
