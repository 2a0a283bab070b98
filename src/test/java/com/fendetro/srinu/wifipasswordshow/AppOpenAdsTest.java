package com.fendetro.srinu.wifipasswordshow;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import callbacks.ShowAdCallback;

import appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdsTest {
    private static void idleUntilStopped() {
        // ProcessLifecycleOwner reports ON_STOP 700 ms after the last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void appOpenAdLoadsOnAReturnAndShowsOnTheNextButNotOverTheSplash() {
        // The host's part: Robolectric creates no content provider, so start ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class);
        AppOpenAdsManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdsManager;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(manager.loadCallback);
        splash.pause().stop();
        idleUntilStopped();
        assertNull(manager.appOpenAd);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        main.pause().stop();
        idleUntilStopped();
        main.restart().start().resume();
        assertTrue(loaded.callback instanceof ShowAdCallback);
        assertNull(manager.appOpenAd);
        assertTrue(!AppOpenAdsManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(loaded, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
    }
}
