/*
 * Checks when MyApp starts its analytics. The test first runs the start page and then the main
 * screen, and expects no AppLog output. It then calls the application's onCreate again to act as a
 * new process. After that it expects UMConfigure to be initialised and the main screen to log a
 * home-page event for the stored user.
 */
package com.example.zqyears_java.apps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.activity.StartPageActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    /** UMeng and AppLog start in full only on a start after the start page has run. */
    @Test
    public void analyticsStartOnTheStartAfterTheStartPage() {
        assertFalse(UMConfigure.isInit);
        Robolectric.buildActivity(StartPageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This is the same flag that JobTest.mainScreen sets for a later run. Here it is set
        // before MainActivity is built and before the second onCreate.
        RXSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isGuide", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("AppLog").isEmpty());

        // The process starts again.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(UMConfigure.isInit);
        Robolectric.buildActivity(MainActivity.class).setup();
        String userOnly = RXSPTool.getString(RuntimeEnvironment.getApplication(), "UserOnly");
        boolean homeShown = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) {
            // A matching entry is a DEBUG log whose message starts with homepg_show and ends with
            // the stored UserOnly id, so an event logged for another user does not count.
            homeShown |= item.type == Log.DEBUG && item.msg.startsWith("homepg_show") && item.msg.endsWith("user=" + userOnly);
        }
        assertTrue(homeShown);
    }
}
