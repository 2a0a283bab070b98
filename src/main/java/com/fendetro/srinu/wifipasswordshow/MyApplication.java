package com.fendetro.srinu.wifipasswordshow;

import android.app.Application;

public class MyApplication extends Application {
    public AppOpenAdsManager appOpenAdsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Shows app-open ads when the app comes back to the foreground.
        appOpenAdsManager = new AppOpenAdsManager(this);
    }
}
