/*
 * Runs the app under Robolectric from its splash screen to the main list, then prints the list
 * rows and saves a picture of the main screen. Each stage is started by hand: the startup
 * provider, then SplashActivity, then MainActivity built with the intent the splash screen
 * started, with the main looper pumped in between.
 */
package com.fendetro.srinu.wifipasswordshow;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (the test command leaves it out): plays the host's part, which Robolectric
 * leaves open, and runs the app from its launcher activity. Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The sample stands in for the rooted phone's saved-network file.
        MainActivity.networksFile = new File("stubs/wpa_supplicant.conf").getAbsolutePath();
        // Creates the androidx.startup provider so its initializers run before any activity, as
        // they would at a real app start.
        Robolectric.setupContentProvider(InitializationProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        // The splash screen starts the next activity only from posted main-thread work, so the
        // looper is idled until an intent appears; this never ends if none is started.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Built with the splash screen's intent, so MainActivity receives whatever extras that
        // intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits in 20 ms steps, running posted main-thread tasks each time, until the list has an
        // adapter; this never ends if none is set.
        while (main.listView.getAdapter() == null) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListAdapter rows = main.listView.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(rows.getItem(i).toString().replace('\n', ' '));
        }
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Saved target/main-screen.png");
    }
}
