/*
 * Walks the app from its launcher under Robolectric, one screen at a time, and saves a picture of
 * each. The single test keeps one current activity. For each one it runs the main looper, prints
 * and draws the screen, lets three seconds of looper time pass, and then builds whatever activity
 * that screen started. It stops when no activity was started. StandInServer is started first and
 * stopped last, because screens send requests during the walk.
 */
package com.example.zqyears_java;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.zqyears_java.view.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import standin.StandInServer;

/**
 * Starts the app the way a phone would, and no more: the README's start command. With the
 * stand-in servers up, Robolectric builds the app from its manifest, the launcher
 * StartPageActivity starts, and each screen that the one before asks for is started in turn until
 * none is asked for. Each screen's name is printed and its picture saved as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        File screens = new File("target/screens");
        screens.mkdirs();
        Activity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        for (int n = 1; activity != null; n++) {
            // Runs the posts that setup queued, so the picture shows the screen after that work.
            shadowOf(Looper.getMainLooper()).idle();
            String name = activity.getClass().getSimpleName();
            System.out.println(activity.getClass().getName());
            // The counter comes first in the file name, so the pictures sort in the order they
            // were visited; the first is 1-StartPageActivity.png.
            save(activity.getWindow().getDecorView(), new File(screens, n + "-" + name + ".png"));
            // Time for the screen's own timers, and for its requests to come back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next activity is built from the started intent itself, so it gets the extras the
            // previous screen put in. Its class is read from the intent's component, so the intent
            // must name one.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        StandInServer.stop();
    }

    private static void save(View view, File file) throws Exception {
        // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp-xhdpi qualifier
        // fixes for every screen. createBitmap throws if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
