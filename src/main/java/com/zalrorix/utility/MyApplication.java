package com.zalrorix.utility;

import android.app.Application;

import ads.AdManager;

/**
 * The application. Its ad manager starts loading the app-open ad as soon as the process starts, so
 * the splash screen can show it.
 */
public class MyApplication extends Application {

    public AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        adManager = new AdManager(this);
    }
}
