/*
 * Each test builds real activities with Robolectric, and posted work runs only when the test idles
 * the main looper, so every step that waits on the screen advances time explicitly. startPage and
 * next chain the screens together: next reads the intent that the previous activity started and
 * builds the named activity from that same intent. The later-run test stores the "isGuide" flag
 * through RXSPTool before building the start page, and expects that flag to skip the guide.
 * drawFrames exists because the guide's pager only moves while its window is drawn.
 */
package com.example.zqyears_java.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.activity.GuideActivity;
import com.example.zqyears_java.view.activity.StartPageActivity;
import com.example.zqyears_java.view.history.HistoryFragment;
import com.example.zqyears_java.view.home.HomeFragment;
import com.example.zqyears_java.view.mine.ZQMineFragment;
import com.example.zqyears_java.view.scan.fragment.ScanImageGridFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * The app's screens from its launcher: every layout inflates, the start page leads through the
 * guide on the first run and straight to the main screen later, and each main-screen tab opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyLayoutInflatesWithTheAppTheme() {
        // Layouts that use theme attributes inflate only under a theme that defines them, so the
        // app theme is applied explicitly.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The relative path resolves against the working directory, and File.list gives null when
        // the folder is missing, which makes the loop throw; the test must run from the module
        // directory.
        String[] layouts = new File("src/main/res/layout").list();
        for (String file : layouts) {
            // A file x.xml gives the resource name x.
            String name = file.replace(".xml", "");
            // getIdentifier returns 0 for a name with no layout resource, which the next assertion
            // reports under that name.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            assertNotEquals(name, 0, id);
            // The throwaway parent only supplies layout params for the root's layout_ attributes;
            // attachToRoot false keeps the view out of it.
            assertNotNull(name, LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }
    }

    @Test
    public void firstRunGoesFromTheStartPageThroughTheGuideToTheMainScreen() {
        // startPage returns the start page once it has finished, and next checks that it launched
        // the guide before building it.
        Activity guide = next(startPage(), GuideActivity.class);
        // The guide's button turns the page twice, then opens the main screen.
        for (int page = 0; page < 3; page++) {
            // drawFrames after each click lets the page change settle, so the next click acts on
            // the new page.
            guide.findViewById(R.id.activity_guide_bottom_btn_layout).performClick();
            drawFrames(guide);
        }
        next(guide, MainActivity.class);
        // The guide must close itself after opening the main screen, or back would return to it.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterRunGoesFromTheStartPageToTheMainScreen() {
        RXSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isGuide", true);
        next(startPage(), MainActivity.class);
    }

    @Test
    public void eachTabOfTheMainScreenOpens() {
        // setup runs create, start and resume, so the tab views exist before they are clicked.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are parallel: clicking tabs[i] must show exactly pages[i].
        int[] tabs = {R.id.navScan, R.id.navHistory, R.id.navMe, R.id.navHome};
        Class<?>[] pages = {ScanImageGridFragment.class, HistoryFragment.class, ZQMineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Runs the fragment switch that the click posted, so the fragment manager reflects the
            // new tab.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    // Fails if a second fragment is also visible, so exactly one page may be shown
                    // per tab.
                    assertEquals(null, shown);
                    shown = fragment;
                }
            }
            // If no fragment was visible, shown is still null and this line throws, which fails
            // the test.
            assertEquals(pages[i], shown.getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    /**
     * Lets two seconds pass, drawing the window as a screen would: the pager moves its page only
     * while it is drawn, and settles on the frame after its scroll ends.
     */
    private static void drawFrames(Activity activity) {
        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Four frames, 500 ms apart, make the two seconds.
        for (int frame = 0; frame < 4; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            window.draw(new Canvas(screen));
        }
        // Runs the settle work that the last draw posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The start page, once its time on screen is over. */
    private static Activity startPage() {
        Activity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // The start activity must have saved "isStart" by the time it is resumed.
        assertTrue(RXSPTool.getBoolean(start, "isStart"));
        // Runs everything posted within the next two seconds, including the start page's delayed
        // jump onward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(start.isFinishing());
        return start;
    }

    /** Starts the screen that from asked for, as the system would, after checking which it is. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue and gives null when
        // nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the same intent lets any extras reach the next screen.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
