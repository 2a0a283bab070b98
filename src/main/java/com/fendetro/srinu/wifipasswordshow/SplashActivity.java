package com.fendetro.srinu.wifipasswordshow;

import android.content.Intent;
import android.os.Bundle;

import callbacks.SplashAdCallback;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import androidx.appcompat.app.AppCompatActivity;

import adsdk.LoadRequest;

import appopen.AppOpenAd;

public class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // The logo bounces for 2000 ms while the ad loads.
        YoYo.with(Techniques.Bounce).duration(2000).playOn(findViewById(R.id.logo));
        LoadRequest adRequest = new LoadRequest(new LoadRequest.Builder());
        AppOpenAd.load(this, getString(R.string.admob_App_Open), adRequest, new SplashAdCallback(this));
    }

    /** Opens the main screen and closes the splash screen. */
    public static void startMainActivity(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash screen from the back stack, so Back from the main screen
        // does not return to it.
        activity.finish();
    }
}
