package com.fendetro.srinu.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import adsdk.FullScreenCallback;
import adsdk.LoadError;

import app.ads.InterstitialAdManager;

import callbacks.SplashAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static void assertOpensMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsItsAdThenOpensMain() {
        // Setting up idles the main looper: the ad loads, shows and is dismissed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpensMain(splash);
    }

    @Test
    public void splashOpensMainWhenItsAdFailsToLoad() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash).getNextStartedActivity();
        new SplashAdCallback(splash).onFailedToLoad(new LoadError("No fill."));
        assertOpensMain(splash);
    }

    @Test
    public void aboutShowsItsInterstitialOnBackThenDropsIt() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNotNull(about.interstitialAd);
        about.onBackPressed();
        assertTrue(about.isFinishing());
        assertNull(about.interstitialAd);
    }

    @Test
    public void dialogButtonShowsTheSharedInterstitial() throws Exception {
        MainActivity main = MainActivityTest.launchMain(MainActivityTest.SAMPLE);
        final StringBuilder events = new StringBuilder();
        InterstitialAdManager.instance.interstitialAd.setFullScreenCallback(new FullScreenCallback() {
            @Override
            public void onDismissed() {
                events.append("dismissed");
            }

            @Override
            public void onFailedToShow() {
            }

            @Override
            public void onShown() {
                events.append("shown ");
            }
        });
        MainActivityTest.openDialog(main, 0).findViewById(R.id.btn_key).performClick();
        assertEquals("shown dismissed", events.toString());
    }
}
