package com.melsatec.ludoclassic.ludoking.ludoneo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.core.libsdk12.CORESDK;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches the app as Android's launcher does, and reads what the ad stand-in was asked. */
final class Launch {

    /** The launcher intent's activity, then each activity that a started one starts, resumed. */
    static List<ActivityController<? extends Activity>> run() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // If no activity in the manifest carries the launcher category, this gives null and run()
        // returns an empty list.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        while (intent != null) {
            String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            // setup() takes the activity through create, start, postCreate, resume and visible
            // before the next step looks for the intent it started.
            started.add(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
            // getNextStartedActivity removes the intent it returns, so only the first activity
            // each one starts is followed; a splash that opens the game gives two controllers, and
            // the chain ends when the last activity started nothing.
            intent = shadowOf(started.get(started.size() - 1).get()).getNextStartedActivity();
        }
        return started;
    }

    /** What the ad stand-in was asked since the last call. */
    static List<String> asked() {
        List<String> asked = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CORESDK.TAG)) asked.add(item.msg);
        // Clearing the whole log means the next call sees only newer entries, and it also drops
        // entries under other tags.
        ShadowLog.clear();
        return asked;
    }
}
