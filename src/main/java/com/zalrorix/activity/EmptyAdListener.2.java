package com.zalrorix.activity;

import adevents.AdEventListener;

/**
 * Ignores every ad event; SplashActivity hands it to MobileAds.
 */
public final class EmptyAdListener implements AdEventListener {
    @Override
    public final void onAdEvent() {

    }
}
