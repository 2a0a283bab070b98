package com.fendetro.srinu.wifipasswordshow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.ShowAdCallback;

import adsdk.LoadError;
import adsdk.LoadRequest;

import appopen.AppOpenAd;

/**
 * Observes both activity and process lifecycles: activity callbacks track which activity is
 * current, and the process ON_START event decides whether to show or load an ad.
 */
public class AppOpenAdsManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public final MyApplication application;
    public AppOpenAd.LoadCallback loadCallback;

    public AppOpenAdsManager(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public final void loadAd() {
        // An ad already held is reused, so no new request is made until the field is cleared.
        if (this.appOpenAd != null) {
            return;
        }
        this.loadCallback = new AppOpenAd.LoadCallback() {
            @Override
            public final void onLoaded(AppOpenAd ad) {
                // A failed load leaves the field null, so the next foreground start calls loadAd
                // again.
                AppOpenAdsManager.this.appOpenAd = ad;
            }

            @Override
            public final void onFailedToLoad(LoadError loadAdError) {
            }
        };
        String adUnitId = this.currentActivity.getString(R.string.admob_App_Open);
        // With no ad unit id configured, no request is sent.
        if (adUnitId == null || adUnitId.isEmpty()) {
            return;
        }
        AppOpenAd.load(this.application, adUnitId, new LoadRequest(new LoadRequest.Builder()), this.loadCallback);
    }

    /** Shows a loaded app open ad when the app comes to the foreground, otherwise starts loading one. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Activity activity = this.currentActivity;
        // The splash screen requests and handles its own ad, so it is skipped here.
        if (!(activity instanceof SplashActivity)) {
            if (isShowingAd || this.appOpenAd == null) {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            } else {
                Log.d("AppOpenManager", "Will show ad.");
                // The callback is set before showing so that it receives the ad's events.
                this.appOpenAd.setFullScreenCallback(new ShowAdCallback(this));
                this.appOpenAd.show(this.currentActivity);
            }
        }
        Log.d("AppOpenManager", "onStart");
    }
}
